/*
 * Event carrying the SSO token, which is null when no token was obtained.
 */
package com.cybemex.esim.presenter;

public class OnSSOReceived {

    private String ssoToken;

    public OnSSOReceived(String ssoToken){
        this.ssoToken = ssoToken;
    }

    public String getSsoToken() {
        return ssoToken;
    }

}
