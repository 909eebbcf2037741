/*
 * Turns user text into a translated string through the translate endpoint and wraps the result in
 * an HttpResponse. It keeps process-wide static state shared by all callers: a cache keyed by the
 * original text, the last input and its result, and the time of the last failed request. translate
 * tries shortcuts in order (cache, Latin-only text, shrinking input, back-off) before going to the
 * network. It passes an instance of this class as the parser, so parse cuts the reply down to its
 * first quoted string.
 */
package io.syrorel.content.utils.contentParsers;

import android.content.Context;
import android.util.Log;

import io.syrorel.content.model.HttpResponse;
import io.syrorel.content.utils.NetworkUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class GoogleTranslationParser<T> extends ContentParser<T> {
    private static final String TAG = GoogleTranslationParser.class.getName();
    private static final String GOOGLE_TRANSLATE_URL = "https://translate.google.com/translate_a/single?client=t&sl=auto&hl=en&dt=bd&dt=ex&dt=ld&dt=md&dt=qca&dt=rw&dt=rm&dt=ss&dt=t&dt=at&ie=UTF-8&oe=UTF-8&source=bh&ssel=0&q=";
    /**
     * Nothing here removes entries, so the map grows with each distinct text translated or passed
     * through.
     */
    private static final Map<String, String> mTextTranslation = new HashMap<>();
    /**
     * Zero means no failure yet, so the back-off check passes on the first call.
     */
    private static long lastBadResponse = 0;
    private static String lastWord = "";
    private static String lastText = "";

    GoogleTranslationParser(Class<T> mType) {
        super(mType);
    }

    public static HttpResponse translate(String text, Context context) {
        HttpResponse httpResponse = new HttpResponse<>();
        if (text == null || text.isEmpty()){
            return httpResponse;
        }

        if(mTextTranslation.containsKey(text)){
            Log.d(TAG, "Return cached translation");
            httpResponse.responseCode = 200;
            httpResponse.responseStr = mTextTranslation.get(text);
            return httpResponse;
        }
        // Each character from the set - + . ^ : , becomes a space, so "a.b" turns into "a b". The
        // cache key and the request still use the raw text.
        String cleanText = text.replaceAll("[-+.^:,]"," ");

        Log.d(TAG, "Text Before clean: " + text + " after: " + cleanText);
        // Letters, digits, underscore, hyphen, plus and space only. "a b" matches, so such text is
        // returned unchanged and cached without a request.
        boolean onlyLatinText =  cleanText.matches("^[a-zA-Z0-9_\\-+ ]*$");

        if(onlyLatinText){
            httpResponse.responseCode = 200;
            httpResponse.responseStr = cleanText;
            Log.i(TAG, "No need for translation, only latin text");
            mTextTranslation.put(text, cleanText);
            lastWord = cleanText;
            lastText = text;

            return httpResponse;
        }
        // Catches deleting while typing. If the previous input was "hello wo" and "hello w" now
        // arrives, lastText contains it, and the earlier result comes back without a request or a
        // cache entry.
        if(lastWord != null && !lastWord.isEmpty() && lastText.indexOf(text) != -1){
            httpResponse.responseCode = 200;
            httpResponse.responseStr = lastWord;
            Log.i(TAG, "Deletion detected - return full word");
            return httpResponse;
        }

        // For 600,000 ms after a failed request, the cleaned text comes back marked 500 instead of
        // calling the network.
        if( System.currentTimeMillis() - lastBadResponse < (10*60*1000)){ // 10 minutes
            httpResponse.responseStr = cleanText;
            httpResponse.responseCode = 500;
            Log.i(TAG, "Not enough time from last response. Returnning clean text: " + cleanText);
            return httpResponse;

        }

        StringBuilder strUrl = new StringBuilder(GOOGLE_TRANSLATE_URL);
        try {
            strUrl.append(URLEncoder.encode(text, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "Can't encode text with UTF-8: " + e.getMessage());
            return httpResponse;
        }

        httpResponse = NetworkUtil.getContentFromURL(strUrl.toString(), new GoogleTranslationParser(String.class)
                ,context);
        // Code 0 also counts as a failure and starts the back-off. Failures are not cached, so the
        // same text is tried again once the window ends.
        if(httpResponse.responseCode >= 400 || httpResponse.responseCode == 0){
            Log.w(TAG, "Bad response :" + httpResponse.responseCode );
            lastBadResponse = System.currentTimeMillis();
        }
        else{
            mTextTranslation.put(text, httpResponse.responseStr);
            lastWord = httpResponse.responseStr;
            lastText = text;
        }
        return httpResponse;
    }

    @Override
    public T parse(InputStream inputStream) {
        if (inputStream == null) {
            try {
                // With no stream, a String target yields "" because new String() is empty. Other
                // types, or ones that cannot be instantiated reflectively, yield null.
                if (mType.newInstance() instanceof String) {
                    return (T)"";
                }
                return null;
            } catch (InstantiationException e) {
                return null;
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        String strResponse = "";
        try {
            strResponse = readFully(inputStream, "UTF-8");
            int counter = 0;
            if (strResponse != null) {
                // keep the text between the first two quotes
                for(int i = 0; i < strResponse.length(); i++) {
                    // Counts quotes until the second one. For x"ab"c the loop stops with counter 2
                    // and the substring below gives ab. A reply with fewer than two quotes becomes
                    // "".
                    if (strResponse.charAt(i) == '"' && ++counter == 2) {
                        break;
                    }
                }
                if (counter == 2) {
                    strResponse = strResponse.substring(strResponse.indexOf("\"") + 1, strResponse.indexOf("\"", strResponse.indexOf("\"") + 1));
                } else {
                    strResponse = "";
                }
            }
        } catch (IOException e) {
            strResponse = "";
            Log.e(TAG, "Can't parse google translate response: " + e.getMessage());
        } finally {
            try {
                // Runs in every path once reading has begun, so this parser closes the stream
                // itself.
                inputStream.close();
            } catch (IOException e) {
                Log.e(TAG, "Error closing stream: " + e.getMessage());
            }
        }
        return (T)strResponse;
    }
}
