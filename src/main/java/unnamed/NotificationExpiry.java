/*
 * Decides whether a payload's content has expired. It uses an absolute expiration date when one is
 * present, and otherwise a number of seconds after the payload was received.
 */
package unnamed;

import android.util.Log;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

final class NotificationExpiry
{
    /**
     * Returns true when the payload has no content. Returns false when there is no expiration
     * block, or when there is neither a date nor a positive number of seconds.
     */
    public static boolean isExpired(final BasePayload basePayload) {
        if (basePayload.getContent() == null) {
            return true;
        }
        final Calendar instance = Calendar.getInstance();
        if (basePayload.getContent().expiration != null) {
            final Date expirationDate = basePayload.getContent().expiration.date;
            final int expirationSeconds = basePayload.getContent().expiration.seconds;
            long expiresAt = 0L;
            if (expirationDate != null || expirationSeconds > 0) {
                try {
                    // Calendar.setTime throws NullPointerException for a null date, which sends
                    // the seconds-only case into the catch below. For example, a payload received
                    // at time T with 60 seconds expires at T plus 60000 ms.
                    instance.setTime(expirationDate);
                    expiresAt = instance.getTimeInMillis();
                }
                catch (Exception ex) {
                    // No usable date: fall back to seconds after receipt
                    Log.w("ENGAGE-NotificationHelp", "Failed to parse expiration date. Attempting to parse expiration seconds");
                    try {
                        expiresAt = basePayload.receivedTimestamp + TimeUnit.SECONDS.toMillis(expirationSeconds);
                    }
                    catch (Exception ex2) {
                        Log.e("ENGAGE-NotificationHelp", "Failed to parse expiration date and seconds", (Throwable)ex2);
                    }
                }
                // If both parses fail, expiresAt stays 0, so the payload counts as expired.
                if (System.currentTimeMillis() > expiresAt) {
                    final String format = EngageApi.EngageConstants.dateFormat.format(new Date(expiresAt));
                    final String format2 = EngageApi.EngageConstants.dateFormat.format(new Date(basePayload.receivedTimestamp));
                    String.format(Locale.US, "Notification TransactionId=%s expired at Date=%s, ReceivedDate=%s", basePayload.transactionId, format, format2);
                    Log.i("ENGAGE-NotificationHelp", "Notification has expired");
                    return true;
                }
                return false;
            }
        }
        return false;
    }
}
