/*
 * Models a page offering a list of OptionItem entries, along with headings, messages, a policy
 * message, a continue label, a ButtonPair6 of buttons, page statistics names and a list of Action
 * messages, all parsed by Gson. Every field takes part in both equals and hashCode, so two pages
 * are equal only when each field matches.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

public class OptionPage    {

	@SerializedName("pageType")
	private String pageType;

	@SerializedName("parentPageType")
	private String parentPageType;

	@SerializedName("message")
	private String message;

	@SerializedName("screenHeading")
	private String screenHeading;

	@SerializedName("ButtonMap")
	private ButtonPair6 buttonMap;

	@SerializedName("confirmMessage")
	private String confirmMessage;

	@SerializedName("pageStatNames")
	private List<String> pageStatNames;

	@SerializedName("title")
	private String title;

	/**
	 * Either OptionList or detailsList fills this list; if both appear, the one Gson reads last
	 * wins. A missing key leaves the list null rather than empty.
	 */
	@SerializedName(value = "OptionList", alternate = { "detailsList" })
	private List<OptionItem> optionList;

	@SerializedName("policyMsg")
	private String policyMessage;

	@SerializedName("continueLbl")
	private String continueLabel;

	@Expose
	@SerializedName("presentationStyle")
	private String presentationStyle;

	@SerializedName("messageList")
	private List<Action> messageList;

	public String getPageType() {
		return pageType;
	}

	public String getMessage() {
		return message;
	}

	public String getTitle() {
		return title;
	}

	public String getConfirmMessage() {
		return confirmMessage;
	}

	public ButtonPair6 getButtonMap() {
		return buttonMap;
	}

	public List<OptionItem> getOptionList() {
		return optionList;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	public String getPolicyMessage() {
		return policyMessage;
	}

	public String getContinueLabel() {
		return continueLabel;
	}

	public List<Action> getMessageList() {
		return messageList;
	}

	/**
	 * Hashes all thirteen fields, the same set that equals compares, so equal pages hash alike.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(pageType).append(parentPageType).append(buttonMap).append(message)
				.append(continueLabel).append(title).append(pageStatNames)
				.append(optionList).append(screenHeading).append(policyMessage).append(confirmMessage).append(presentationStyle)
				.append(messageList).toHashCode();
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		// A null argument fails instanceof and yields false, while a subclass instance with equal
		// fields compares equal.
		if (!(other instanceof OptionPage)) {
			return false;
		}
		final OptionPage rhs = ((OptionPage) other);
		return new EqualsBuilder().append(pageType, rhs.pageType).append(parentPageType, rhs.parentPageType)
				.append(buttonMap, rhs.buttonMap).append(message, rhs.message).append(continueLabel, rhs.continueLabel)
				.append(title, rhs.title).append(pageStatNames, rhs.pageStatNames)
				.append(optionList, rhs.optionList).append(screenHeading, rhs.screenHeading)
				.append(policyMessage, rhs.policyMessage).append(confirmMessage, rhs.confirmMessage).append(presentationStyle, rhs.presentationStyle)
				.append(messageList, rhs.messageList).isEquals();
	}
}
