/*
 * Wraps the "ModuleLinks" array of ProductItem3 entries that lists the products in an order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductListModule {
	
	@SerializedName("ModuleLinks")
	private List<ProductItem3> moduleLinks;

	public List<ProductItem3> getModuleLinks() {
		return moduleLinks;
	}

}
