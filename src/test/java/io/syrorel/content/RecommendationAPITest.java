/*
 * Checks that RecommendationAPI.getDocuments keeps the session id from its first answer in shared
 * preferences under SESSION_ID. It also checks that the next call continues that session and
 * returns the articles that follow.
 */
package io.syrorel.content;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import io.syrorel.content.model.sphere.newdocuments.Documents;
import io.syrorel.content.services.api.RecommendationAPI;
import io.syrorel.content.utils.ShrdPrfs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class RecommendationAPITest {

    @Test
    public void theFirstSessionIsKeptAndContinued() throws Exception {
        Context context = StandIn.begin();
        AtomicReference<Documents> first = new AtomicReference<>();
        // This is the first call for this context, and it returns the first fifteen articles.
        RecommendationAPI.getDocuments(context, articles -> first.set(articles.get(0)));
        assertEquals(15, StandIn.await(first).getItems().size());
        assertEquals("a1", first.get().getItems().get(0).getId());
        // The session id from the answer is stored under SESSION_ID, where the next call can read
        // it.
        assertEquals(first.get().getSession(), ShrdPrfs.getString(context, "SESSION_ID"));

        AtomicReference<Documents> next = new AtomicReference<>();
        RecommendationAPI.getDocuments(context, articles -> next.set(articles.get(0)));
        // The second call reuses the stored session rather than starting a new one.
        assertEquals(first.get().getSession(), StandIn.await(next).getSession());
        assertEquals("Article 16", next.get().getItems().get(0).getName());
        // The second page starts at Article 16, just after the first fifteen, and holds the
        // remaining three.
        assertEquals(3, next.get().getItems().size());
    }
}
