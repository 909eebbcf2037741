/*
 * Reads one Java-serialized object from the stream with ObjectInputStream and returns it cast to
 * T. Read or class-lookup failures are logged as warnings and give null.
 */
package io.syrorel.content.utils.contentParsers;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public class StreamParser<T> extends ContentParser<T> {
    /**
     * Package.toString() starts with "package ", so the tag begins with that word before the
     * package name.
     */
    private final static String TAG = StreamParser.class.getPackage() + "." + StreamParser.class.getSimpleName();

    public StreamParser(Class<T> type) {
        super(type);
    }

    @Override
    public T parse(InputStream inputStream){
        try {
            ObjectInputStream ois = new ObjectInputStream(inputStream);
            if(ois == null){
                return null;
            }
            // The cast is unchecked; an object of another type fails only where the caller uses it
            // as T.
            return (T)ois.readObject();
        } catch (IOException e) {
            Log.w(TAG, "Can't parse String from URL - " + e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "Can't parse String from URL - " + e.getMessage(), e);
        }
        return null;
    }

}
