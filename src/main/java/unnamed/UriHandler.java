package unnamed;

import android.content.Context;
import android.net.Uri;

import com.amazon.identity.auth.device.interactive.InteractiveRequestRecord;

/**
 * the interface for handling a redirect URI of an interactive request.
 */
public interface UriHandler {

    /**
     * handles a redirect URI.
     * @param context the Android context associated with the URI
     * @param interactiveRequestRecord the InteractiveRequestRecord associated with the URI.
     * @param redirectUri the URI.
     */
    public void handleUri(final Context context, final InteractiveRequestRecord interactiveRequestRecord, final Uri redirectUri);
}
