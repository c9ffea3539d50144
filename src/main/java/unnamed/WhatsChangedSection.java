package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One section of the what's-changed page: a title and message, display flags, an optional action
 * with its label and link text, and the rows of the change.
 */
public class WhatsChangedSection {

	@SerializedName("sectionTitle")
	private String sectionTitle;

	@SerializedName("sectionMessage")
	private String sectionMessage;

	@SerializedName("highlighted")
	private boolean highlighted;

	@SerializedName("linkText")
	private String linkText;

	@SerializedName("icon")
	private String icon;

	@SerializedName("showDivider")
	private boolean showDivider;

	@SerializedName("actionLabel")
	private String actionLabel;

	@SerializedName("action")
	private ButtonAction setupAction;

	@SerializedName("rowValues")
	private List<RowValue> rows;

	public String getSectionTitle() {
		return sectionTitle;
	}

	public String getSectionMessage() {
		return sectionMessage;
	}

	public boolean isHighlighted() {
		return highlighted;
	}

	public String getLinkText() {
		return linkText;
	}

	public String getIcon() {
		return icon;
	}

	public boolean isShowDivider() {
		return showDivider;
	}

	public String getActionLabel() {
		return actionLabel;
	}

	public ButtonAction getSetupAction() {
		return setupAction;
	}

	public List<RowValue> getRows() {
		return rows;
	}

}
