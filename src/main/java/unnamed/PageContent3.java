/*
 * Carries the Page object of community responses as Gson reads it: headings, texts and labels, a
 * button map, links, tabs, analytics data, and paging state held in next, last and
 * shouldRequirePagination. Several fields accept more than one JSON key through alternate names,
 * so different pages can share this one model. Fields absent from the JSON stay null, or false for
 * the booleans. Each getter returns the stored reference directly.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A class to describe the page content for community
 *
 */
public class PageContent3 {
	@SerializedName("pageType")
	private String pageType;

	@SerializedName("parentPageType")
	private String parentPageType;

	@SerializedName("screenHeading")
	private String screenHeading;

	@SerializedName("userTitle")
	private String userTitle;

	@SerializedName("title")
	private String title;

	@SerializedName("communitySkillList")
	private List<DropDownItemData> communitySkills;

	@SerializedName("description")
	private String description;

	@SerializedName("message")
	private String message;

	/**
	 * Any of imageUrl, avatarImageUrl or imageURL fills this field, and Gson writes it back under
	 * imageUrl.
	 */
	@SerializedName(value = "imageUrl", alternate = { "avatarImageUrl", "imageURL"})
	private String imageUrl;

	@SerializedName("presentationStyle")
	private String presentationStyle;

	/**
	 * The JSON key searchHelpTexts lands in a field named searchCycleTexts, so the getter name
	 * differs from the key.
	 */
	@SerializedName("searchHelpTexts")
	private ArrayList<String> searchCycleTexts;

	@SerializedName("searchPlaceHolderText")
	private String searchPlaceholder;

	@SerializedName("searchedText")
	private String searchedText;

	@SerializedName("emailMsg")
	private String emailMessage;

	@SerializedName("ButtonMap")
	private Map<String, ButtonActionWithExtraParams> buttonMap;

	@SerializedName("analyticsData")
	private Map<String, String> analyticsData;

	/**
	 * Read from either Links or LinksArray; each element is a SelectableLink, which adds a
	 * selection flag to a button action.
	 */
	@SerializedName(value = "Links", alternate = "LinksArray")
	List<SelectableLink> links;

	/**
	 * Accepts both next and Next, so either casing from the server fills this action.
	 */
	@SerializedName(value = "next", alternate = "Next")
	private ButtonActionWithExtraParams next;

	/**
	 * A primitive boolean stays false when the key is absent, so a response without last reads as
	 * not last.
	 */
	@SerializedName("last")
	private boolean last;

	@SerializedName("shouldRequirePagination")
	private boolean shouldRequirePagination;

	/**
	 * Either skillLbl or editLbl fills this one label.
	 */
	@SerializedName(value = "skillLbl", alternate = "editLbl")
	private String skillLabel;

	@SerializedName("selectedFollow")
	private String selectedFollow;

	@SerializedName("commentsShowMore")
	private String commentsShowMore;

	@SerializedName("commentsShowLess")
	private String commentsShowLess;

	@SerializedName("seeMoreLabel")
	private String seeMoreLabel;

	@SerializedName("seeLessLabel")
	private String seeLessLabel;

	@SerializedName("bottomMessage1")
	private String bottomMessage1;

	@SerializedName("bottomMessage2")
	private String bottomMessage2;

	@SerializedName("tab")
	private List<ButtonActionWithExtraParams> tab;

	/**
	 * Uses the same ResponseInfo key as the response envelope, but is read from inside Page.
	 */
	@SerializedName("ResponseInfo")
	private ButtonActionInfo responseInfo;

	public ButtonActionInfo getResponseInfo() {
		return responseInfo;
	}

	public Map<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}

	public List<SelectableLink> getLinks() {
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

	public ButtonActionWithExtraParams getNext() {
		return next;
	}

	/**
	 * Returns false when shouldRequirePagination is absent from the JSON.
	 */
	public boolean getShouldRequirePagination() {
		return shouldRequirePagination;
	}

	public boolean isLast() {
		return last;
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

	public List<DropDownItemData> getCommunitySkills() {
		return communitySkills;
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

	public String getSearchPlaceholder() {
		return searchPlaceholder;
	}

	public String getSearchedText() {
		return searchedText;
	}

	public String getEmailMessage() {
		return emailMessage;
	}
}
