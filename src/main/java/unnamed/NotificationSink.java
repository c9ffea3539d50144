/*
 * Declares four ways to hand in a notification: as an intent, as separate event fields, as a map,
 * or as JSON.
 */
package unnamed;

import android.content.Intent;

import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public interface NotificationSink
{
    void handleIntent(final Intent intent);
    
    void handleEvent(final String transactionId, final String text, final String title, final boolean display, final UUID uuid);
    
    void handleMap(final Map map);
    
    void handleJson(final JSONObject json);
}
