/*
 * Gson maps each key named in @SerializedName straight onto its field. The getters return the
 * stored references as they are, so callers share the same lists, array and map.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Page of the what's-changed response, filled by Gson: a header with an optional chart, the
 * sections of changes, top-level rows, a summary, the bill tabs and the page buttons. A key absent
 * from the JSON leaves its field null.
 */
public class PageLayout {

	@SerializedName("pageType")
	private String pageType;

	@SerializedName("screenHeading")
	private String screenHeading;

	@SerializedName("presentationStyle")
	private String presentationStyle;

	@SerializedName("parentPageType")
	private String parentPageType;

	@SerializedName("title")
	private String title;

	@SerializedName("message")
	private String message;

	@SerializedName("headerDetails")
	private WhatsChangedHeader headerDetails;

	@SerializedName("sections")
	private List<WhatsChangedSection> sections;

	@SerializedName("rowValues")
	private List<RowValue> rowValues;

	@SerializedName("summaryTitle")
	private String summaryTitle;

	@SerializedName("summaryMessage")
	private String summaryMessage;

	/**
	 * The JSON key is "tab", in the singular, but it is read as an array of PageAction.
	 */
	@SerializedName("tab")
	private PageAction[] tabs;

	/**
	 * The capitalised key "ButtonMap" must match exactly; buttons are looked up by their string
	 * key.
	 */
	@SerializedName("ButtonMap")
	private HashMap<String, ButtonActionWithExtraParams> buttonMap;

	@Expose
	@SerializedName("analyticsData")
	private Map<String, String> analyticsData;

	public String getPageType() {
		return pageType;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}

	public String getParentPageType() {
		return parentPageType;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public WhatsChangedHeader getHeaderDetails() {
		return headerDetails;
	}

	public List<WhatsChangedSection> getSections() {
		return sections;
	}

	public List<RowValue> getRowValues() {
		return rowValues;
	}

	public String getSummaryTitle() {
		return summaryTitle;
	}

	public String getSummaryMessage() {
		return summaryMessage;
	}

	public PageAction[] getTabs() {
		return tabs;
	}

	public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}

	public Map<String, String> getAnalyticsData() {
		return analyticsData;
	}

}
