/*
 * Holds the order history entries, read from the "ModuleLinks" array as OrderStatusLink objects.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderHistorySection {
	
	@SerializedName("ModuleLinks")
	List<OrderStatusLink> moduleLinks ;

	public List<OrderStatusLink> getModuleLinks() {
		return moduleLinks;
	}

}
