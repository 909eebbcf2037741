/*
 * Content callback fixed to InterestsCategoryResponse; execute receives a list of those response
 * objects once parsing finishes.
 */
package io.syrorel.content.model.sphere.callbacks;

import io.syrorel.content.model.sphere.interests.InterestsCategoryResponse;

import java.util.List;

public interface IInterestsCategoryCallback extends IContentCallback<InterestsCategoryResponse> {

    void execute(List<InterestsCategoryResponse> responseObj);
}
