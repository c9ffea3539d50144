/*
 * A ButtonAction that also carries an image name and a plan color, read from "imgName" and
 * "planColor".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class ImageLinkAction extends ButtonAction {

	@SerializedName("imgName")
	private String imageName;
	@SerializedName("planColor")
	private String planColor;

	public String getPlanColor() {
		return planColor;
	}

	public String getImageName() {
		return imageName;
	}

}
