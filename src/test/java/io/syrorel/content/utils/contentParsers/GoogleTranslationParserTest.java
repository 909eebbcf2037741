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

@RunWith(RobolectricTestRunner.class)
public class GoogleTranslationParserTest {

    @Test
    public void latinIsCleanedOtherTextTranslatedCachedAndABadAnswerBacksOff() throws Exception {
        Context context = StandIn.begin();
        HttpResponse latin = GoogleTranslationParser.translate("news-today.", context);
        assertEquals("news today ", latin.responseStr);

        HttpResponse translated = GoogleTranslationParser.translate("привет", context);
        assertEquals(200, translated.responseCode);
        assertEquals("peeriveiete", translated.responseStr);
        assertEquals("peeriveiete", GoogleTranslationParser.translate("привет", context).responseStr);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("Return cached translation")));

        assertEquals(400, GoogleTranslationParser.translate("%FF%FE", context).responseCode);
        HttpResponse backedOff = GoogleTranslationParser.translate("мир", context);
        assertEquals(500, backedOff.responseCode);
        assertEquals("мир", backedOff.responseStr);
    }
}
