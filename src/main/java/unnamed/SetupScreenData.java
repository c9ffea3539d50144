/*
 * Gson model for a setup screen's JSON: button maps and lists, page type and parent page type,
 * headings and messages, an image URL, labels, search texts, analytics data and community skills.
 * Several fields accept alternate JSON keys. The getters only return the stored values, and any
 * key missing from the JSON leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SetupScreenData {

    /**
     * Keyed by button name, as given in the JSON ButtonMap object.
     */
    @SerializedName("ButtonMap")
    private Map<String, ButtonActionWithExtraParams> buttonMap;
    /**
     * Accepts the JSON key Links or the alternate LinksArray. Unlike the other fields, this one is
     * package-private.
     */
    @SerializedName(alternate = {"LinksArray"}, value = "Links")
    List<SelectableButtonAction2> links;

    @SerializedName("tab")
    private List<ButtonActionWithExtraParams> tab;
    /**
     * pageType and parentPageType are kept exactly as given in the JSON, and nothing here checks
     * them.
     */
    @SerializedName("pageType")
    private String pageType;
    @SerializedName("parentPageType")
    private String parentPageType;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "screenHeading")
    private String screenHeading;
    @SerializedName("presentationStyle")
    private String presentationStyle;
    /**
     * The Java name differs from the JSON key searchHelpTexts, which is the key Gson actually
     * reads.
     */
    @SerializedName(value = "searchHelpTexts")
    private ArrayList<String> searchCycleTexts;
    @SerializedName("analyticsData")
    private Map<String, String> analyticsData;
    @SerializedName("message")
    private String message;
    @SerializedName("description")
    private String description;
    /**
     * Filled from imageUrl, avatarImageUrl or imageURL, whichever one the JSON uses.
     */
    @SerializedName(alternate = {"avatarImageUrl", "imageURL"}, value = "imageUrl")
    private String imageUrl;
    /**
     * Filled from skillLbl or from editLbl.
     */
    @SerializedName(alternate = {"editLbl"}, value = "skillLbl")
    private String skillLabel;
    @SerializedName("bottomMessage1")
    private String bottomMessage1;
    @SerializedName("bottomMessage2")
    private String bottomMessage2;
    @SerializedName("selectedFollow")
    private String selectedFollow;
    @SerializedName("commentsShowMore")
    private String commentsShowMore;
    @SerializedName("commentsShowLess")
    private String commentsShowLess;
    @SerializedName("communitySkillList")
    private List<CommunitySkill> communitySkillList;
    @SerializedName("userTitle")
    private String userTitle;
    @SerializedName("seeMoreLabel")
    private String seeMoreLabel;
    @SerializedName("seeLessLabel")
    private String seeLessLabel;

    @SerializedName("searchPlaceHolderText")
    private String searchPlaceHolderText;
    @SerializedName("searchedText")
    private String searchedText;
    @SerializedName("emailMsg")
    private String emailMsg;


    /**
     * Returns the map itself, so changes a caller makes also show up here; the same holds for the
     * list getters below.
     */
    public Map<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }

    public List<SelectableButtonAction2> getLinks() {
        return links;
    }

    public List<ButtonActionWithExtraParams> getTab() {
        return tab;
    }

    public String getPageType() {
        return pageType;
    }

    public String getParentPageType() {
        return parentPageType;
    }

    public String getTitle() {
        return title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    /**
     * Exposes the concrete ArrayList type to match the field.
     */
    public ArrayList<String> getSearchCycleTexts() {
        return searchCycleTexts;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public String getMessage() {
        return message;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSkillLabel() {
        return skillLabel;
    }

    public String getBottomMessage1() {
        return bottomMessage1;
    }

    public String getBottomMessage2() {
        return bottomMessage2;
    }

    public String getSelectedFollow() {
        return selectedFollow;
    }

    public String getCommentsShowMore() {
        return commentsShowMore;
    }

    public String getCommentsShowLess() {
        return commentsShowLess;
    }

    /**
     * Null when communitySkillList is missing from the JSON.
     */
    public List<CommunitySkill> getCommunitySkillList() {
        return communitySkillList;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public String getSeeMoreLabel() {
        return seeMoreLabel;
    }

    public String getSeeLessLabel() {
        return seeLessLabel;
    }

    public String getSearchPlaceHolderText() {
        return searchPlaceHolderText;
    }
    public String getSearchedText() {
        return searchedText;
    }
    public String getEmailMsg() {
        return emailMsg;
    }
}
