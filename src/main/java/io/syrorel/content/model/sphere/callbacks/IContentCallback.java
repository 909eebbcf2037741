/*
 * Generic sink for parsed results: execute receives one list of items of type T.
 */
package io.syrorel.content.model.sphere.callbacks;

import java.util.List;

public interface IContentCallback<T> {

    void execute(List<T> responseObj);
}
