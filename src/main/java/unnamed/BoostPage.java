/*
 * Holds a boost offer page read from JSON through the Gson key names, on top of the shared Page
 * fields. Equality and hashing use Page's result plus four values: button map, unit, unit price
 * and boost size. toString lists only those four values.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.Map;

import lombok.Getter;

public class BoostPage extends Page {
	
	public BoostPage() {}
	
	@Getter
	@SerializedName("description")
	private String message;
	
	@Getter
	@SerializedName("footer")
	private String footer;
	
	@Getter
	@SerializedName("ButtonMap")
	private Map<String, ButtonAction> buttonActionMap;
	
	@Getter
	@SerializedName("unit")
	private String unit;

	@Getter
	@SerializedName("unitPrice")
	private String unitPrice;

	@Getter
	@SerializedName("boostSize")
	private float boostSize;
	
	@Getter
	@SerializedName("mdn")
	private String mdn;

	// message, footer and mdn are not part of equality
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof BoostPage)) {
			return false;
		}
		BoostPage other = (BoostPage) o;
		// The instanceof test lets a subclass instance pass. EqualsBuilder compares the float
		// boostSize by its bit pattern, so two NaN values count as equal.
		return new EqualsBuilder().appendSuper(super.equals(o)).append(getUnitPrice(), other.getUnitPrice())
				.append(getBoostSize(), other.getBoostSize())
				.append(getButtonActionMap(), other.getButtonActionMap()).append(getUnit(), other.getUnit()).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields equals compares, so equal pages always hash alike.
		// HashCodeBuilder requires both seeds to be odd.
		return new HashCodeBuilder(17, 37).appendSuper(super.hashCode()).append(getButtonActionMap()).append(getUnit()).append(getUnitPrice())
				.append(getBoostSize()).toHashCode();
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("buttonActionMap", buttonActionMap).append("unit", unit).append("unitPrice", unitPrice)
				.append("boostSize", boostSize).toString();
	}

}
