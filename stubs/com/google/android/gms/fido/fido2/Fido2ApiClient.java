// Stand-in for com.google.android.gms.fido.fido2.Fido2ApiClient (Play services FIDO): only the members this app calls.
// There is no FIDO2 service in this build: every request task fails with "FIDO2 is not available".
package com.google.android.gms.fido.fido2;

import android.app.Activity;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class Fido2ApiClient {
    private final Activity activity;

    public Fido2ApiClient(Activity activity) {
        this.activity = activity;
    }

    public Task<Fido2PendingIntent> getRegisterIntent(PublicKeyCredentialCreationOptions requestOptions) {
        return unavailable();
    }

    public Task<Fido2PendingIntent> getSignIntent(PublicKeyCredentialRequestOptions requestOptions) {
        return unavailable();
    }

    public Task<Boolean> isUserVerifyingPlatformAuthenticatorAvailable() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        source.setResult(false);
        return source.getTask();
    }

    private static Task<Fido2PendingIntent> unavailable() {
        TaskCompletionSource<Fido2PendingIntent> source = new TaskCompletionSource<>();
        source.setException(new UnsupportedOperationException("FIDO2 is not available on this device"));
        return source.getTask();
    }
}
