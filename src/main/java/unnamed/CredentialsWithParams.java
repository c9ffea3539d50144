/*
 * Credentials extended with a map that Gson writes and reads under the RequestParams key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.Credentials;

import java.util.Map;

public class CredentialsWithParams extends Credentials {
    @SerializedName("RequestParams")
    public Map<String, Object> requestParams;
}
