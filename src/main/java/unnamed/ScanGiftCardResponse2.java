/*
 * Top-level wrapper binding the scanGCPage object to ScanGiftCardPage.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ScanGiftCardResponse2 {

	@SerializedName("scanGCPage")
	private ScanGiftCardPage scanGCPage;

	public ScanGiftCardPage getScanGCPage() {
		return scanGCPage;
	}

}
