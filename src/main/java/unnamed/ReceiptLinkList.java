/*
 * Holds a "ModuleLinks" array of ReceiptLink, returned under the name getLinks.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReceiptLinkList {
	
	@SerializedName("ModuleLinks")
	private List<ReceiptLink> moduleLinks;

	public List<ReceiptLink> getLinks() {
		return moduleLinks;
	}

}
