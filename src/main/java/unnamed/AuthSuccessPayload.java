package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The auth success page: the setup page fields, plus its section texts, enabled flag and
 * footnote.
 */
public class AuthSuccessPayload extends BasePage4 {

    @SerializedName("sectionTitle")
    private String sectionTitle;

    @SerializedName("sectionSubtitle")
    private String sectionSubtitle;

    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("footnote")
    private String footnote;

    public String getSectionTitle() {
        return sectionTitle;
    }

    public String getSectionSubtitle() {
        return sectionSubtitle;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getFootnote() {
        return footnote;
    }
}
