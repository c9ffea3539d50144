/*
 * Deprecated response model, parsed by Gson, that describes remaining data and time: text,
 * colours, labels and percentages for each, header messages, a total allowance and the
 * per-category DataUsageLevel list. Several Java names differ from their JSON keys, and the keys
 * are what Gson matches, character for character. Equality and hashing cover the twelve fields
 * declared here but do not call BaseResponse's equals or hashCode, so two responses that differ
 * only in inherited state compare equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.BaseResponse;

import java.util.List;

@Deprecated
public class ModuleDataDetails extends BaseResponse {

	@SerializedName("timeRemainingText")
	private String timeRemainingText;
	
	@SerializedName("dataRemainingColor")
	private String dataRemainingColor;
	
	/**
	 * Read from the "hdgMsg" key; the getter exposes it as getHeaderMessage.
	 */
	@SerializedName("hdgMsg")
	private String headerMessage;
	
	@SerializedName("timeRemainingColor")
	private String timeRemainingColor;
	
	@SerializedName("dataComingHdgMsg")
	private String dataComingHeaderMessage;
	
	@SerializedName("dataRemainingText")
	private String dataRemainingText;
	
	@SerializedName("totalDataRemainingPercentage")
	private int totalDataRemainingPercentage;
	
	@SerializedName("dataRemainingLabel")
	private String dataRemainingLabel;
	
	@SerializedName("timeRemainingLabel")
	private String timeRemainingLabel;
	
	/**
	 * A float, so a missing key leaves 0.0 rather than null.
	 */
	@SerializedName("totalAllowed")
	private float totalAllowed;
	
	/**
	 * The JSON key is spelled "timeRaminingPercentage" and must stay so for this field to be
	 * filled; a key written "timeRemainingPercentage" would be ignored and the value left at 0.
	 */
	@SerializedName("timeRaminingPercentage")
	private int timeRemainingPercentage;
	
	/**
	 * Compared with List equality, so the same levels in a different order make two objects
	 * unequal.
	 */
	@SerializedName("dataDetails")
	private List<DataUsageLevel> dataDetails;

	public String getTimeRemainingText() {
		return timeRemainingText;
	}

	public String getDataRemainingColor() {
		return dataRemainingColor;
	}

	public String getHeaderMessage() {
		return headerMessage;
	}

	public String getTimeRemainingColor() {
		return timeRemainingColor;
	}

	public String getDataComingHeaderMessage() {
		return dataComingHeaderMessage;
	}

	public String getDataRemainingText() {
		return dataRemainingText;
	}

	public int getTotalDataRemainingPercentage() {
		return totalDataRemainingPercentage;
	}

	public String getDataRemainingLabel() {
		return dataRemainingLabel;
	}

	public String getTimeRemainingLabel() {
		return timeRemainingLabel;
	}

	public float getTotalAllowed() {
		return totalAllowed;
	}

	public int getTimeRemainingPercentage() {
		return timeRemainingPercentage;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this object's equality and
	 * hash.
	 */
	public List<DataUsageLevel> getDataDetails() {
		return dataDetails;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (obj.getClass() != getClass()) {
			return false;
		}
		ModuleDataDetails rhs = (ModuleDataDetails) obj;
		return new EqualsBuilder().append(this.timeRemainingText, rhs.timeRemainingText)
				.append(this.dataRemainingColor, rhs.dataRemainingColor).append(this.headerMessage, rhs.headerMessage)
				.append(this.timeRemainingColor, rhs.timeRemainingColor).append(this.dataComingHeaderMessage, rhs.dataComingHeaderMessage)
				.append(this.dataRemainingText, rhs.dataRemainingText).append(this.totalDataRemainingPercentage, rhs.totalDataRemainingPercentage)
				.append(this.dataRemainingLabel, rhs.dataRemainingLabel).append(this.timeRemainingLabel, rhs.timeRemainingLabel)
				.append(this.totalAllowed, rhs.totalAllowed).append(this.timeRemainingPercentage, rhs.timeRemainingPercentage)
				.append(this.dataDetails, rhs.dataDetails).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(19, 23).append(timeRemainingText).append(dataRemainingColor).append(headerMessage)
				.append(timeRemainingColor).append(dataComingHeaderMessage).append(dataRemainingText).append(totalDataRemainingPercentage)
				.append(dataRemainingLabel).append(timeRemainingLabel).append(totalAllowed)
				.append(timeRemainingPercentage).append(dataDetails).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
