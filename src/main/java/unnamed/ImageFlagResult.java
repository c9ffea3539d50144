/*
 * Page response that adds one string, imageFlag, to BasePage4; it is null when absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageFlagResult extends BasePage4 {


	@Expose
	@SerializedName("imageFlag")
	String imageFlag;


	public String getImageFlag() {
		return imageFlag;
	}


}
