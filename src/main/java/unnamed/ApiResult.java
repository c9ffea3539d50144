/*
 * Exposes a success flag and an error message through getters only.
 */
package unnamed;

public class ApiResult {
	private boolean isSuccess;
	private String errorMessage;

	public boolean isSuccess() {
		return isSuccess;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
