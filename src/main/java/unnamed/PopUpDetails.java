/*
 * Extends BasePage4 with a label id and two lists of ButtonAction, Links and infoList; each is
 * null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.List;

public class PopUpDetails extends BasePage4 {

	@SerializedName("labelId")
	private String labelId;

	public List<ButtonAction> getLinks() {
		return links;
	}

	@SerializedName("Links")
	private List<ButtonAction> links;

	@SerializedName("infoList")
	private List<ButtonAction> infoList;

	public String getLabelId() {
		return labelId;
	}

	public List<ButtonAction> getInfoList() {
		return infoList;
	}
}
