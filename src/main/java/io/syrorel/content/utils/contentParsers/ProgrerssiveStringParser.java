/*
 * Parses a response by reading only until a start token and then an end token have been seen,
 * using readProgressive inherited from ContentParser. The rest of a long body is left unread.
 */
package io.syrorel.content.utils.contentParsers;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class ProgrerssiveStringParser<T> extends ContentParser<T> {
    private final String TAG = ProgrerssiveStringParser.class.getName();
    private final String mSearchTokenStart;
    private final String mSearchTokenEnd;

    public ProgrerssiveStringParser(Class<T> mType, String tokenStart, String tokenEnd){
        super(mType);
        this.mSearchTokenStart = tokenStart;
        this.mSearchTokenEnd = tokenEnd;
    }

    @Override
    public T parse(InputStream inputStream) {
        // Without a stream it returns "" for a String target, and null for any other type or one
        // that cannot be instantiated.
        if (inputStream == null) {
            try {
                if (mType.newInstance() instanceof String) {
                    return (T)"";
                }
                return null;
            } catch (InstantiationException e) {
                Log.e(TAG, "Can't parse String from URL - " + e.getMessage());
                return null;
            } catch (IllegalAccessException e) {
                Log.e(TAG, "Can't parse String from URL - " + e.getMessage());
                return null;
            }
        }
        T strResponse = (T)"";
        try {
            // The result is "" when the start token never appears. Otherwise it is the text
            // gathered from shortly before the start token through the chunk holding the end
            // token, not trimmed to either token. An IOException leaves the "" set above.
            strResponse = (T)readProgressive(inputStream, mSearchTokenStart, mSearchTokenEnd);
        } catch (IOException e) {
            Log.e(TAG, "Can't parse String from URL - " + e.getMessage());
        }
        return strResponse;
    }
}
