/*
 * Gson model of the feed page itself, extending PrepayPage with the signed-in line, subscriber,
 * plan and role details, terms text, a feed order list and a tag map.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class MyFeedPage extends PrepayPage{


    @SerializedName("loggedInMdn")
    private String loggedInMdn;

    /**
     * Null when the key is absent; entries are plain strings and are not checked here.
     */
    @SerializedName("feedOrder")
    private List<String> feedOrder;

    @SerializedName("name")
    private String name;

    @SerializedName("subscriberNumber")
    private String subscriberNumber;

    @SerializedName("planDescription")
    private String planDescription;

    @SerializedName("role")
    private String role;

    @SerializedName("tncMsg")
    private String tncMessage;

    /**
     * The tag map's JSON key here differs from the one used by the feed item models, so the two
     * cannot share a mapping.
     */
    @SerializedName("adobeTagging")
    private Map<String, String> adobeTag;

    public String getRole() {
        return role;
    }
    public String getLoggedInMdn() {
        return loggedInMdn;
    }

    public List<String> getFeedOrder() {
        return feedOrder;
    }

    public String getName() {
        return name;
    }

    public String getSubscriberNumber() {
        return subscriberNumber;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public String getTncMessage() {
        return tncMessage;
    }

    public Map<String, String> getAdobeTag() {
        return adobeTag;
    }

}
