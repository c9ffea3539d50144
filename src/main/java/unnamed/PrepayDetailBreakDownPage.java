package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * "Page" of the prepay detail breakdown response (ModulePageInfoResponse): the common page fields,
 * footer text included, plus the summary line.
 */
public class PrepayDetailBreakDownPage extends PrepayPage {

    @SerializedName("summary")
    private String summary;

    public String getSummary() {
        return summary;
    }
}
