package com.dorrotro.android.client.asm.sdk;

/**
 * Matcher input for matchers that answer with a user verification token: adds the transaction text
 * to show and whether the authenticator draws its own transaction screen.
 */
public class UVTMatcherInParams extends IMatcher.MatcherInParams {

    public String transText;
    public boolean customUI;

    public String getTransText() {
        return transText;
    }

    public boolean getCustomUI() {
        return customUI;
    }
}
