/*
 * Runs the library end to end inside a Robolectric JUnit test and prints each result. Service
 * callbacks store their result in an AtomicReference, and StandIn.await on that reference yields
 * the value for the next step. The calls run in sequence: recommendations, a site-interest update,
 * the site-interest list, two article calls and a translation.
 */
package io.syrorel.content;

import android.content.Context;

import io.syrorel.content.model.sphere.callbacks.AbsSphereUpdateCallback;
import io.syrorel.content.model.sphere.documents.Documents;
import io.syrorel.content.model.sphere.documents.Item;
import io.syrorel.content.model.sphere.interests.InterestsSitesResponse;
import io.syrorel.content.model.sphere.interests.SiteInterest;
import io.syrorel.content.services.InterestsServices;
import io.syrorel.content.services.RecommendationServices;
import io.syrorel.content.services.api.RecommendationAPI;
import io.syrorel.content.utils.contentParsers.GoogleTranslationParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The example: an app's part, against the stand-in in stubs/. Run it with
 * mvn -B test -Dtest=ContentExample
 */
@RunWith(RobolectricTestRunner.class)
public class ContentExample {

    @Test
    public void run() throws Exception {
        StandIn.start();
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // Initialises the library once, with the Robolectric application context, before any
        // service call.
        ContentService.init(context, "demo-key", "example-user", "example-agent", "us", null);

        AtomicReference<Documents> documents = new AtomicReference<>();
        // Each list callback keeps only the first element of the list it receives.
        RecommendationServices.getDocuments(context, list -> documents.set(list.get(0)), 3, "320x180", null);
        for (Item item : StandIn.await(documents).getItems()) {
            System.out.println("Recommended: " + item.getDocument().getTitle() + " (" + item.getThumbnail() + ")");
        }

        AtomicReference<String> update = new AtomicReference<>();
        // An anonymous callback records the outcome in update as a string, for success or for
        // failure.
        InterestsServices.updateInterestsSiteById(context, new AbsSphereUpdateCallback() {
            @Override
            public void postUpdateSuccess(String successResponse) {
                update.set("set: " + successResponse);
            }

            @Override
            public void postUpdateFailure(String failureCause) {
                update.set("failed: " + failureCause);
            }
        }, "s3", true);
        // Prints "set: ..." or "failed: ...", depending on which callback ran.
        System.out.println("Site interest " + StandIn.await(update));
        AtomicReference<InterestsSitesResponse> sites = new AtomicReference<>();
        InterestsServices.getInterestsSites(context, list -> sites.set(list.get(0)), 0, 0);
        for (SiteInterest interest : StandIn.await(sites).getItems()) {
            System.out.println("Interested in: " + interest.getSite().getName() + " = " + interest.isInterested());
        }

        // A new AtomicReference on each pass keeps the second call from reading the first call's
        // result.
        for (int call = 1; call <= 2; call++) {
            AtomicReference<io.syrorel.content.model.sphere.newdocuments.Documents> articles = new AtomicReference<>();
            RecommendationAPI.getDocuments(context, list -> articles.set(list.get(0)));
            // Reads the first article's name, so each call needs at least one article in its
            // result.
            System.out.println("Articles call " + call + ": session " + StandIn.await(articles).getSession()
                    + ", " + articles.get().getItems().size() + " articles from " + articles.get().getItems().get(0).getName());
        }

        System.out.println("Translated: " + GoogleTranslationParser.translate("Добрый день", context).responseStr);
    }
}
