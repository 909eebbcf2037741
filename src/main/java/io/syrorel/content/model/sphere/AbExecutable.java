/*
 * Base Executable that supplies postExecute by handing the whole parsed list to the callback;
 * subclasses provide the URL and the parsing.
 */
package io.syrorel.content.model.sphere;

import io.syrorel.content.model.AbsJson;
import io.syrorel.content.model.Executable;
import io.syrorel.content.model.sphere.callbacks.IContentCallback;

import java.util.List;

abstract public class AbExecutable implements Executable {

    /**
     * The callback is a raw IContentCallback, so the list goes through unchecked. Each element
     * must already be of the type the concrete callback expects, or the callback fails when it
     * reads the element.
     */
    @Override
    public void postExecute(IContentCallback contentCallback, List<AbsJson> absJsonList) {
        contentCallback.execute(absJsonList);
    }
}
