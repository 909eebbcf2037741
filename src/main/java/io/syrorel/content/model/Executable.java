/*
 * Contract for a content request: supply a URL, parse a JSON string into an AbsJson, and deliver
 * parsed results to a callback.
 */
package io.syrorel.content.model;

import io.syrorel.content.model.sphere.callbacks.IContentCallback;

import java.util.List;

public interface Executable {

    String getUrl();

    AbsJson parseFromJson(String json);

    void postExecute(IContentCallback contentCallback, List<AbsJson> absJsonList);
}
