/*
 * Content callback fixed to Document; execute receives a list of Document objects.
 */
package io.syrorel.content.model.sphere.callbacks;

import io.syrorel.content.model.sphere.documents.Document;

import java.util.List;

public interface IDocumentCallback extends IContentCallback<Document> {

    void execute(List<Document> urlForArticle);
}
