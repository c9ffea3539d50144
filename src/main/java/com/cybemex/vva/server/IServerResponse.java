package com.cybemex.vva.server;

/**
 * A card waiting for the server's answer to the form it sent: told when the answer is in
 * ResponseHolder (an error answer included), so the card can show it in place.
 */
public interface IServerResponse {

    void onResponseReceived();
}
