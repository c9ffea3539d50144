/*
 * Holds the fields of one page response, which Gson reads from JSON through the @SerializedName
 * keys and exposes through read-only getters; its string form, hash and equality come from its
 * fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.HashMap;

public class CloudPage {
	/**
	 * Buttons keyed by string; Gson fills it as a HashMap, and it stays null when the key is
	 * absent.
	 */
	@SerializedName("ButtonMap")
	private HashMap<String, ButtonActionWithExtraParams> buttonMap;
	
	@SerializedName("imageURL")
	private String imageURL;
	
	/**
	 * Field names drop the VZ part of the JSON keys, so search by key, not by field name, when
	 * tracing these values.
	 */
	@SerializedName("introVZCloudText")
	private String introCloudText;
	
	@SerializedName("doMoreVZCInterText")
	private String doMoreCloudInterText;
	
	@SerializedName("vzSelectsInterText")
	private String selectsInterText;
	
	@SerializedName("vzCloudConfirmText")
	private String cloudConfirmText;
	
	/**
	 * Has no getter, yet it is part of both hashCode and equals.
	 */
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	
	public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}

	public String getImageURL() {
		return imageURL;
	}

	public String getIntroCloudText() {
		return introCloudText;
	}

	public String getDoMoreCloudInterText() {
		return doMoreCloudInterText;
	}

	public String getSelectsInterText() {
		return selectsInterText;
	}

	public String getCloudConfirmText() {
		return cloudConfirmText;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	/**
	 * Hashes the same seven fields that equals compares, so equal pages give equal hashes; keep
	 * both lists in step when adding a field.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(responseInfo).append(buttonMap)
				.append(imageURL).append(introCloudText)
				.append(doMoreCloudInterText).append(selectsInterText)
				.append(cloudConfirmText).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CloudPage))
			return false;
		CloudPage rhs = (CloudPage) obj;
		return new EqualsBuilder().append(this.responseInfo, rhs.responseInfo)
				.append(this.buttonMap, rhs.buttonMap)
				.append(this.imageURL, rhs.imageURL)
				.append(this.introCloudText, rhs.introCloudText)
				.append(this.doMoreCloudInterText, rhs.doMoreCloudInterText)
				.append(this.selectsInterText, rhs.selectsInterText)
				.append(this.cloudConfirmText, rhs.cloudConfirmText)
				.isEquals();
	}

}
