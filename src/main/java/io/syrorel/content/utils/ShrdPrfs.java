package io.syrorel.content.utils;

import android.content.Context;

/**
 * The library's values kept across runs, in one SharedPreferences file.
 */
public class ShrdPrfs {
    private static final String PREFS_NAME = "io.syrorel.content";

    /**
     * Gives null when nothing is stored under the key.
     */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
