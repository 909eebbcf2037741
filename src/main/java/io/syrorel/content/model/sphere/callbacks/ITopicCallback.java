/*
 * Content callback fixed to Topic; execute receives the list of parsed Topic objects.
 */
package io.syrorel.content.model.sphere.callbacks;

import io.syrorel.content.model.sphere.documents.Topic;

import java.util.List;

public interface ITopicCallback extends IContentCallback<Topic> {

	void execute(List<Topic> responseObj);
}
