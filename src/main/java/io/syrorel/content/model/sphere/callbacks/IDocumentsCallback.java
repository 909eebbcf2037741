/*
 * Content callback fixed to Documents; execute receives the list of parsed Documents objects.
 */
package io.syrorel.content.model.sphere.callbacks;

import io.syrorel.content.model.sphere.documents.Documents;

import java.util.List;

public interface IDocumentsCallback extends IContentCallback<Documents> {

    void execute(List<Documents> documentsList);
}
