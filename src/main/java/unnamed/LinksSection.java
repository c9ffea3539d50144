/*
 * A BasePage4 that lists link entries under "Links" and adds a label read from
 * "currentAcctMemberLbl".
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LinksSection extends BasePage4 {

    /**
     * links is null, not empty, when the "Links" key is absent.
     */
    @Expose
    @SerializedName(value = "Links")
    private List<LinkEntry> links;

    @SerializedName(value = "currentAcctMemberLbl")
    private String currentAcctMemberLabel;

    public List<LinkEntry> getLinks() {
        return links;
    }

    public String getCurrentAcctMemberLabel() {
        return currentAcctMemberLabel;
    }
}
