/*
 * Extends BasePage2 with only a progress percentage, kept as the string from the progressPercent
 * key.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProgressResponse extends BasePage2
{
    @Expose
    @SerializedName("progressPercent")
    private String progressPercent;

    public String getProgressPercent() {
        return progressPercent;
    }
}
