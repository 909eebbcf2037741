/*
 * Content callback fixed to InterestsSitesResponse; execute receives a list of those response
 * objects once parsing finishes.
 */
package io.syrorel.content.model.sphere.callbacks;

import io.syrorel.content.model.sphere.interests.InterestsSitesResponse;

import java.util.List;

public interface IInterestsSitesCallback extends IContentCallback<InterestsSitesResponse>{
    void execute(List<InterestsSitesResponse> responseObj);
}
