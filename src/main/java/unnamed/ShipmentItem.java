/*
 * Describes one shipped item as parsed by Gson: item name, device number, ship status with its
 * colour, an icon, an image URL and a link action. hashCode and equals use all seven fields in the
 * same order, and toString is reflective.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class ShipmentItem {

	/**
	 * The itemName key fills a field named screenHeading and deviceNum fills title. Because the
	 * getters keep these Java names, callers read the item name through getScreenHeading and the
	 * device number through getTitle.
	 */
	@SerializedName("itemName")
	private String screenHeading;

	@SerializedName("deviceNum")
	private String title;

	@SerializedName("shipStatus")
	private String shipStatus;

	@SerializedName("shipStatusColor")
	private String shipStatusColor;
	
	@SerializedName("icon")
	private String icon;
	
	@SerializedName("imageURL")
	private String imageURL;
	
	/**
	 * Accepts either Link or link on input, and serialization writes the value under Link.
	 */
	@SerializedName(value="Link", alternate={"link"})
	private ButtonActionWithExtraParams  link;

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getTitle() {
		return title;
	}

	public String getShipStatus() {
		return shipStatus;
	}

	public String getShipStatusColor() {
		return shipStatusColor;
	}

	public String getIcon() {
		return icon;
	}

	public String getImageURL() {
		return imageURL;
	}

	public ButtonActionWithExtraParams  getLink() {
		return link;
	}

	@Override
	public String toString() {
		return ReflectiveToString.of(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeCalculator().append(this.screenHeading).append(this.title).append(this.shipStatus).append(this.shipStatusColor)
				.append(this.icon).append(this.imageURL).append(this.link).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof ShipmentItem)) {
			return false;
		}
		ShipmentItem rhs = (ShipmentItem) other;

		return new EqualityChecker().append(this.screenHeading, rhs.screenHeading).append(this.title, rhs.title)
				.append(this.shipStatus, rhs.shipStatus).append(this.shipStatusColor, rhs.shipStatusColor)
				.append(this.icon, rhs.icon).append(this.imageURL, rhs.imageURL).append(this.link, rhs.link).isEqual();
	}
}
