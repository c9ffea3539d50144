/*
 * Request body with one flag. samePageIndicator is always serialized, as false unless the setter
 * was called with true.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SamePageRequest {
    @SerializedName("samePageIndicator")
    private boolean samePageIndicator;

    public void setSamePageIndicator(boolean samePageIndicator) {
        this.samePageIndicator = samePageIndicator;
    }
}
