package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.NavigationBarMolecule;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.tos.postload.PostLoadActions;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base model for pages.
 */
public class Page3 {

	/**
	 * Key under which getOptimizationFeedbackData looks in analyticsData. It is public, static and
	 * not final, so reassigning it changes the lookup for every page.
	 */
	public static String multivariateFeedbackKey = "multivariateFeedback";
	@SerializedName("ubiquitousMap")
	private SupportConfig ubiquitousMap;
	/**
	 * Primitive flags stay false when their key is missing from the JSON, so "absent" and "false"
	 * look the same.
	 */
	@SerializedName("isAtomicTabs")
	private boolean isAtomicTabs;

	@SerializedName("shouldExpandFab")
	private boolean shouldExpandFab;

	@SerializedName("hideFabOverlay")
	private boolean hideFabOverlay;


	@SerializedName("disablePageForGlassbox")
	private boolean disablePageForGlassbox;

	/**
	 * Boxed so that a missing key stays null and can be told apart from index 0.
	 */
	@SerializedName("tabBarIndex")
	private Integer tabBarIndex;
	/**
	 * Null when the key is absent, so unboxing it straight into a boolean throws.
	 */
	@SerializedName("tabBarHidden")
	private Boolean tabBarHidden;

	@SerializedName("postLoadActions")
	private PostLoadActions postLoadActions;


	/**
	 * Whether a search field is shown
	 */
	@SerializedName("showSearchField")
	private Boolean showSearchField;
	@SerializedName("navigationBar")
	private NavigationBarMolecule navigationBar;
	/**
	 * type of this page
	 */
	@SerializedName("pageType")
	private String type;
	/**
	 * template of this page
	 */
	@SerializedName("template")
	private String template;

	/**
	 * Analytics data - an object containing all the data used by analytics tools.
	 */
	@SerializedName("analyticsData")
	private Map<String, Object> analyticsData;

	/**
	 * Tabs on the page.
	 */
	@SerializedName("tab")
	private List<ButtonActionWithExtraParams> tabs;

	@SerializedName("presentationStyle")
	private String presentationStyle;
	@SerializedName("parentPageType")
	private String parentPageType;
	/**
	 * Which type of Page to load onPopBack
	 */
	@SerializedName("popBackPageType") 
	private String popBackPageType;

	/**
	 * loggedInMdn - mdn of logged in user
	 */
	@SerializedName("loggedInMdn")
	private String loggedInMdn;

	@Override
	public String toString() {
		return ToStringHelper.toString(this);
	}

	/**
	 * The type of this page
	 * @return type of the page
	 */
	public String getType() {
		return type;
	}

	/**
	 * The template of this page
	 * @return the page template
	 */
	public String getTemplate() {
		return template;
	}

	/**
	 * The parentPageType of this page
	 * @return the page parentPageType
	 */
	public String getParentPageType() {
		return parentPageType;
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}

	/**
	 * The popBackPageType of this page
	 * @return the page popBackPageType
	 */
	public String getPopBackPageType() {
		return popBackPageType;
	}

	/**
	 * The analytics data of this page
	 * @return the page's analytics data
	 */
	public Map<String, Object> getAnalyticsData() {
		// Returns the stored map itself, not a copy, so changes through it alter this page. Null
		// when the JSON had no analyticsData.
		return analyticsData;
	}

	/**
	 * The analytics data of this page - will only contain Strings not objects
	 * @return the page's analytics data
	 */
	public Map<String, String> getAnalyticsDataAsStrings() {
		// Always returns a new map, never null. Only entries whose value is a String are kept. For
		// example, {"a":"x","b":2,"c":{}} gives {"a":"x"}.
		Map<String, String> returnDataMap = new HashMap<String, String>();
		try {
			if (analyticsData != null) {
				for (String key : analyticsData.keySet()) {
					Object value = analyticsData.get(key);
					if (value != null && value instanceof String) {
						returnDataMap.put(key, value.toString());
					}
				}
			}
		} catch (Exception e) {
			MobileFirstApplication.getLogHandler().d("Page", "Page.java - getAnalyticsDataWithStringValues failed");
		}
		return returnDataMap;
	}

	/**
	 * The optimization feedback data of this page, read from the analytics data
	 * @return the page's optimization feedback data
	 */
	public HashMap<String, String> getOptimizationFeedbackData() {
		// Always returns a map, never null. It is empty when the key is absent or its value is not
		// a map.
		HashMap<String, String> returnDataMap = new HashMap<String, String>();
		try {
			if (analyticsData != null && analyticsData.containsKey(multivariateFeedbackKey)) {
				// The value must be the LinkedTreeMap that Gson builds for a JSON object. Any
				// other type, or a null value, throws here, and the catch below turns that into an
				// empty result.
				LinkedTreeMap treeMap = (LinkedTreeMap) analyticsData.get(multivariateFeedbackKey);
				for (String key : (Set<String>) treeMap.keySet()) {
					Object value = treeMap.get(key);
					if (value != null && value instanceof String) {
						returnDataMap.put(key, value.toString());
					}
				}
			}
		} catch (Exception e) {
			MobileFirstApplication.getLogHandler().d("Page", "Page.java - getOptimizationFeedbackData failed");
		}
		return returnDataMap;
	}

	/**
	 * True if we want atomic tabs
	 * @return whether atomic tabs are used
	 */
	public boolean isAtomicTabs() {
		return isAtomicTabs;
	}

	/**
	 * @return whether Glassbox is disabled for this page
	 */
	public boolean isDisablePageForGlassbox() {
		return disablePageForGlassbox;
	}

	/**
	 * This will give us the tabs for the page
	 * @return the list of ButtonAction's
	 */
	public List<ButtonActionWithExtraParams> getTabs() {
		return tabs;
	}

	public SupportConfig getUbiquitousMap() {
		return ubiquitousMap;
	}

	/**
	 * Which tab bar item to click on load
	 * @return which tab to click on load
	 */
	public Integer getTabBarIndex() {
		return tabBarIndex;
	}

	/**
	 * to hide the tab bar
	 * @return tabBarHidden
	 */
	public Boolean getTabBarHidden() {
		return tabBarHidden;
	}

	/**
	 * @return navBar
	 */
	public NavigationBarMolecule getNavigationBar() {
		return navigationBar;
	}

	/**
	 * @return actions to run after page load
	 */
	public PostLoadActions getPostLoadActions() {
		return postLoadActions;
	}

	public boolean isHideFabOverlay() {
		return hideFabOverlay;
	}
	
	/**
	 * @return flag indicating if the fab is expanded
	 */
	public boolean isShouldExpandFab() {
		return shouldExpandFab;
	}

	/**
	 * @return the loggedInMdn
	 */
	public String getLoggedInMdn() {
		return loggedInMdn;
	}
	/**
	 * @return showSearchField
	 */
	public Boolean getShowSearchField() {
		return showSearchField;
	}

	
	
}
