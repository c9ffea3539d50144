/*
 * Binds a feature group from JSON through Gson: a title, a list of feature strings, optional
 * free-form text with a bold flag, and a link action.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.ArrayList;

public class PlanFeature2 {
	
	public ArrayList<String> getFeatureList() {
		return featureList;
	}
	
	public ButtonActionWithExtraParams getLink() {
		return link;
	}
	
	public String getTitle() {
		return title;
	}
	
	public String getFreeFormText() {
		return freeFormText;
	}
	public boolean isFreeFormTextBold() {
		return isfreeFormTextBold;
	}
	@SerializedName("featureList") @Expose private ArrayList<String> featureList;
	@SerializedName("link") @Expose 		private ButtonActionWithExtraParams link;
	@SerializedName("title") @Expose private String title;
	@SerializedName("freeFormText") @Expose private String freeFormText;
	/**
	 * Read from the lower-case key isfreeFormTextBold and returned by isFreeFormTextBold; a
	 * missing key gives false.
	 */
	@SerializedName("isfreeFormTextBold") @Expose private boolean isfreeFormTextBold;
}
