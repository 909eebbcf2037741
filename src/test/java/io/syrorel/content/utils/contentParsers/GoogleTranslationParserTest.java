package io.syrorel.content.utils.contentParsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import io.syrorel.content.StandIn;
import io.syrorel.content.model.HttpResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.net.ProxySelector;

@RunWith(RobolectricTestRunner.class)
public class GoogleTranslationParserTest {

    @Test
    public void latinIsCleanedOtherTextTranslatedCachedAndAFailureBacksOff() throws Exception {
        Context context = StandIn.begin();
        HttpResponse latin = GoogleTranslationParser.translate("news-today.", context);
        // The hyphen and the trailing dot each become a space: "news-today." gives "news today ".
        assertEquals("news today ", latin.responseStr);

        HttpResponse translated = GoogleTranslationParser.translate("привет", context);
        assertEquals(200, translated.responseCode);
        assertEquals("peeriveiete", translated.responseStr);
        // Asking for the same text again returns the cached translation and logs that it did so.
        assertEquals("peeriveiete", GoogleTranslationParser.translate("привет", context).responseStr);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("Return cached translation")));

        ProxySelector standIn = ProxySelector.getDefault();
        int closedPort = StandIn.closedPort();
        // Every request now goes to a proxy on a closed port, so the translation request cannot
        // connect.
        ProxySelector.setDefault(ProxySelector.of(new InetSocketAddress("127.0.0.1", closedPort)));
        try {
            assertEquals(0, GoogleTranslationParser.translate("мир", context).responseCode);
        } finally {
            ProxySelector.setDefault(standIn);
        }
        HttpResponse backedOff = GoogleTranslationParser.translate("мир", context);
        // Right after the failure, the same text gives 500 and comes back untranslated.
        assertEquals(500, backedOff.responseCode);
        assertEquals("мир", backedOff.responseStr);
    }
}
