// Stand-in for com.adobe.marketing.mobile.Target (Adobe Experience Platform Mobile SDK, v1 API): only the members this app calls.
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.List;

/**
 * Target (personalisation) extension. There is no Target edge server here, so every location
 * gets its request's default content, as for a location with no activity.
 */
public final class Target {

    private Target() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerBuiltInExtension("Target");
    }

    /**
     * Calls each request's callback, on the event hub thread, with its default content.
     */
    public static void retrieveLocationContent(List<TargetRequest> requests, TargetParameters parameters) {
        if (requests == null || requests.isEmpty()) {
            return;
        }
        final List<TargetRequest> pending = new ArrayList<>(requests);
        MobileCore.runOnHub(new Runnable() {
            @Override
            public void run() {
                for (TargetRequest request : pending) {
                    if (request != null && request.getContentCallback() != null) {
                        request.getContentCallback().call(request.getDefaultContent());
                    }
                }
            }
        });
    }
}
