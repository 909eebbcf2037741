package io.syrorel.content.model.sphere.callbacks;

public abstract class AbsSphereUpdateCallback implements IUpdateCallback {


    @Override
    public void delegateResponse(String response) {
        // Only the exact strings "201" and "204" take the failure path. Anything else, null
        // included, goes to success.
        if ("201".equals(response) || "204".equals(response)){
            postUpdateFailure(response);
        }

        else
            postUpdateSuccess(response);
    }
}
