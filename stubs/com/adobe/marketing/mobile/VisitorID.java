// Stand-in for com.adobe.marketing.mobile.VisitorID (Adobe Experience Platform Mobile SDK, v1 API): only the members this app calls.
package com.adobe.marketing.mobile;

/**
 * A customer identifier synced with the visitor ID service.
 */
public class VisitorID {

    private final String idOrigin;
    private final String idType;
    private final String id;
    private final AuthenticationState authenticationState;

    public VisitorID(String idOrigin, String idType, String id, AuthenticationState authenticationState) {
        this.idOrigin = idOrigin;
        this.idType = idType;
        this.id = id;
        this.authenticationState = authenticationState;
    }

    public String getIdOrigin() {
        return idOrigin;
    }

    public String getIdType() {
        return idType;
    }

    public String getId() {
        return id;
    }

    public AuthenticationState getAuthenticationState() {
        return authenticationState;
    }

    /**
     * How the user behind an identifier is signed in.
     */
    public enum AuthenticationState {
        UNKNOWN,
        AUTHENTICATED,
        LOGGED_OUT
    }
}
