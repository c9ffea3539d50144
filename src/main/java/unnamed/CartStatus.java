/*
 * Holds cart state that Gson reads from JSON: an item count, saved and shared flags, a map of
 * button actions and the response info. Getters expose everything but the response info. Equality
 * and hashing cover all five values.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

public class CartStatus {
	
	/**
	 * No getter reads this value; only equals and hashCode use it.
	 */
	@SerializedName("ResponseInfo")
	private ResponseInfo error;
	
	@SerializedName("ButtonMap")
	private Map<String, ButtonActionWithExtraParams> buttonActionMap;

	/**
	 * Gson leaves this at 0 when the itemCount key is absent, because it is a primitive. The two
	 * flags below likewise stay false.
	 */
	@SerializedName("itemCount")
	private int itemCount;
	
	@SerializedName("IS_SAVED_CART")
	private boolean savedCart;
	
	@SerializedName("IS_SHARED_CART")
	private boolean sharedCart;

	/**
	 * @return the buttonActionMap
	 */
	public Map<String, ButtonActionWithExtraParams> getButtonActionMap() {
		return buttonActionMap;
	}

	/**
	 * @return the itemCount
	 */
	public int getItemCount() {
		return itemCount;
	}

	/**
	 * @return the savedCart
	 */
	public boolean isSavedCart() {
		return savedCart;
	}

	/**
	 * @return the sharedCart
	 */
	public boolean isSharedCart() {
		return sharedCart;
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		
		// Comparing classes means a subclass instance never equals a CartStatus, even when every
		// field matches.
		if(obj==null || getClass()!=obj.getClass()) {
			return false;
		}
		
		CartStatus other = (CartStatus) obj;
		return new EqualsBuilder().append(itemCount, other.itemCount)
				.append(savedCart, other.savedCart)
				.append(error, other.error)
				.append(buttonActionMap, other.buttonActionMap)
				.append(sharedCart, other.sharedCart)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(error)
				.append(buttonActionMap)
				.append(itemCount)
				.append(savedCart)
				.append(sharedCart)
				.toHashCode();
	}
}
