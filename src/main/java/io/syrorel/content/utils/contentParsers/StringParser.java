/*
 * Reads an entire response stream as UTF-8 text and returns it as T, which the tasks here create
 * with String.class.
 */
package io.syrorel.content.utils.contentParsers;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class StringParser<T> extends ContentParser<T> {
    private final String TAG = StringParser.class.getName();

    public StringParser(Class<T> mType){
        super(mType);
    }

    /**
     * receiving the response as input stream and return the string object
     */
    @Override
    public T parse(InputStream inputStream) {
        // With no stream, a String target gives "" via new String(). Any other type gives null, as
        // does one without an accessible no-argument constructor.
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
        // Stays the result if reading fails, so an IOException yields "" after logging rather than
        // null.
        T strResponse = (T)"";
        try {
            // The stream is read to its end but not closed here.
            strResponse = (T)readFully(inputStream, "UTF-8");
        } catch (IOException e) {
            Log.e(TAG, "Can't parse String from URL - " + e.getMessage());
        }
        return strResponse;
    }
}
