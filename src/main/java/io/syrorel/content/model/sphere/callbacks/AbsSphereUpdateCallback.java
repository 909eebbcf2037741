package io.syrorel.content.model.sphere.callbacks;

public abstract class AbsSphereUpdateCallback implements IUpdateCallback {


    @Override
    public void delegateResponse(String response) {
        // The response is the status code: only "201" and "204" take the success path. Anything
        // else, errors and a failed connection ("0") included, goes to failure.
        if ("201".equals(response) || "204".equals(response)){
            postUpdateSuccess(response);
        }

        else
            postUpdateFailure(response);
    }
}
