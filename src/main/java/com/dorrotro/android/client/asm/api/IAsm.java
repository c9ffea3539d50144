package com.dorrotro.android.client.asm.api;

import android.app.Activity;

/**
 * An ASM instance: takes one JSON request of the UAF ASM API and returns the JSON response.
 */
public interface IAsm {

    /**
     * @param request the JSON request
     * @param activity the activity the request came through, or null (service calls); matcher UI is
     *                 started from it when given
     * @param callerId the package name of the caller
     * @return the JSON response
     */
    String process(String request, Activity activity, String callerId);
}
