package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommTypeOption {

	/**
	 * The label and value keys spell comType with one m, while the commType key has two. Keep the
	 * spellings exact.
	 */
	@Expose
	@SerializedName("comTypeLabel")
	private String comTypeLabel;

	@Expose
	@SerializedName("comTypeValue")
	private String comTypeValue;

	@Expose
	@SerializedName("commType")
	private String commType;

	/**
	 * Gets the commType.
	 * 
	 * @return the commType
	 */
	public String getCommType() {
		return commType;
	}

	/**
	 * Gets the comTypeValue.
	 * 
	 * @return the comTypeValue
	 */
	public String getComTypeValue() {
		return comTypeValue;
	}

	/**
	 * Gets the comTypeLabel.
	 * 
	 * @return the comTypeLabel
	 */
	public String getComTypeLabel() {
		return comTypeLabel;
	}

}
