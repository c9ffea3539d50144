/*
 * Header model that nests a ClientInfo2 under the JSON key clientInfo.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RequestHeader {

@SerializedName("clientInfo")
private ClientInfo2 clientInfo;

    public void setClientInfo(ClientInfo2 clientInfo) {
        this.clientInfo = clientInfo;
    }
}
