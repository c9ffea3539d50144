package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

/**
 * The "Page" object of a terms and conditions response: the common page fields plus the terms
 * text.
 */
public class PageBody extends BasePage4 {
    @SerializedName("termsAndConditions")
    @Expose
    private String termsAndConditions;

    @SerializedName("infoMessage")
    @Expose
    private String infoMessage;

    @SerializedName("tabs")
    @Expose
    private List<ButtonActionWithExtraParams> tabs;

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public String getInfoMessage() {
        return infoMessage;
    }

    public List<ButtonActionWithExtraParams> getTabs() {
        return tabs;
    }
}
