/*
 * BasePage4 page carrying a toggle option, a description, action links, a terms link and whether
 * the terms were accepted; none of these fields enter the inherited equality.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class TermsToggleContent extends BasePage4 {
    @SerializedName("turnOnText")
    @Expose
    ToggleOption turnOnToggle;
    
   
   
	@SerializedName("description")
	@Expose
    String description;

	
	/**
	 * Accepts "Links" or "Link" as the key; either must hold a JSON array, since Gson maps it into
	 * a List.
	 */
	@SerializedName(value = "Links", alternate = {"Link"})
	@Expose
    List<ButtonActionWithExtraParams> links;
	
	@SerializedName("descriptionTermsLink")
	@Expose
	ButtonInfo termsLink;
	
	@SerializedName("isTermsAndConditionAccepted")
	@Expose
	boolean termsAccepted;
	
	public ToggleOption getTurnOnToggle() {
		return turnOnToggle;
	}
	public String getDescription() {
		return description;
	}
	
	public List<ButtonActionWithExtraParams> getLinks() {
		return links;
	}
	public boolean isTermsAccepted() {
		return termsAccepted;
	}
	public ButtonInfo getTermsLink() {
		return termsLink;
	}
	
	

}
