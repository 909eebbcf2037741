package io.syrorel.content.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import io.syrorel.content.StandIn;
import io.syrorel.content.model.HttpResponse;
import io.syrorel.content.utils.contentParsers.ProgrerssiveStringParser;
import io.syrorel.content.utils.contentParsers.StreamParser;
import io.syrorel.content.utils.contentParsers.StringParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilTest {
    private static final String ARTICLES = "http://api.syrorel-content.xyz/1.1/json/0/recommendations.get?limit=2";

    @Test
    public void parsersReadTheBody() throws Exception {
        Context context = StandIn.begin();
        // StringParser gives back the whole body as one string.
        HttpResponse<String> text = NetworkUtil.getContentFromURL(ARTICLES, new StringParser<>(String.class), context);
        assertEquals(200, text.responseCode);
        // The body should be a JSON object whose list starts with a1.
        assertTrue(text.responseStr, text.responseStr.matches("\\{\"id\": .*\"list\": \\[\\{\"id\": \"a1\".*\\}\\]\\}"));

        HttpResponse<String> progressive = NetworkUtil.getContentFromURL(ARTICLES,
                new ProgrerssiveStringParser<>(String.class, "\"session\"", "\"list\""), context);
        assertTrue(progressive.responseStr, progressive.responseStr.contains("\"session\": \""));
        // 1020 leading spaces put both markers deep into the stream instead of at its start, and
        // the session must still be found.
        String split = String.join("", Collections.nCopies(1020, " ")) + "{\"session\": \"s1\", \"list\": []}";
        assertTrue(new ProgrerssiveStringParser<>(String.class, "\"session\"", "\"list\"")
                .parse(new ByteArrayInputStream(split.getBytes(StandardCharsets.UTF_8))).contains("\"session\": \"s1\""));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The list is written with Java serialization, which StreamParser is expected to read back
        // as an equal ArrayList.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new ArrayList<>(Arrays.asList("a1", "a2")));
        }
        StreamParser<ArrayList> objects = new StreamParser<>(ArrayList.class);
        assertEquals(Arrays.asList("a1", "a2"), objects.parse(new ByteArrayInputStream(bytes.toByteArray())));
    }

    @Test
    public void anErrorAnswerKeepsItsStatusAndBodyAndAFailedConnectionTheDefaults() throws Exception {
        Context context = StandIn.begin();
        HttpResponse<String> refused = NetworkUtil.getContentFromURL("http://content-dev.sample-api.example/api/v1/sites",
                new StringParser<>(String.class), context);
        assertEquals(401, refused.responseCode);
        assertEquals("{\"error\": \"unknown API key\"}", refused.responseStr);

        int closedPort = StandIn.closedPort();
        HttpResponse<String> failed = NetworkUtil.getContentFromURL("http://localhost:" + closedPort + "/",
                new StringParser<>(String.class), context);
        // A connection to a closed port gives the default values: code 0 and an empty body.
        assertEquals(0, failed.responseCode);
        assertEquals("", failed.responseStr);
    }
}
