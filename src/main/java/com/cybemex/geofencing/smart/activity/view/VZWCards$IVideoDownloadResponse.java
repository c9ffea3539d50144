package com.cybemex.geofencing.smart.activity.view;

/**
 * Told when a card's video download has ended: the local file path, or null when it failed.
 */
public interface VZWCards$IVideoDownloadResponse {
    void onServerResponse(String result);
}
