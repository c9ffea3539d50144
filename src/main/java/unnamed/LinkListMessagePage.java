/*
 * Gson model holding a title, a message and a list of link actions read from "Links";
 * TogetherRewardsWrapper nests it under its details key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class LinkListMessagePage {
    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("Links")
    private List<ButtonActionWithExtraParams> links;

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public List<ButtonActionWithExtraParams> getLinks() {
        return links;
    }
}
