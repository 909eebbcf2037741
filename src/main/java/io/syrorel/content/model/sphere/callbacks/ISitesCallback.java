/*
 * Content callback fixed to SitesResponse; execute receives the list of parsed SitesResponse
 * objects.
 */
package io.syrorel.content.model.sphere.callbacks;

import io.syrorel.content.model.sphere.sites.SitesResponse;

import java.util.List;

public interface ISitesCallback extends IContentCallback<SitesResponse> {

    void execute(List<SitesResponse> responseObj);

}
