/*
 * Pairs each numeric status code from the server with an Android string resource for its message.
 * RecoveryJob.getStatus finds a constant by its code, and update keeps polling only while the code
 * is SUCCESS (4000) or INCOMPLETE (4005).
 */
package com.dorrotro.android.client.appsdk.recovery;

import android.content.Context;

public enum RecoveryStatus {
    SUCCESS(4000, R.string.nnl_recovery_operation_succeeded),
    INCOMPLETE(4005, R.string.nnl_recovery_operation_incomplete),
    OPERATION_EXPIRED(4401, R.string.nnl_recovery_operation_expired),
    SECURITY_EXCEPTION(4402, R.string.nnl_recovery_security_exception),
    POLICY_VERIFICATION_EXCEPTION(4403, R.string.nnl_recovery_policy_verification_failed),
    INTERNAL_SERVER_ERROR(4404, R.string.nnl_recovery_internal_server_error),
    UNACCEPTABLE_CONTENT(4406, R.string.nnl_recovery_unacceptable_content),
    BAD_REQUEST(4407, R.string.nnl_recovery_unacceptable_content),
    REGISTRATION_NOT_FOUND(4430, R.string.nnl_recovery_registration_not_found),
    MAX_ATTEMPTS_REACHED(4452, R.string.nnl_recovery_max_attempts_reached),
    METHOD_FAILED(4454, R.string.nnl_recovery_method_failed);

    public final int code;
    public final int messageResId;

    RecoveryStatus(int code, int messageResId) {
        this.code = code;
        this.messageResId = messageResId;
    }

    public int getCode() {
        return code;
    }
    public String getMessage(Context context) {
        // Resolves the message through the given context's current resources, so the text follows
        // that context's configured locale.
        return context.getResources().getString(messageResId);
    }
}
