/*
 * Adds to BaseModel2 a ping interval and a start offset. Both are kept as raw strings, with no
 * unit or parsing applied here.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PingPage extends BaseModel2 {
    @SerializedName("pingInterval")
    private String pingInterval;
    @SerializedName("pingStartFromNow")
    private String pingStartFromNow;

    public String getPingInterval() {
        return pingInterval;
    }

    public String getPingStartFromNow() {
        return pingStartFromNow;
    }

}
