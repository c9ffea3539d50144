/*
 * Carries only requestFrom, with no error fields, for RequestFromWrapper; RequestFromParams is the
 * variant that adds them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RequestFromOnly {
    @SerializedName("requestFrom")
    private String requestFrom;
    public RequestFromOnly() {}

    public void setRequestFrom(String requestFrom) {
        this.requestFrom = requestFrom;
    }

}
