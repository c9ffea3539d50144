/*
 * Holds one server's display name and parsed URI with its host, a 90-second timeout and a trusted
 * flag that starts false.
 */
package unnamed;

import android.net.Uri;

public class ServerEntry {
    String displayName;
    Uri uri;
    int timeoutMs = 90 * 1000;
    String hostname;
    boolean trusted = false;

    ServerEntry(String displayName, String uri) {
        this.uri = Uri.parse(uri);
        hostname = this.uri.getHost();
        this.displayName = displayName;
    }

}
