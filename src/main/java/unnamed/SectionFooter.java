/*
 * Footer of a bill section, decoded by Gson: a title, a message, a link and two flags. Both flags
 * are primitive booleans, so absent keys read as false. The class defines no equals or hashCode.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class SectionFooter {
	@SerializedName("title")
	private String title;
	@SerializedName("expandable")
	private boolean expandable;
	@SerializedName("link")
	private ButtonActionWithExtraParams link;
	@SerializedName("msg")
	private String msg;
	@SerializedName("highlighted")
	private boolean highlighted;

	public String getTitle() {
		return title;
	}

	public boolean isExpandable() {
		return expandable;
	}

	public ButtonActionWithExtraParams getLink() {
		return link;
	}

	public String getMsg() {
		return msg;
	}

	public boolean isHighlighted() {
		return highlighted;
	}
}
