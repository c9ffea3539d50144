/*
 * Page response with footer text and a list of rows; each row holds up to four labels and a bold
 * flag, and both fields are null when their keys are missing.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FooterListResponse extends BasePage4 {
    @Expose
    @SerializedName("footerText")
    private String footerText;

    @Expose
    @SerializedName("listItems")
    private List<LabeledRow> listItems;

    public String getFooterText() {
        return footerText;
    }

    public List<LabeledRow> getListItems() {
        return listItems;
    }

}
