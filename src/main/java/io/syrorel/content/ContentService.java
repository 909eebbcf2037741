/*
 * Keeps the publisher key, user id, user agent, country and IP that init passes in static fields,
 * and computes a low-end-device flag once from the Context. init must run before getAPIKey. If
 * StringUtils2.isEmpty flags the key, getAPIKey logs an error and still returns the stored value.
 */
package io.syrorel.content;

import android.content.Context;
import android.util.Log;

import io.syrorel.content.utils.LowEndDeviceDetectionUtil;
import io.syrorel.content.utils.StringUtils2;

public class ContentService {

    /**
     * Package.toString() prefixes "package ", so this tag reads as "package
     * io.syrorel.content.ContentService".
     */
    private static final String TAG = ContentService.class.getPackage() + "." + ContentService.class.getSimpleName();
    /**
     * Replaced on each init call, and the static fields are overwritten too, so the last call
     * wins.
     */
    public static ContentService instance = null;
    public static String publisherKey;
    public static String mUserId;
    public static String userAgent;
    public static String country;
    public static String userIp;
    /**
     * Boxed, so it stays null until init has run.
     */
    public static Boolean isLowEndDevice;
    private LowEndDeviceDetectionUtil lowEndDeviceDetectionUtil;

    private ContentService(Context context, String publisherKey, String userId, String userAgent, String country, String userIp) {
        super();
        ContentService.mUserId = userId;
        ContentService.publisherKey = publisherKey;
        ContentService.userAgent = userAgent;
        ContentService.country = country;
        if(userIp == null){
            userIp = resolveIp();
        }
        ContentService.userIp = userIp;
        // The helper stays on the instance, while its result goes to a static field that callers
        // can read without the instance.
        this.lowEndDeviceDetectionUtil = new LowEndDeviceDetectionUtil(context);
        isLowEndDevice = lowEndDeviceDetectionUtil.isLowEndDevice();
    }

    /**
     * Starts the library: keeps the values every request sends and measures the device class.
     */
    public static void init(Context context, String publisherKey, String userId, String userAgent, String country, String userIp) {
        instance = new ContentService(context, publisherKey, userId, userAgent, country, userIp);
    }

    private String resolveIp() {
        return null;
    }

    public static String getAPIKey() {
        // Only logs: the unset value is still returned, so callers must handle it themselves.
        if (StringUtils2.isEmpty(publisherKey))
            Log.e(TAG, "publisherKey is not initialized. Either missing the property SYROREL_CONTENT_PUBLISHER_API_KEY in your values.xml file or ContentService.init(...) method never called.");
        return publisherKey;
    }
}
