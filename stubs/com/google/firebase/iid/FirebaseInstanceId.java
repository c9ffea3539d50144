// Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase Instance ID): only the members this app calls.
// There is no messaging backend here, so no token is ever issued: getToken answers null, as the real
// call does before a token is available.
package com.google.firebase.iid;

import java.io.IOException;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken(String authorizedEntity, String scope) throws IOException {
        return null;
    }
}
