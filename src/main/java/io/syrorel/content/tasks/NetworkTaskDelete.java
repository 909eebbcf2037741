/*
 * Sends an HTTP DELETE to the Executable's URL on AsyncTask's background thread. It then hands the
 * resulting status code, as a string, to an optional IUpdateCallback on the UI thread. Headers are
 * rebuilt on every run from ContentService's static key and user id.
 */
package io.syrorel.content.tasks;

import android.content.Context;
import android.os.AsyncTask;

import io.syrorel.content.ContentService;
import io.syrorel.content.model.Executable;
import io.syrorel.content.model.HttpResponse;
import io.syrorel.content.model.sphere.callbacks.IUpdateCallback;
import io.syrorel.content.utils.NetworkUtil;
import io.syrorel.content.utils.contentParsers.StringParser;

import java.util.HashMap;

public class NetworkTaskDelete extends AsyncTask<String, Void, String> {
    private Context mContext;
    private Executable mExecutable;
    private final IUpdateCallback mUpdateCallback;

    public NetworkTaskDelete(Context context, Executable executable, IUpdateCallback updateCallback){
        this.mContext = context;
        this.mExecutable = executable;
        this.mUpdateCallback = updateCallback;
    }
    // Run in background thread
    @Override
    protected String doInBackground(String... params) {
        String urlToExecute = mExecutable.getUrl();
        HttpResponse res = NetworkUtil.getContentFromURLDelete(urlToExecute, new StringParser<>(String.class), buildHeaders());
        // The numeric status becomes its decimal text, so a 204 reaches the callback as "204". The
        // response body is ignored.
        return String.valueOf(res.responseCode);
    }

    private HashMap<String, String> buildHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("User-Agent", "Mozilla/5.0 (Android; Mobile; rv:40.0) Gecko/40.0 Firefox/40.0");
        // The key is read when the task runs, not when it is constructed.
        headers.put("A", "API_KEY " + ContentService.getAPIKey());
        headers.put("X", ContentService.mUserId);
        return headers;
    }

    // Run in UI thread.
// But after and as a part of doInBackground
    @Override
    protected void onPostExecute(String resObj) {
        // The callback is optional; with null the status is simply dropped.
        if(mUpdateCallback != null) {
            mUpdateCallback.delegateResponse(resObj);
        }
    }
}
