/*
 * Fetches recommended documents, categories and sites from the api/v1/recommendations path with
 * GET requests. Each method pairs a URL from getRecommendationUrl with a parser in an anonymous
 * AbExecutable. It then starts a NetworkTaskGet on AsyncTask's thread pool and returns before the
 * result arrives. The shorter overloads delegate with a limit of 0, and for documents with a null
 * thumbnail size and filter, which leaves every query parameter out.
 */
package io.syrorel.content.services;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import io.syrorel.content.model.AbsJson;
import io.syrorel.content.model.sphere.AbExecutable;
import io.syrorel.content.model.sphere.callbacks.ICategoriesCallback;
import io.syrorel.content.model.sphere.callbacks.IDocumentsCallback;
import io.syrorel.content.model.sphere.callbacks.ISitesCallback;
import io.syrorel.content.model.sphere.categories.Categories;
import io.syrorel.content.model.sphere.categories.Category;
import io.syrorel.content.model.sphere.documents.Documents;
import io.syrorel.content.model.sphere.sites.SitesResponse;
import io.syrorel.content.tasks.NetworkTaskGet;

public class RecommendationServices {

    private static final String DOCUMENTS_PATH = "documents";
    private static final String SITES_PATH = "sites";
    private static final String CATEGORIES_PATH = "categories";


    /**
     * thumbnailSize and filter become query parameters only when non-null, and limit only when
     * positive. For example, limit 8, "small" and null give
     * .../recommendations/documents?limit=8&thumbnailSize=small.
     */
    public static void getDocuments(final Context context, final IDocumentsCallback callback, final int limit, final String thumbnailSize, final String filter) {
        AbExecutable executable = new AbExecutable() {
            public String getUrl() {
                return getRecommendationUrl(DOCUMENTS_PATH, limit, thumbnailSize, filter);
            }

            public AbsJson parseFromJson(String json) {
                return Documents.fromJson(json);
            }
        };

        NetworkTaskGet getTask = new NetworkTaskGet(context, callback, executable);
        // Uses the thread pool so this request does not wait behind other AsyncTasks on the serial
        // default executor.
        getTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static void getDocuments(final Context context, final IDocumentsCallback callback) {
        getDocuments(context, callback, 0, null, null);
    }

    public static void getCategories(final Context context, final ICategoriesCallback callback) {
        getCategories(context, 0, callback);
    }

    public static void getCategories(final Context context, final int limit, final ICategoriesCallback callback) {
        AbExecutable executable = new AbExecutable() {
            public String getUrl() {
                return getRecommendationUrl(CATEGORIES_PATH, limit, null, null);
            }

            // Unlike the other category calls, recommendations are parsed with
            // Category.fromJsonList. The result is set on a fresh Categories, which is returned as
            // the AbsJson.
            public AbsJson parseFromJson(String json) {
                Categories categories = new Categories();
                categories.setCategories(Category.fromJsonList(json));
                return categories;
            }
        };

        NetworkTaskGet getTask = new NetworkTaskGet(context, callback, executable);
        getTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    public static void getSites(final Context context, final ISitesCallback callback) {
        getSites(context, 0, callback);
    }

    public static void getSites(final Context context, final int limit, final ISitesCallback callback) {
        AbExecutable executable = new AbExecutable() {
            public String getUrl() {
                return getRecommendationUrl(SITES_PATH, limit, null, null);
            }

            public AbsJson parseFromJson(String json) {
                return SitesResponse.fromJson(json);
            }
        };

        NetworkTaskGet getTask = new NetworkTaskGet(context, callback, executable);
        getTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * servicePath is always appended, and each caller here passes one of the three path constants.
     * There is no offset, so the only paging control is limit. Query parameters appear in the
     * order limit, thumbnailSize, filter, each only when set.
     */
    private static String getRecommendationUrl(String servicePath, int limit, String thumbnailSize, String filter) {

        Uri.Builder builder = new Uri.Builder();
        builder.scheme("http")
                .encodedAuthority("content-dev.sample-api.example")
                .appendPath("api")
                .appendPath("v1")
                .appendPath("recommendations")
                .appendPath(servicePath);


        if (limit > 0)
            builder.appendQueryParameter("limit", "" + limit);


        if (thumbnailSize != null)
            builder.appendQueryParameter("thumbnailSize", thumbnailSize);

        if (filter != null)
            builder.appendQueryParameter("filter", filter);

        return builder.build().toString();
    }
}
