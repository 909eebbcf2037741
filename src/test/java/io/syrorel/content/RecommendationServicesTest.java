package io.syrorel.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import io.syrorel.content.model.sphere.categories.Categories;
import io.syrorel.content.model.sphere.documents.Documents;
import io.syrorel.content.model.sphere.documents.Item;
import io.syrorel.content.model.sphere.sites.Site;
import io.syrorel.content.model.sphere.sites.SitesResponse;
import io.syrorel.content.services.InterestsServices;
import io.syrorel.content.services.RecommendationServices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RecommendationServicesTest {
    private Context context;

    @Before
    public void begin() throws Exception {
        context = StandIn.begin();
    }

    @Test
    public void documentsCarryTheirDocumentsAndThumbnails() throws Exception {
        AtomicReference<Documents> filtered = new AtomicReference<>();
        // With a limit of five, size 150x150 and the word rocket, two documents come back, each
        // with its document and thumbnail.
        RecommendationServices.getDocuments(context, list -> filtered.set(list.get(0)), 5, "150x150", "rocket");
        Item first = StandIn.await(filtered).getItems().get(0);
        assertEquals("A new rocket reaches orbit", first.getDocument().getTitle());
        // The thumbnail URL names the requested 150x150 size.
        assertEquals("http://img.sample-api.example/documents/d1/150x150.png", first.getThumbnail());
        assertEquals(2, filtered.get().getItems().size());

        AtomicReference<Documents> all = new AtomicReference<>();
        // The overload with no options returns all five documents.
        RecommendationServices.getDocuments(context, list -> all.set(list.get(0)));
        assertEquals(5, StandIn.await(all).getItems().size());
        // Here the fifth document has no thumbnail, so getThumbnail is null.
        assertNull(all.get().getItems().get(4).getThumbnail());
    }

    @Test
    public void categoriesAndSitesLeaveOutTheUsersInterests() throws Exception {
        // This reuses the recording callback from InterestsServicesTest.
        InterestsServicesTest.Update site = new InterestsServicesTest.Update();
        InterestsServicesTest.Update category = new InterestsServicesTest.Update();
        InterestsServices.updateInterestsSiteById(context, site, "s1", true);
        InterestsServices.updateInterestsCategoryById(context, category, "c1", true);
        // Both updates must be stored on the server before recommendations are asked for;
        // otherwise s1 and c1 could still appear.
        StandIn.await(site.answer);
        StandIn.await(category.answer);

        AtomicReference<Categories> categories = new AtomicReference<>();
        // With 2 as the count, the test expects c2 and c3: c1 is left out because it is an
        // interest, and the next two follow.
        RecommendationServices.getCategories(context, 2, list -> categories.set(list.get(0)));
        assertEquals("c2 c3", EntitiesServicesTest.ids(StandIn.await(categories)));

        AtomicReference<SitesResponse> sites = new AtomicReference<>();
        RecommendationServices.getSites(context, list -> sites.set(list.get(0)));
        // Only s1, the user's interest, is missing from the five sites.
        assertEquals("s2 s3 s4 s5", StandIn.await(sites).getItems().stream().map(Site::getId).collect(Collectors.joining(" ")));
    }
}
