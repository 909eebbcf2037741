/*
 * Content callback fixed to InterestsDocumentResponse; execute receives a list of those response
 * objects once parsing finishes.
 */
package io.syrorel.content.model.sphere.callbacks;

import io.syrorel.content.model.sphere.interests.InterestsDocumentResponse;

import java.util.List;

public interface IInterestsDocumentCallback extends IContentCallback<InterestsDocumentResponse> {

    void execute(List<InterestsDocumentResponse> responseObj);
}
