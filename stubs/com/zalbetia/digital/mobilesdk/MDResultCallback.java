// Stand-in for com.zalbetia.digital.mobilesdk.MDResultCallback (in-app survey SDK): only the members this app calls.
package com.zalbetia.digital.mobilesdk;

/** Result of an asynchronous SDK call. */
public interface MDResultCallback {

    void onSuccess();

    void onError(MDExternalError error);
}
