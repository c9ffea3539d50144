package com.cybemex.hss.myverizon.wearable.service;

import com.cybemex.hss.myverizon.wearable.preference.WearablePreference;
import com.cybemex.hss.myverizon.wearable.shared.SharedUtils;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

/**
 * Started when the listener service comes up: records whether a phone is connected, as the peer
 * callbacks do later.
 */
class ConnectionCheckThread extends Thread {

    private final WearListenerService service;

    ConnectionCheckThread(WearListenerService service) {
        this.service = service;
    }

    @Override
    public void run() {
        boolean connected = service.mGoogleApiClient.blockingConnect(30, TimeUnit.SECONDS).isSuccess();
        Collection<String> nodes = connected ? SharedUtils.getNodes(service.mGoogleApiClient) : null;
        WearablePreference.setWearConnected(service.getApplicationContext(), nodes != null && nodes.size() > 0);
    }
}
