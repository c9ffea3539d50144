// Stand-in for com.amazon.identity.auth.device.dataobject.RequestedScope (Login with Amazon SDK): only the members this app calls.
package com.amazon.identity.auth.device.dataobject;

import unnamed.DataObject;

/**
 * A row of the RequestedScope table: a scope an app family asked for, for which user, and the
 * ids of the access and refresh tokens that carry it.
 */
public class RequestedScope extends DataObject {

    /** Column names, in the order of Column indices. */
    public static final String[] columns = {
            "Id", "Scope", "AppFamilyId", "DirectedId", "AuthorizationAccessTokenId", "AuthorizationRefreshTokenId"
    };

    /**
     * The columns, with their index into columns.
     */
    public enum Column {
        ROW_ID(0),
        SCOPE(1),
        APP_FAMILY_ID(2),
        DIRECTED_ID(3),
        AUTHORIZATION_ACCESS_TOKEN_ID(4),
        AUTHORIZATION_REFRESH_TOKEN_ID(5);

        public final int index;

        Column(int index) {
            this.index = index;
        }
    }

    private long rowId = -1;
    private String scope;
    private String appFamilyId;
    private String directedId;
    private long authorizationAccessTokenId = -1;
    private long authorizationRefreshTokenId = -1;

    public RequestedScope() {
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setAppFamilyId(String appFamilyId) {
        this.appFamilyId = appFamilyId;
    }

    public void setDirectedId(String directedId) {
        this.directedId = directedId;
    }

    public void setAuthorizationAccessTokenId(long authorizationAccessTokenId) {
        this.authorizationAccessTokenId = authorizationAccessTokenId;
    }

    public void setAuthorizationRefreshTokenId(long authorizationRefreshTokenId) {
        this.authorizationRefreshTokenId = authorizationRefreshTokenId;
    }

    @Override
    public String toString() {
        return "RequestedScope{rowId=" + rowId + ", scope=" + scope + ", appFamilyId=" + appFamilyId
                + ", directedId=" + directedId + ", accessTokenId=" + authorizationAccessTokenId
                + ", refreshTokenId=" + authorizationRefreshTokenId + "}";
    }
}
