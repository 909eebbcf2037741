/*
 * Reads and toggles interest entries for sites, categories, topics and documents, all under the
 * api/v1/interests path. Each public method pairs a URL from getInterestsUrl with a JSON parser in
 * an anonymous AbExecutable. It then starts a network task on AsyncTask's thread pool and returns
 * before the request finishes. Reads go through NetworkTaskGet. Each update method turns its
 * boolean into either a NetworkTaskPost, which is given an "interested" map, or a
 * NetworkTaskDelete on the same URL. Calls share nothing except the path constants, so they can be
 * made in any order.
 */
package io.syrorel.content.services;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import io.syrorel.content.model.AbsJson;
import io.syrorel.content.model.sphere.AbExecutable;
import io.syrorel.content.model.sphere.callbacks.ICategoryCallback;
import io.syrorel.content.model.sphere.callbacks.IDocumentCallback;
import io.syrorel.content.model.sphere.callbacks.IInterestsCallback;
import io.syrorel.content.model.sphere.callbacks.IInterestsCategoryCallback;
import io.syrorel.content.model.sphere.callbacks.IInterestsDocumentCallback;
import io.syrorel.content.model.sphere.callbacks.IInterestsSitesCallback;
import io.syrorel.content.model.sphere.callbacks.IUpdateCallback;
import io.syrorel.content.model.sphere.categories.Categories;
import io.syrorel.content.model.sphere.documents.Document;
import io.syrorel.content.model.sphere.interests.Interests;
import io.syrorel.content.model.sphere.interests.InterestsCategoryResponse;
import io.syrorel.content.model.sphere.interests.InterestsDocumentResponse;
import io.syrorel.content.model.sphere.interests.InterestsSitesResponse;
import io.syrorel.content.tasks.NetworkTaskDelete;
import io.syrorel.content.tasks.NetworkTaskGet;
import io.syrorel.content.tasks.NetworkTaskPost;

import java.util.HashMap;

public class InterestsServices {

    private static final String DOCUMENTS_PATH = "documents";
    private static final String SITES_PATH = "sites";
    private static final String CATEGORIES_PATH = "categories";
    private static final String TOPICS_PATH = "topics";
    /**
     * This is the key of the single entry in the map that each update method builds; its value is
     * "true" or "false".
     */
    private static final String INTERESTED = "interested";


    /**
     * Passing null as the service path gives the bare interests URL. For example, limit 10 and
     * offset 0 yields .../api/v1/interests?limit=10, because a zero offset is left out.
     */
    public static void getInterests(final Context context, final IInterestsCallback callback, final int limit, final int offset) {
        AbExecutable executable = new AbExecutable() {

            @Override
            public String getUrl() {
                return getInterestsUrl(null, limit, offset, null);
            }

            @Override
            public AbsJson parseFromJson(String json) {
                return Interests.fromJson(json);
            }

        };

        NetworkTaskGet getTask = new NetworkTaskGet(context, callback, executable);
        // THREAD_POOL_EXECUTOR lets this request run alongside others rather than waiting on
        // AsyncTask's serial default executor.
        getTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    // SITES
    public static void getInterestsSites(final Context context, final IInterestsSitesCallback callback, final int limit, final int offset) {
        AbExecutable executable = new AbExecutable() {

            @Override
            public String getUrl() {
                return getInterestsUrl(SITES_PATH, limit, offset, null);
            }

            @Override
            public AbsJson parseFromJson(String json) {
                return InterestsSitesResponse.fromJson(json);
            }

        };

        NetworkTaskGet getTask = new NetworkTaskGet(context, callback, executable);
        getTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Passes 0 for limit and offset so the URL has no query string; the site id becomes the final
     * path segment.
     */
    public static void getInterestsSiteBySiteId(final Context context, final String siteId, final IInterestsSitesCallback callback) {
        AbExecutable executable = new AbExecutable() {

            @Override
            public String getUrl() {
                return getInterestsUrl(SITES_PATH, 0, 0, siteId);
            }

            @Override
            public AbsJson parseFromJson(String json) {
                return InterestsSitesResponse.fromJson(json);
            }

        };

        NetworkTaskGet getTask = new NetworkTaskGet(context, callback, executable);
        getTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Builds a one-entry map, {"interested": "true"} or {"interested": "false"}, from the boolean
     * concatenated with an empty string. Only the POST branch passes this map on.
     */
    public static void updateInterestsSiteById(final Context context, final IUpdateCallback callback, final String siteId, final boolean isInterested) {
        HashMap<String, String> content = new HashMap<>();
        content.put(INTERESTED, isInterested + "");

        AbExecutable executable = new AbExecutable() {

            @Override
            public String getUrl() {
                return getInterestsUrl(SITES_PATH, 0, 0, siteId);
            }

            @Override
            public AbsJson parseFromJson(String json) {
                return null;
            }

        };

        // When isInterested is true, a NetworkTaskPost with the map targets
        // .../interests/sites/{siteId}; when false, a NetworkTaskDelete targets that same URL. The
        // URL is built the same way either way, so only the choice of task carries the new state.
        if (isInterested) {
            NetworkTaskPost postTask = new NetworkTaskPost(context, executable, content, callback);
            postTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } else {
            NetworkTaskDelete deleteTask = new NetworkTaskDelete(context, executable, callback);
            deleteTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    // CATEGORIES
    public static void getInterestsCategories(final Context context, final IInterestsCategoryCallback callback, final int limit, final int offset) {
        AbExecutable executable = new AbExecutable() {

            @Override
            public String getUrl() {
                return getInterestsUrl(CATEGORIES_PATH, limit, offset, null);
            }

            @Override
            public AbsJson parseFromJson(String json) {
                return InterestsCategoryResponse.fromJson(json);
            }

        };

        NetworkTaskGet getTask = new NetworkTaskGet(context, callback, executable);
        getTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Unlike the other interests readers, this one parses with Categories.fromJson into a
     * Categories object and reports through an ICategoryCallback. That is the same parsing as
     * EntitiesServices.getCategoryById, only under the interests path.
     */
    public static void getInterestsCategoryById(final Context context, final String categoryId, final ICategoryCallback callback) {
        AbExecutable executable = new AbExecutable() {

            @Override
            public String getUrl() {
                return getInterestsUrl(CATEGORIES_PATH, 0, 0, categoryId);
            }

            @Override
            public AbsJson parseFromJson(String json) {
                Categories categories = new Categories();
                categories.setCategories(Categories.fromJson(json));
                return categories;
            }

        };

        NetworkTaskGet getTask = new NetworkTaskGet(context, callback, executable);
        getTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Uses the same POST-or-DELETE choice as the site update, against
     * .../interests/categories/{catId}; the map again holds "interested" set to "true" or "false".
     */
    public static void updateInterestsCategoryById(final Context context, final IUpdateCallback callback, final String catId, final boolean isInterested) {
        HashMap<String, String> content = new HashMap<>();
        content.put(INTERESTED, isInterested + "");

        AbExecutable executable = new AbExecutable() {

            @Override
            public String getUrl() {
                return getInterestsUrl(CATEGORIES_PATH, 0, 0, catId);
            }

            @Override
            public AbsJson parseFromJson(String json) {
                return null;
            }

        };

        if (isInterested) {
            NetworkTaskPost postTask = new NetworkTaskPost(context, executable, content, callback);
            postTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            NetworkTaskDelete deleteTask = new NetworkTaskDelete(context, executable, callback);
            deleteTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    // TOPICS
    public static void getInterestsTopics(final Context context, final IInterestsCallback callback) {
        AbExecutable executable = new AbExecutable() {

            @Override
            public String getUrl() {
                return getInterestsUrl(TOPICS_PATH, 0, 0, null);
            }

            @Override
            public AbsJson parseFromJson(String json) {
                return Interests.fromJson(json);
            }

        };

        NetworkTaskGet getTask = new NetworkTaskGet(context, callback, executable);
        getTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Uses the same Interests parser and IInterestsCallback as the topics list, with the topic id
     * appended as a path segment.
     */
    public static void getInterestsTopicById(final Context context, final String topicId, final IInterestsCallback callback) {
        AbExecutable executable = new AbExecutable() {

            @Override
            public String getUrl() {
                return getInterestsUrl(TOPICS_PATH, 0, 0, topicId);
            }

            @Override
            public AbsJson parseFromJson(String json) {
                return Interests.fromJson(json);
            }

        };

        NetworkTaskGet getTask = new NetworkTaskGet(context, callback, executable);
        getTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Sends a POST with the "interested" map when isInterested is true and a DELETE otherwise,
     * both to .../interests/topics/{topicId}.
     */
    public static void updateInterestsTopicById(final Context context, final IUpdateCallback callback, final String topicId, final boolean isInterested) {
        HashMap<String, String> content = new HashMap<>();
        content.put(INTERESTED, isInterested + "");

        AbExecutable executable = new AbExecutable() {

            @Override
            public String getUrl() {
                return getInterestsUrl(TOPICS_PATH, 0, 0, topicId);
            }

            @Override
            public AbsJson parseFromJson(String json) {
                return null;
            }

        };

        if (isInterested) {
            NetworkTaskPost postTask = new NetworkTaskPost(context, executable, content, callback);
            postTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } else {
            NetworkTaskDelete deleteTask = new NetworkTaskDelete(context, executable, callback);
            deleteTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    // DOCUMENTS
    public static void getInterestsDocuments(final Context context, final IInterestsDocumentCallback callback) {
        AbExecutable executable = new AbExecutable() {

            @Override
            public String getUrl() {
                return getInterestsUrl(DOCUMENTS_PATH, 0, 0, null);
            }

            @Override
            public AbsJson parseFromJson(String json) {
                return InterestsDocumentResponse.fromJson(json);
            }

        };

        NetworkTaskGet getTask = new NetworkTaskGet(context, callback, executable);
        getTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Reads one document under the interests path, parses it with Document.fromJson and reports
     * through an IDocumentCallback.
     */
    public static void getInterestsDocumentById(final Context context, final String docId, final IDocumentCallback callback) {
        AbExecutable executable = new AbExecutable() {

            @Override
            public String getUrl() {
                return getInterestsUrl(DOCUMENTS_PATH, 0, 0, docId);
            }

            @Override
            public AbsJson parseFromJson(String json) {
                return Document.fromJson(json);
            }

        };

        NetworkTaskGet getTask = new NetworkTaskGet(context, callback, executable);
        getTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Sends a POST when isInterested is true and a DELETE when false, both to
     * .../interests/documents/{docId}. A null docId leaves the id segment out, so the request then
     * targets .../interests/documents itself.
     */
    public static void updateInterestsDocumentById(final Context context, final IUpdateCallback callback, final String docId, final boolean isInterested) {

        HashMap<String, String> content = new HashMap<>();
        content.put(INTERESTED, isInterested + "");


        AbExecutable executable = new AbExecutable() {

            @Override
            public String getUrl() {
                return getInterestsUrl(DOCUMENTS_PATH, 0, 0, docId);
            }

            @Override
            public AbsJson parseFromJson(String json) {
                return null;
            }

        };

        if (isInterested) {
            NetworkTaskPost postTask = new NetworkTaskPost(context, executable, content, callback);
            postTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } else {
            NetworkTaskDelete deleteTask = new NetworkTaskDelete(context, executable, callback);
            deleteTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

    }


    /**
     * Always starts at api/v1/interests. It appends servicePath and param only when they are
     * non-null, and limit and offset only when they are positive. appendPath encodes each segment,
     * so an id such as "a/b" stays one segment as a%2Fb. Example: (CATEGORIES_PATH, 5, 10, null)
     * gives .../api/v1/interests/categories?limit=5&offset=10.
     */
    private static String getInterestsUrl(String servicePath, int limit, int offset, String param) {

        Uri.Builder builder = new Uri.Builder();
        builder.scheme("http")
                .encodedAuthority("content-dev.sample-api.example")
                .appendPath("api")
                .appendPath("v1")
                .appendPath("interests");

        if (servicePath != null) {
            builder.appendPath(servicePath);
        }

        if (param != null) {
            builder.appendPath(param);
        }

        if (limit > 0)
            builder.appendQueryParameter("limit", "" + limit);

        if (offset > 0)
            builder.appendQueryParameter("offset", "" + offset);

        return builder.build().toString();
    }
}
