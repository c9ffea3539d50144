/*
 * Page model extending BasePage4 with the cloud entries, read from "cloudList" or "mtnDetails"; it
 * is null when both are absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CloudListPage extends BasePage4 {

	@Expose
	@SerializedName(value = "cloudList", alternate = "mtnDetails")
	List<CloudItem> cloudList;

	public CloudListPage() {
	}

	public List<CloudItem> getCloudList() {
		return cloudList;
	}




}
