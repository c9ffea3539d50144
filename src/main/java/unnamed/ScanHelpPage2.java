package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * DTO class for ScanHelpPage2.java
 * 
 */
public class ScanHelpPage2 extends CommonPage {

	/**
	 * The other page fields come from CommonPage. Only the help text is added here.
	 */
	@SerializedName("scanHelpText")
	private String scanHelpText;

	/**
	 * @return the scanHelpText
	 */
	public String getScanHelpText() {
		return scanHelpText;
	}

}
