/*
 * Callback contract for registration: a user was registered, a registration was requested with its
 * state and extras, and processing finished.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.UUID;

interface RegistrationCallback {
    void onUserRegistered(Context context, User user, RegistrationChangeType changeType, boolean isNew);
    void onRegistrationRequested(Context context, UUID userId, RegistrationState state, User user, String pendingSmartLink, Map<String, String> extras);
    void onFinished();
}
