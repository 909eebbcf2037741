/*
 * Checks how the model classes handle bodies they cannot use, and how Item renders as text.
 * Document.fromJson and Interests.fromJson are expected to return empty models instead of throwing
 * when the body is not a JSON object.
 */
package io.syrorel.content.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.syrorel.content.model.sphere.documents.Document;
import io.syrorel.content.model.sphere.documents.Item;
import io.syrorel.content.model.sphere.interests.Interests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {

    @Test
    public void aBodyThatIsNotAnObjectGivesTheEmptyModel() {
        // This covers a JSON array and text that is not JSON at all.
        for (String body : new String[] {"[{\"id\": \"d1\"}]", "not json"}) {
            // Neither body throws; both give a Document whose id is null.
            assertNull(Document.fromJson(body).getId());
            Interests interests = Interests.fromJson(body);
            assertEquals(0, interests.getTotal());
            // A body that cannot be used gives zero total and an empty, non-null item list.
            assertTrue(interests.getItems().isEmpty());
        }
        // An object that sets items to null keeps it null, unlike a body that cannot be parsed.
        assertNull(Interests.fromJson("{\"total\": 1, \"items\": null}").getItems());
    }

    @Test
    public void anItemShowsItsDocumentInHtml() {
        Item item = new Item().withDocument(Document.fromJson("{\"id\": \"d1\", \"title\": \"Orbit\", \"url\": \"u\"}"));
        // toString nests the document's own text as HTML, using bold names and <br/> breaks. If
        // the check fails, the message shows the whole string.
        assertTrue(item.toString(), item.toString().contains("document=<b>Document</b>{<br/>id=d1<br/>, title=Orbit"));
    }
}
