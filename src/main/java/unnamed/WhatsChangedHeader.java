package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.google.gson.annotations.SerializedName;

/**
 * Header of the what's-changed page: a title and message, an optional chart comparing the bills
 * and an optional link.
 */
public class WhatsChangedHeader {

	@SerializedName("title")
	private String title;

	@SerializedName("message")
	private String message;

	@SerializedName("chartDetails")
	private ChartDetail chartDetail;

	@SerializedName("link")
	private ButtonActionWithExtraParams link;

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public ChartDetail getChartDetail() {
		return chartDetail;
	}

	public ButtonActionWithExtraParams getLink() {
		return link;
	}

}
