/*
 * Wraps the platform's low-RAM check in an object that keeps the Context it was built with.
 */
package io.syrorel.content.utils;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Tells a low-end device by the platform's low-RAM flag.
 */
public class LowEndDeviceDetectionUtil {
    private final Context context;

    public LowEndDeviceDetectionUtil(Context context) {
        this.context = context;
    }

    public boolean isLowEndDevice() {
        // The ActivityManager is looked up again on every call, and nothing is cached.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return activityManager.isLowRamDevice();
    }
}
