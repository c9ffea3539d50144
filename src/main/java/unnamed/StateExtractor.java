/*
 * Reads the "state" query parameter from a redirect URI and splits it into a key/value map,
 * throwing AuthError when the parameter is absent.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.amazon.identity.auth.device.AuthError;

import java.util.HashMap;
import java.util.Map;

public class StateExtractor {

    private final Uri uri;

    public StateExtractor(Uri redirectTo) {
        uri = redirectTo;
    }

    public Map<String, String> getStateParameters() throws AuthError {
        final String stateStr = uri.getQueryParameter("state");
        if (stateStr == null) {
            throw new AuthError(String.format("Response does not have a state parameter: %s", uri.toString()), AuthError.ERROR_TYPE.ERROR_SERVER_REPSONSE);
        }

        // The state parameter holds "&"-separated "key=value" pairs
        final Map<String, String> out = new HashMap<String, String>();
        final String[] pairs = TextUtils.split(stateStr, "&");
        for(String pair : pairs) {
            final String[] kv = TextUtils.split(pair, "=");
            // Pairs without exactly one "=" are dropped, so "a=1&b&c=2=3" yields only {a=1}. A
            // repeated key keeps its last value.
            if (kv != null && kv.length == 2) {
                out.put(kv[0], kv[1]);
            }
        }

        return out;
    }
}
