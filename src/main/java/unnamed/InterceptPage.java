package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Intercept page of the data hub: a prepay page with a heading and an image, given both as an
 * image name and as an image URL.
 */
public class InterceptPage extends PrepayPage {

	@SerializedName("heading")
	private String heading;

	@SerializedName("image")
	private String image;

	@SerializedName("imageUrl")
	private String imageUrl;

	public String getHeading() {
		return heading;
	}

	public String getImage() {
		return image;
	}

	public String getImageUrl() {
		return imageUrl;
	}
}
