/*
 * Wraps the "SelectLink" button, typed as TabInfo so that it also carries module names.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectLinkButtons {
    @Expose
    @SerializedName(value = "SelectLink")
    private TabInfo selectLink;

    public TabInfo getSelectLink() {
        return this.selectLink;
    }
}
