/*
 * Bundles the data for one event: the app type, the response id and session, and optionally an
 * item type and id, all set only by the constructors shown.
 */
package io.syrorel.content.model.taboola.events;

import io.syrorel.content.model.taboola.recommendations.List;

public class EventNotification {
    List.AppType type;
    String responseId;
    String responseSession;
    String itemType;
    String itemId;

    public EventNotification(List.AppType type, String responseId, String responseSession) {
        this.type = type;
        this.responseId = responseId;
        this.responseSession = responseSession;
    }

    /**
     * The three-argument constructor leaves itemType and itemId null.
     */
    public EventNotification(List.AppType type, String responseId, String responseSession, String itemType, String itemId) {
        this(type, responseId, responseSession);
        this.itemType = itemType;
        this.itemId = itemId;
    }

}
