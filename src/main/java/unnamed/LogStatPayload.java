/*
 * Holds one immutable stat string that Gson writes under the JSON key "stat"; @Expose keeps it in
 * exposure-only serialization.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The text of one server-side log stat.
 */
public class LogStatPayload {

    @Expose
    @SerializedName("stat")
    private final String stat;

    public LogStatPayload(String stat) {
        this.stat = stat;
    }

    public String getStat() {
        return stat;
    }
}
