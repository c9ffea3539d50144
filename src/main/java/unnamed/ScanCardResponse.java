/*
 * Top-level wrapper binding the scanCCPage object to ScanCardPage.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ScanCardResponse {

	@SerializedName("scanCCPage")
	private ScanCardPage scanCCPage;

	public ScanCardPage getScanCCPage() {
		return scanCCPage;
	}

}
