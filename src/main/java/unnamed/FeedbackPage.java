/*
 * Models a feedback page that extends Page with a message, an image URL, a button map and a list
 * of FeedbackOption choices, all filled by Gson from the named JSON keys. Equality and hashing
 * first fold in Page's own results, then the four fields here. FeedbackOption compares and hashes
 * its five fields in the same way.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.List;
import java.util.Map;

public class FeedbackPage extends Page {

	@SerializedName("message")
	private String message;
	@SerializedName("actionFeedbackList")
	private List<FeedbackOption> actionFeedbackList;
	@SerializedName("ButtonMap")
	private Map<String, ButtonAction> buttonMap;
	@SerializedName("imageURL")
	private String imageURL;

	public String getMessage() {
		return message;
	}

	public Map<String, ButtonAction> getButtonMap() {
		return buttonMap;
	}

	public List<FeedbackOption> getActionFeedbackList() {
		return actionFeedbackList;
	}

	public String getImageURL() {
		return imageURL;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		FeedbackPage that = (FeedbackPage) o;

		// Page's equals is folded in first, so two pages whose fields here are equal still differ
		// when Page reports them unequal.
		return new EqualsBuilder()
				.appendSuper(super.equals(o))
				.append(message, that.message)
				.append(buttonMap, that.buttonMap)
				.append(actionFeedbackList, that.actionFeedbackList)
				.append(imageURL, that.imageURL)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Seeding with Page's hashCode keeps the hash consistent with equals, which also depends
		// on Page.
		return new HashCodeBuilder(17, 37)
				.appendSuper(super.hashCode())
				.append(message)
				.append(buttonMap)
				.append(actionFeedbackList)
				.append(imageURL)
				.toHashCode();
	}

	/**
	 * Being a non-static inner class, an instance built in code needs an enclosing FeedbackPage.
	 */
	public class FeedbackOption {

		/**
		 * Read from the JSON key isDefaultValue, and false when that key is absent.
		 */
		@SerializedName("isDefaultValue")
		private boolean defaultValue;
		@SerializedName("title")
		private String title;
		@SerializedName("placeHolder")
		private String placeHolder;
		@SerializedName("placeHolderSub")
		private String placeHolderSub;
		@SerializedName("placeHolderType")
		private String placeHolderType;

		public boolean isDefaultValue() {
			return defaultValue;
		}

		public String getTitle() {
			return title;
		}

		public String getPlaceHolder() {
			return placeHolder;
		}

		public String getPlaceHolderSub() {
			return placeHolderSub;
		}

		public String getPlaceHolderType() {
			return placeHolderType;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}

			if (o == null || getClass() != o.getClass()) {
				return false;
			}

			FeedbackOption that = (FeedbackOption) o;

			// The enclosing page is not compared, so two options with all five fields equal are
			// equal even when they belong to different pages.
			return new EqualsBuilder()
					.append(defaultValue, that.defaultValue)
					.append(title, that.title)
					.append(placeHolder, that.placeHolder)
					.append(placeHolderSub, that.placeHolderSub)
					.append(placeHolderType, that.placeHolderType)
					.isEquals();
		}

		@Override
		public int hashCode() {
			return new HashCodeBuilder(17, 37)
					.append(defaultValue)
					.append(title)
					.append(placeHolder)
					.append(placeHolderSub)
					.append(placeHolderType)
					.toHashCode();
		}
	}
}
