package io.syrorel.content;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import io.syrorel.content.model.sphere.callbacks.AbsSphereUpdateCallback;
import io.syrorel.content.model.sphere.categories.Categories;
import io.syrorel.content.model.sphere.documents.Document;
import io.syrorel.content.model.sphere.interests.Interests;
import io.syrorel.content.model.sphere.interests.InterestsCategoryResponse;
import io.syrorel.content.model.sphere.interests.InterestsDocumentResponse;
import io.syrorel.content.model.sphere.interests.InterestsSitesResponse;
import io.syrorel.content.services.InterestsServices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class InterestsServicesTest {
    private Context context;

    @Before
    public void begin() throws Exception {
        // StandIn.begin uses a fresh random user id, so interests set in one test never show up in
        // another.
        context = StandIn.begin();
    }

    @Test
    public void eachCallGetsTheUsersInterestsAsItsDeclaredType() throws Exception {
        // The reads below only have something to find once s2, c2, t2 and d2 are marked as
        // interests.
        setAll(true);

        AtomicReference<Interests> topics = new AtomicReference<>();
        InterestsServices.getInterests(context, list -> topics.set(list.get(0)), 0, 0);
        assertEquals("t2", StandIn.await(topics).getItems().get(0).getId());
        AtomicReference<Interests> topicList = new AtomicReference<>();
        InterestsServices.getInterestsTopics(context, list -> topicList.set(list.get(0)));
        assertEquals(1, StandIn.await(topicList).getTotal());
        AtomicReference<Interests> topic = new AtomicReference<>();
        InterestsServices.getInterestsTopicById(context, "t2", list -> topic.set(list.get(0)));
        // The single topic fetched by id carries the interested flag that setAll just set.
        assertEquals(true, StandIn.await(topic).getItems().get(0).getInterested());

        AtomicReference<InterestsSitesResponse> sites = new AtomicReference<>();
        InterestsServices.getInterestsSites(context, list -> sites.set(list.get(0)), 0, 0);
        assertEquals("s2", StandIn.await(sites).getItems().get(0).getSite().getId());
        AtomicReference<InterestsSitesResponse> site = new AtomicReference<>();
        // s3 was never set, yet a lookup by its id still returns an item, with isInterested false.
        InterestsServices.getInterestsSiteBySiteId(context, "s3", list -> site.set(list.get(0)));
        assertEquals("s3", StandIn.await(site).getItems().get(0).getSite().getId());
        // This shows that a by-id lookup answers for any site, not only for the sites in the
        // user's list.
        assertEquals(false, site.get().getItems().get(0).isInterested());

        AtomicReference<InterestsCategoryResponse> categories = new AtomicReference<>();
        InterestsServices.getInterestsCategories(context, list -> categories.set(list.get(0)), 0, 0);
        assertEquals("Sport", StandIn.await(categories).getItems().get(0).getCategory().getName());
        AtomicReference<Categories> category = new AtomicReference<>();
        // A category fetched by id arrives as plain Categories, not as InterestsCategoryResponse.
        InterestsServices.getInterestsCategoryById(context, "c2", list -> category.set(list.get(0)));
        assertEquals(true, StandIn.await(category).getCategories().get(0).getInterested());

        AtomicReference<InterestsDocumentResponse> documents = new AtomicReference<>();
        InterestsServices.getInterestsDocuments(context, list -> documents.set(list.get(0)));
        assertEquals("d2", StandIn.await(documents).getItems().get(0).getDocument().getId());
        AtomicReference<Document> document = new AtomicReference<>();
        // A document fetched by id arrives as a bare Document, carrying the interested flag.
        InterestsServices.getInterestsDocumentById(context, "d2", list -> document.set(list.get(0)));
        assertEquals("The cup final in pictures", StandIn.await(document).getTitle());
        assertEquals(true, document.get().getInterested());
    }

    @Test
    public void settingAndClearingReachesTheServer() throws Exception {
        // Setting an interest answers 201 for all four kinds, joined in the order site, category,
        // topic, document.
        assertEquals("success:201success:201success:201success:201", setAll(true));
        AtomicReference<InterestsSitesResponse> set = new AtomicReference<>();
        InterestsServices.getInterestsSites(context, list -> set.set(list.get(0)), 0, 0);
        // After setting, the site list holds exactly the one site, s2.
        assertEquals(1, StandIn.await(set).getTotal());

        // Clearing an interest answers 204 for all four kinds.
        assertEquals("success:204success:204success:204success:204", setAll(false));
        AtomicReference<InterestsSitesResponse> sites = new AtomicReference<>();
        InterestsServices.getInterestsSites(context, list -> sites.set(list.get(0)), 0, 0);
        // After clearing, every list is empty, which shows each clear reached the server.
        assertEquals(0, StandIn.await(sites).getTotal());
        AtomicReference<InterestsCategoryResponse> categories = new AtomicReference<>();
        InterestsServices.getInterestsCategories(context, list -> categories.set(list.get(0)), 0, 0);
        assertEquals(0, StandIn.await(categories).getTotal());
        AtomicReference<Interests> topics = new AtomicReference<>();
        InterestsServices.getInterestsTopics(context, list -> topics.set(list.get(0)));
        assertEquals(0, StandIn.await(topics).getTotal());
        AtomicReference<InterestsDocumentResponse> documents = new AtomicReference<>();
        InterestsServices.getInterestsDocuments(context, list -> documents.set(list.get(0)));
        assertEquals(0, StandIn.await(documents).getTotal());
    }

    @Test
    public void anUpdateTheServerRefusesReachesFailure() throws Exception {
        Update update = new Update();
        InterestsServices.updateInterestsSiteById(context, update, "s404", true);
        assertEquals("failure:404", StandIn.await(update.answer));
    }

    /**
     * Sets or clears the user's interest in s2, c2, t2 and d2; gives the four answers as routed.
     */
    private String setAll(boolean interested) throws Exception {
        // Each request gets its own callback, so each answer lands in its own reference.
        Update site = new Update(), category = new Update(), topic = new Update(), document = new Update();
        InterestsServices.updateInterestsSiteById(context, site, "s2", interested);
        InterestsServices.updateInterestsCategoryById(context, category, "c2", interested);
        InterestsServices.updateInterestsTopicById(context, topic, "t2", interested);
        InterestsServices.updateInterestsDocumentById(context, document, "d2", interested);
        // All four requests are already in flight, so waiting on one keeps the looper running for
        // the others. The joined string follows this fixed order no matter which answer arrives
        // first.
        return StandIn.await(site.answer) + StandIn.await(category.answer)
                + StandIn.await(topic.answer) + StandIn.await(document.answer);
    }

    /**
     * Records which callback ran, as a success or failure prefix, together with the text it was
     * given. RecommendationServicesTest also uses it.
     */
    static class Update extends AbsSphereUpdateCallback {
        final AtomicReference<String> answer = new AtomicReference<>();

        @Override
        public void postUpdateSuccess(String successResponse) {
            // A successful update writes, for example, "success:201".
            answer.set("success:" + successResponse);
        }

        @Override
        public void postUpdateFailure(String failureCause) {
            // A refused update writes, for example, "failure:404".
            answer.set("failure:" + failureCause);
        }
    }
}
