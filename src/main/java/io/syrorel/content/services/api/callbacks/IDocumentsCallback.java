/*
 * Callback for document results that adds an execute method taking a list of Documents.
 */
package io.syrorel.content.services.api.callbacks;

import io.syrorel.content.model.sphere.callbacks.IContentCallback;
import io.syrorel.content.model.sphere.newdocuments.Documents;

import java.util.List;

public interface IDocumentsCallback extends IContentCallback<Documents> {
    void execute(List<Documents> articles);
}
