/*
 * Binds a card's image URL, description text and one link action from JSON through Gson; each
 * getter returns its field as parsed, and it is null if the key was absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class ImageLinkCard {

	public String getImageURL() {
		return imageURL;
	}

	@SerializedName("imageURL") @Expose
	private String imageURL;
	
	public String getDescription() {
		return description;
	}

	@SerializedName("description") @Expose
	private String description;
	
	public ButtonActionWithExtraParams getLink() {
		return link;
	}

	@SerializedName("link") @Expose
	private ButtonActionWithExtraParams link;
}
