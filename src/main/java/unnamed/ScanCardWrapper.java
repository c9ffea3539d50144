/*
 * Binds the same scanCCPage key as ScanCardResponse, but to ScanCardContent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ScanCardWrapper {
	
	@SerializedName("scanCCPage")
	private ScanCardContent scanCCPage;

	public ScanCardContent getScanCCPage() {
		return scanCCPage;
	}

}
