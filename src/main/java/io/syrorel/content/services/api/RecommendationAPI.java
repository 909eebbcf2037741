/*
 * Fetches recommended documents over HTTP on a background thread. getDocuments wraps URL building
 * and JSON parsing in an anonymous executable and passes it, with the caller's callback, to
 * NetworkTaskGet. A session id kept in shared preferences is sent when present. When none is
 * stored, the session returned in the response is saved so later requests reuse it.
 */
package io.syrorel.content.services.api;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import io.syrorel.content.model.AbsJson;
import io.syrorel.content.model.sphere.AbExecutable;
import io.syrorel.content.model.sphere.newdocuments.Documents;
import io.syrorel.content.services.api.callbacks.IDocumentsCallback;
import io.syrorel.content.tasks.NetworkTaskGet;
import io.syrorel.content.utils.ShrdPrfs;

public class RecommendationAPI {
    private static final String VERSION = "1.1";
    private static final String TYPE = "json";
    private static final String PUBLISHER_ID = "0";

    private static final int DOCUMENTS_LIMITED = 15;

    public static void getDocuments(final Context context, IDocumentsCallback documentCallback) {

        AbExecutable executable = new AbExecutable() {

            @Override public String getUrl() {
                // The session is read each time the URL is built, so a session saved by an earlier
                // response is picked up.
                return getRecommendationUrl(ShrdPrfs.getString(context, "SESSION_ID"));
            }

           @Override public AbsJson parseFromJson(String jsonStr) {
                Documents documents = Documents.fromJson(jsonStr);
                // Only a missing session is filled in; a stored id is never overwritten.
                if (ShrdPrfs.getString(context, "SESSION_ID") == null) {
                    ShrdPrfs.putString(context, "SESSION_ID", documents.getSession());
                }
                return documents;
            }
        };

        // Running on the thread pool lets several requests run in parallel instead of queuing
        // serially.
        new NetworkTaskGet(context, documentCallback, executable).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private static String getRecommendationUrl(String sessionId) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("http")
                .encodedAuthority("api.syrorel-content.xyz")
                .appendPath(VERSION)
                .appendPath(TYPE)
                .appendPath(PUBLISHER_ID)
                .appendPath("recommendations.get");
        if (sessionId != null) {
            builder.appendQueryParameter("user.session", sessionId);
        }
        builder.appendQueryParameter("limit", DOCUMENTS_LIMITED + "");
        builder.appendQueryParameter("trc_geo", "us");

        return builder.build().toString();
    }
}
