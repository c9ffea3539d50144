/*
 * Saved-payments page read from JSON: response info, a list of link buttons, the list of saved
 * payment methods, a message and two maximum counts kept as strings. equals and hashCode cover all
 * six fields, and toString delegates to ToStringHelper.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;

public class SavedPaymentsPage {
  @SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

  /**
   * Capitalised "Links" key; Gson builds ButtonAction elements for this list.
   */
  @SerializedName("Links")
	private List<ButtonAction> links;

  /**
   * Holds PaymentMethod2 elements, a different type from the SavedPaymentMethod2 used by
   * SavedPaymentsList.
   */
  @SerializedName("savedPaymentList")
	private List<PaymentMethod2> savedPaymentList;

  @SerializedName("message")
	private String message;

  @SerializedName("maxAchSaved")
  private String maxAchSaved;

  @SerializedName("maxCardsSaved")
  private String maxCardsSaved;

	public List<ButtonAction> getLinks() {
    return links;
  }

	public List<PaymentMethod2> getSavedPaymentList() {
    return savedPaymentList;
  }

  public String getMessage() {
    return message;
  }

  public String getMaxAchSaved() {
    return maxAchSaved;
  }

  public String getMaxCardsSaved() {
    return maxCardsSaved;
  }

  @Override
  public String toString() {
    return ToStringHelper.reflectionToString(this);
  }

  @Override
  public int hashCode() {
    // Uses all six fields, in the same order as equals.
    return new HashCodeBuilder()
        .append(responseInfo)
        .append(links)
        .append(savedPaymentList)
        .append(message)
        .append(maxAchSaved)
        .append(maxCardsSaved)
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
    SavedPaymentsPage rhs = (SavedPaymentsPage) obj;
    return new EqualsBuilder()
        .append(responseInfo, rhs.responseInfo)
        .append(links, rhs.links)
        .append(savedPaymentList, rhs.savedPaymentList)
        .append(message, rhs.message)
        .append(maxAchSaved, rhs.maxAchSaved)
        .append(maxCardsSaved, rhs.maxCardsSaved)
        .isEquals();
  }
}
