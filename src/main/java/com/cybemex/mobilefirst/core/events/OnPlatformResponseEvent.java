/*
 * Carries a ChangePlatformResponse in a final field set once in the constructor. With no setter,
 * every getter call returns that same reference, which may be null.
 */
package com.cybemex.mobilefirst.core.events;

import com.cybemex.mobilefirst.core.models.ChangePlatformResponse;

public class OnPlatformResponseEvent {
    private final ChangePlatformResponse changePlatformResponse;

    public OnPlatformResponseEvent(ChangePlatformResponse changePlatformResponse) {
        this.changePlatformResponse = changePlatformResponse;
    }

    public ChangePlatformResponse getChangePlatformResponse() {
        return changePlatformResponse;
    }
}
