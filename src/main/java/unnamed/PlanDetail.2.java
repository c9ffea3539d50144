package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class PlanDetail {
	
	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public ButtonActionWithExtraParams getLink() {
		return link;
	}
	
	public String getImageURL() {
		return imageURL;
	}
	
	/**
	 * Also read from currentPlanTitle, but serialization always writes title. If both keys appear,
	 * the one read last wins.
	 */
	@SerializedName(value = "title", alternate = {"currentPlanTitle"}) @Expose	private String title;
	@SerializedName("message") @Expose private String message;
	@SerializedName("link") private ButtonActionWithExtraParams link;
	@SerializedName("imageURL") @Expose private String imageURL;
	@SerializedName("planName") @Expose private String planName;
	
	public String getPlanName() {
		return planName;
	}

	public String getCurrentPlanImageURL() {
		return currentPlanImageURL;
	}

	@SerializedName("currentPlanImageURL") @Expose private String currentPlanImageURL;
	
}
