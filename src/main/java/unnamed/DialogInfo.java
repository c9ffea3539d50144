/*
 * Extends BaseModel2 with two ButtonAction lists, one from the capitalized "Links" key and one
 * from "infoList". Either list is null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.List;

public class DialogInfo extends BaseModel2 {
	@SerializedName("Links")
	private List<ButtonAction> links;
	@SerializedName("infoList")
	private List<ButtonAction> infoList;

	public List<ButtonAction> getLinks() {
		return links;
	}

	public List<ButtonAction> getInfoList() {
		return infoList;
	}

}
