/*
 * Product entry in an order, adding the line's mdn, its quantity as a string, and a list of
 * LineItemDetail rows to the inherited entry fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductItem3 extends PrepayModuleEntry {
	
	@SerializedName("mdn")
	private String mdn;
	
	
	@SerializedName("itemList")
	private List<LineItemDetail> itemList;
	
	@SerializedName("quantity")
	private String quantity;

	public String getMdn() {
		return mdn;
	}

	public String getQuantity() {
		return quantity;
	}

	public List<LineItemDetail> getItemList() {
		return itemList;
	}

}
