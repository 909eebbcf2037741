package io.syrorel.content;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import io.syrorel.content.model.sphere.categories.Categories;
import io.syrorel.content.model.sphere.categories.Category;
import io.syrorel.content.model.sphere.documents.Topic;
import io.syrorel.content.model.sphere.sites.Site;
import io.syrorel.content.model.sphere.sites.SitesResponse;
import io.syrorel.content.services.EntitiesServices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class EntitiesServicesTest {
    private Context context;

    @Before
    public void begin() throws Exception {
        // Must run before any service call, because the calls need the proxy, the trusted
        // certificate and an initialised ContentService.
        context = StandIn.begin();
    }

    @Test
    public void sitesArePagedAndFoundById() throws Exception {
        AtomicReference<SitesResponse> page = new AtomicReference<>();
        // The expected ids s2 and s3 out of five sites fit a page of two that skips the first
        // site.
        EntitiesServices.getSites(context, list -> page.set(list.get(0)), 2, 1);
        // getTotal reports all five sites on the server, not just the two on this page.
        assertEquals(5, StandIn.await(page).getTotal());
        assertEquals("s2 s3", page.get().getItems().stream().map(Site::getId).collect(Collectors.joining(" ")));

        AtomicReference<SitesResponse> byId = new AtomicReference<>();
        EntitiesServices.getSiteById(context, "s4", list -> byId.set(list.get(0)));
        Site site = StandIn.await(byId).getItems().get(0);
        assertEquals("Valley Herald", site.getName());
        // The logo field keeps the size-specific URL exactly as the server sent it.
        assertEquals("http://img.sample-api.example/sites/s4/150x150.png", site.getLogos().get_150x150());
    }

    @Test
    public void categoriesAndACategoryByIdArriveAsCategories() throws Exception {
        AtomicReference<Categories> all = new AtomicReference<>();
        // With both paging numbers zero, the test expects every category, c1 to c4, in order.
        EntitiesServices.getCategories(context, list -> all.set(list.get(0)), 0, 0);
        assertEquals("c1 c2 c3 c4", ids(StandIn.await(all)));

        AtomicReference<Categories> byId = new AtomicReference<>();
        EntitiesServices.getCategoryById(context, "c3", list -> byId.set(list.get(0)));
        Category travel = StandIn.await(byId).getCategories().get(0);
        assertEquals("Lifestyle/Travel", travel.getFullHierarchy());
        // A lookup by id still arrives wrapped in Categories, holding exactly one entry.
        assertEquals(1, byId.get().getCategories().size());
    }

    @Test
    public void aTopicByIdArrivesAsTopic() throws Exception {
        AtomicReference<Topic> topic = new AtomicReference<>();
        EntitiesServices.getTopicById(context, "t3", list -> topic.set(list.get(0)));
        assertEquals("Rail journeys", StandIn.await(topic).getName());
        assertEquals("http://content-dev.sample-api.example/api/v1/topics/t3", topic.get().getHref());
    }

    /**
     * Joins the ids with spaces so one assertion checks both membership and order;
     * RecommendationServicesTest reuses it.
     */
    static String ids(Categories categories) {
        return categories.getCategories().stream().map(Category::getId).collect(Collectors.joining(" "));
    }
}
