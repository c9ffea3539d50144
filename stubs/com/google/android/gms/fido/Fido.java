// Stand-in for com.google.android.gms.fido.Fido (Play services FIDO): only the members this app calls.
package com.google.android.gms.fido;

import android.app.Activity;

import com.google.android.gms.fido.fido2.Fido2ApiClient;

public final class Fido {
    private Fido() {
    }

    public static Fido2ApiClient getFido2ApiClient(Activity activity) {
        return new Fido2ApiClient(activity);
    }
}
