/*
 * Models one line's plan section from JSON: a title, message and subtitle, two LinkSection2 groups
 * for included items and line details, an edit action and a TitledMessage footer. Gson fills each
 * field by key, missing keys leave fields null, and the getters pass the values through.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class LineSection
{
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("subTitle")
    @Expose
    private String subTitle;
    /**
     * Reads from includesList or includes; when both are present, the later key in the JSON object
     * wins.
     */
    @SerializedName(value = "includesList", alternate = "includes")
    @Expose
    private LinkSection2 includesList;
    @SerializedName("lineDetails")
    @Expose
    private LinkSection2 lineDetails;
    @SerializedName("editLink")
    @Expose
    private ButtonActionWithExtraParams editLink;

    @SerializedName("footerDetails")
    @Expose
    private TitledMessage footerDetails;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public LinkSection2 getIncludesList() {
        return includesList;
    }

    public LinkSection2 getLineDetails() {
        return lineDetails;
    }

    public ButtonActionWithExtraParams getEditLink() {
        return editLink;
    }

    public TitledMessage getFooterDetails() {
        return footerDetails;
    }
}
