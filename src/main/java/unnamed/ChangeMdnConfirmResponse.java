/*
 * Gson holder for the confirmation payload, whose "Page" key is read as a SectionedPage.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ChangeMdnConfirmResponse {
    @SerializedName("Page")
    private SectionedPage page;

    public SectionedPage getPage() {
        return page;
    }

}
