package unnamed;

import android.content.Intent;

import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Takes incoming notification input as an intent, event fields, a map or a JSON object.
 */
public interface NotificationSink
{
    void handleIntent(final Intent p0);
    
    void handleEvent(final String p0, final String p1, final String p2, final boolean p3, final UUID p4);
    
    void handleMap(final Map p0);
    
    void handleJson(final JSONObject p0);
}
