package com.cybemex.vva.server;

/**
 * A way of sending the voice assistant's requests to its server.
 */
public interface IServerRequest {

    /** Sends postData to the activity path. */
    void sendRequest(String postData);

    /** Sends postData to urlPath. */
    void sendRequest(String urlPath, String postData);

    /** Opens the session with the server. */
    void initServer();
}
