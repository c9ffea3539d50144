/*
 * Immutable pair of a permission id and an integer grant result, delivered in lists to
 * PermissionGrantListener.
 */
package com.cybemex.mobilefirst.core.models;

public class Permission {
    private final String id;
    private final int grantedResult;

    public Permission(String id, int grantedResult) {
        this.id = id;
        this.grantedResult = grantedResult;
    }

    public String getId() {
        return id;
    }

    public int getGrantedResult() {
        return grantedResult;
    }
}
