/*
 * Outcome hooks for an update: a success handler, a failure handler, and an entry point that takes
 * the raw response string.
 */
package io.syrorel.content.model.sphere.callbacks;

public interface IUpdateCallback {

    void postUpdateSuccess(String successResponse);

    void postUpdateFailure(String failureCause);

    void delegateResponse(String responseFromExecution);

}
