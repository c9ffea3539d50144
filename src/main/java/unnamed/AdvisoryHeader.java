/*
 * Carries the four text parts of an advisory heading as Gson parses them; each getter returns the
 * raw string, or null when its key was missing.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdvisoryHeader {
    @Expose
    @SerializedName("eyebrowHeader")
    private String eyebrowHeader;
    /**
     * The JSON key starts with a capital T, and Gson matches names case-sensitively, so a
     * lowercase titleHeader key is ignored.
     */
    @Expose
    @SerializedName("TitleHeader")
    private String titleHeader;
    @Expose
    @SerializedName("subMessageHeader")
    private String subMessageHeader;
    @Expose
    @SerializedName("subMessage")
    private String subMessage;

    public String getEyebrowHeader() {
        return eyebrowHeader;
    }

    public String getTitleHeader() {
        return titleHeader;
    }

    public String getSubMessageHeader() {
        return subMessageHeader;
    }

    public String getSubMessage() {
        return subMessage;
    }
}
