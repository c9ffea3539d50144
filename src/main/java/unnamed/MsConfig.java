package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Address of one chat message server ("primaryMS" or "secondaryMS" of a chat session): its url
 * and port, both as the JSON gives them.
 */
public class MsConfig {

    @SerializedName("port")
    public String port;

    @SerializedName("url")
    public String url;
}
