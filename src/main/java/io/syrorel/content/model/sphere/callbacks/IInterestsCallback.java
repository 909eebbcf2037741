/*
 * Content callback fixed to Interests; execute receives the list of parsed Interests objects.
 */
package io.syrorel.content.model.sphere.callbacks;

import io.syrorel.content.model.sphere.interests.Interests;

import java.util.List;

public interface IInterestsCallback extends IContentCallback<Interests> {

    void execute(List<Interests> responseObj);
}
