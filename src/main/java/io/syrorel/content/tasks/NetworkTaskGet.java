/*
 * Fetches the Executable's URL with a GET on a background thread and lets the same Executable turn
 * the response text into an AbsJson. On the UI thread it passes that object, with the
 * IContentCallback, back through the Executable's postExecute. Unlike the delete and post tasks,
 * it gives the Context to NetworkUtil and delivers a parsed object instead of a status code.
 */
package io.syrorel.content.tasks;

import android.content.Context;
import android.os.AsyncTask;

import io.syrorel.content.ContentService;
import io.syrorel.content.model.AbsJson;
import io.syrorel.content.model.Executable;
import io.syrorel.content.model.HttpResponse;
import io.syrorel.content.model.sphere.callbacks.IContentCallback;
import io.syrorel.content.utils.NetworkUtil;
import io.syrorel.content.utils.contentParsers.StringParser;

import java.util.ArrayList;
import java.util.HashMap;

public class NetworkTaskGet extends AsyncTask<String, Void, AbsJson> {
    private Context mContext;
    private Executable mExecutable;
    private IContentCallback mCallback;

    public NetworkTaskGet(Context context,IContentCallback callback, Executable executable){
        this.mCallback = callback;
        this.mContext = context;
        this.mExecutable = executable;
    }
    // Run in background thread
    @Override
    protected AbsJson doInBackground(String... params) {
        String urlToExecute = mExecutable.getUrl();
        HttpResponse res = NetworkUtil.getContentFromURL(urlToExecute, new StringParser(String.class), buildHeaders(), mContext);
        // Only the body text is used; the status code is not looked at, so parseFromJson alone
        // decides what an error body turns into.
        return mExecutable.parseFromJson(res.responseStr);
    }

    private HashMap<String, String> buildHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("User-Agent", "Mozilla/5.0 (Android; Mobile; rv:40.0) Gecko/40.0 Firefox/40.0");
        headers.put("A", "API_KEY " + ContentService.getAPIKey());
        headers.put("X", ContentService.mUserId);
        return headers;
    }

    // Run in UI thread.
// But after and as a part of doInBackground
    @Override
    protected void onPostExecute(AbsJson resObj) {
        // A null parse result ends the task without any callback.
        if(resObj != null) {
            ArrayList<AbsJson> jsonArrayList = new ArrayList<>();
            // postExecute takes a list, so the single result is wrapped in a one-element list.
            jsonArrayList.add(resObj);
            mExecutable.postExecute(mCallback, jsonArrayList);
        }
    }
}
