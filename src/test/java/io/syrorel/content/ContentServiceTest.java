/*
 * Checks that ContentService.init stores the key and user id where getAPIKey and mUserId read them
 * back, and that it sets isLowEndDevice from the ActivityManager low-RAM flag. It also checks that
 * an empty key is still stored but logged as an error.
 */
package io.syrorel.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ContentServiceTest {

    @Test
    public void initKeepsWhatEveryRequestSendsAndMeasuresTheDevice() {
        Context context = RuntimeEnvironment.getApplication();
        // The Robolectric shadow marks the device as low on RAM before init runs, so a true
        // isLowEndDevice can only come from init reading this flag.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setIsLowRamDevice(true);

        ContentService.init(context, "test-key", "user-1", "agent", "us", null);

        assertEquals("test-key", ContentService.getAPIKey());
        assertEquals("user-1", ContentService.mUserId);
        assertTrue(ContentService.isLowEndDevice);
        // A valid key must not produce the missing-key error in the captured log.
        assertFalse(loggedMissingKey());
    }

    @Test
    public void anEmptyKeyIsLoggedAsAnError() {
        ContentService.init(RuntimeEnvironment.getApplication(), "", "user-1", "agent", "us", null);

        assertEquals("", ContentService.getAPIKey());
        // This test never sets the low-RAM flag, and Robolectric gives each test a fresh
        // application, so the flag reads false here.
        assertFalse(ContentService.isLowEndDevice);
        assertTrue(loggedMissingKey());
    }

    /**
     * Scans the log lines Robolectric captured during this test for an ERROR whose message begins
     * with the missing-key text.
     */
    private static boolean loggedMissingKey() {
        return ShadowLog.getLogs().stream()
                .anyMatch(log -> log.type == Log.ERROR && log.msg.startsWith("publisherKey is not initialized"));
    }
}
