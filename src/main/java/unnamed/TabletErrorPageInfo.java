package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.Map;

/**
 * Page of the tablet launch error: an image and the buttons ("Link" opens the URL) on top of the
 * common page fields.
 */
public class TabletErrorPageInfo extends Page {
	@SerializedName("imageURL")
	private String imageURL;
	@SerializedName("ButtonMap")
	private Map<String, ButtonAction> buttonMap;

	public String getImageURL() {
		return imageURL;
	}

	public Map<String, ButtonAction> getButtonMap() {
		return buttonMap;
	}
}
