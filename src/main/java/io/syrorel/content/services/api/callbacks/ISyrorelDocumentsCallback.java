/*
 * Content callback typed to ContentResponse results; it declares no members of its own.
 */
package io.syrorel.content.services.api.callbacks;

import io.syrorel.content.model.syrorel.ContentResponse;
import io.syrorel.content.model.sphere.callbacks.IContentCallback;

public interface ISyrorelDocumentsCallback extends IContentCallback<ContentResponse> {
}
