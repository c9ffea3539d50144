/*
 * Response model holding a response info block and a success message read from JSON, compared and
 * hashed by both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class UpdateCheckingResponse {
  @SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

  @SerializedName("successMsg")
	private String successMsg;

  public String getSuccessMsg() {
    return successMsg;
  }

  @Override
  public String toString() {
    return ToStringHelper.reflectionToString(this);
  }

  /**
   * responseInfo has no getter, yet it still takes part here and in equals.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(responseInfo)
        .append(successMsg)
        .toHashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // Exact class match; subclasses never compare equal.
    if (obj.getClass() != getClass()) {
      return false;
    }
		UpdateCheckingResponse rhs = (UpdateCheckingResponse) obj;
    return new EqualsBuilder()
        .append(responseInfo, rhs.responseInfo)
        .append(successMsg, rhs.successMsg)
        .isEquals();
  }
  
}
