/*
 * Describes one section of a bill page as Gson decodes it: a title and type, descriptive text, a
 * link and a button, row values, a footer, chart details and two count fields. The class defines
 * no equals, hashCode or toString, so instances compare by identity.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class BillSection {
	@SerializedName("sectionTitle")
	private String sectionTitle;
	@SerializedName("sectionType")
	private String sectionType;
	@SerializedName("description")
	private String description;
	@SerializedName("link")
	private ButtonActionWithExtraParams link;
	/**
	 * msg and message are separate JSON keys, and each has its own getter.
	 */
	@SerializedName("msg")
	private String msg;
	@SerializedName("button")
	private ButtonActionWithExtraParams button;
	/**
	 * limit and total are primitive ints, so a missing key leaves them at 0 rather than null.
	 */
	@SerializedName("limit")
	private int limit;
	@SerializedName("total")
	private int total;
	@SerializedName("footer")
	private SectionFooter footer;
	@SerializedName("rowValues")
	private List<SectionRowValue> rowValues;
	@SerializedName("chartDetails")
	private ChartDetail chartDetails;
	@SerializedName("message")
	private String message;


	public String getSectionTitle() {
		return sectionTitle;
	}

	public String getSectionType() {
		return sectionType;
	}

	public String getMsg() {
		return msg;
	}

	public String getDescription() {
		return description;
	}

	public List<SectionRowValue> getRowValues() {
		return rowValues;
	}

	public ButtonActionWithExtraParams getLink() {
		return link;
	}

	public ButtonActionWithExtraParams getButton() {
		return button;
	}

	public int getLimit() {
		return limit;
	}

	public int getTotal() {
		return total;
	}

	public SectionFooter getFooter() {
		return footer;
	}

	public ChartDetail getChartDetails() {
		return chartDetails;
	}

	public String getMessage() {
		return message;
	}

}
