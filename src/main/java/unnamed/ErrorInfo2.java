/*
 * Response-side error info: Gson fills errorCode from the JSON key errCd, and getErrorCode reads
 * it back.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorInfo2 {
	//Response Structure
	@Expose
	@SerializedName("errCd")
	private String errorCode;

	public String getErrorCode() {
		return errorCode;
	}
}
