/*
 * Models an item details page parsed by Gson: headings, message and image, a button map, an
 * optional BundledItems block, a list of ItemDetail rows and a list of TitleValueLink return
 * details. Each ItemDetail row carries a title, description text, its colour and a link action.
 * Both classes build toString reflectively and compute hashCode and equals from one shared set of
 * fields each, appended in the same order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;
import java.util.Map;

public class ItemDetailsPage {

	@SerializedName("pageType")
	private String pageType;

	@SerializedName("bundledItems")
	private BundledItems bundledItems;

	/**
	 * Read from the capitalised ItemDetails key, since itemList is only the Java field name.
	 */
	@SerializedName("ItemDetails")
	private List<ItemDetail> itemList;

	@SerializedName("title")
	private String title;

	@SerializedName("returnDetails")
	private List<TitleValueLink> returnDetails;

	@SerializedName("message")
	private String message;

	@SerializedName("imageURL")
	private String imageURL;

	@SerializedName("screenHeading")
	private String screenHeading;

	@SerializedName("ButtonMap")
	private Map<String, ButtonActionWithExtraParams> buttonMap;

    public String getPageType() {
        return pageType;
    }

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public String getImageURL() {
		return imageURL;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public Map<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}

	public BundledItems getBundledItems() {
		return bundledItems;
	}

	public List<ItemDetail> getItemList() {
		return itemList;
	}

	public List<TitleValueLink> getReturnDetails() {
		return returnDetails;
	}

	public class ItemDetail {

		@SerializedName("title")
		private String title;

		/**
		 * The description key fills message and the color key fills messageColor, while the
		 * getters keep the Java names.
		 */
		@SerializedName("description")
		private String message;

		@SerializedName("color")
		private String messageColor;

		/**
		 * Either link or Link is accepted on input, and if both appear, the later one in the JSON
		 * wins.
		 */
		@SerializedName(value="link", alternate={"Link"})
		private ButtonActionWithExtraParams link;

		public String getTitle() {
			return title;
		}

		public String getMessage() {
			return message;
		}

		public String getMessageColor() {
			return messageColor;
		}

		public ButtonActionWithExtraParams getLink() {
			return link;
		}

		@Override
		public String toString() {
			return ReflectiveToString.of(this);
		}

		@Override
		public int hashCode() {
			// Appends all four row fields, which are the same ones that equals compares below.
			return new HashCodeCalculator().append(this.title).append(this.message).append(this.messageColor).append(this.link).toHashCode();
		}

		@Override
		public boolean equals(Object other) {
			if (other == this) {
				return true;
			}
			if (!(other instanceof ItemDetail)) {
				return false;
			}
			ItemDetail rhs = (ItemDetail) other;

			return new EqualityChecker().append(this.title, rhs.title).append(this.message, rhs.message)
					.append(this.messageColor, rhs.messageColor).append(this.link, rhs.link).isEqual();
		}
	}

	@Override
	public String toString() {
		return ReflectiveToString.of(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeCalculator().append(this.pageType).append(this.title).append(this.message)
				.append(this.imageURL).append(this.screenHeading).append(this.buttonMap)
			    .append(this.bundledItems).append(this.itemList)
				.toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof ItemDetailsPage)) {
			return false;
		}
		ItemDetailsPage rhs = (ItemDetailsPage) other;

		// Compares the same eight fields that hashCode appends, in the same order, and treats the
		// bundled block and the row list as whole objects.
		return new EqualityChecker().append(this.pageType, rhs.pageType).append(this.title, rhs.title).append(this.message, rhs.message)
				.append(this.imageURL, rhs.imageURL).append(this.screenHeading, rhs.screenHeading)
				.append(this.buttonMap, rhs.buttonMap).append(this.bundledItems, rhs.bundledItems)
				.append(this.itemList, rhs.itemList).isEqual();
	}
}
