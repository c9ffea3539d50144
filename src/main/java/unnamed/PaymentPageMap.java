/*
 * Maps page keys in a payment response to their models: saved payments, card edit and checking
 * update results, bill settings and bill overview, each null when absent. Gson binds fields by
 * annotation, so it does not matter that billOverview is declared below the getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentPageMap {
	@SerializedName("SavedPaymentList")
  private SavedPaymentsPage savedPaymentList;

  @SerializedName("EditCardPmt")
	private SuccessResponse editCardPmt;

  @SerializedName("UpdateCheckingPmt")
	private UpdateCheckingResponse updateCheckingPmt;

  @SerializedName("BillSettings")
	private BillSettingsResponse2 billSettings;

  public SuccessResponse getEditCardPmt() {
    return editCardPmt;
  }

  public UpdateCheckingResponse getUpdateCheckingPmt() {
    return updateCheckingPmt;
  }

  public BillSettingsResponse2 getBillSettings() {
    return billSettings;
  }

	public SavedPaymentsPage getSavedPaymentList() {
		return savedPaymentList;
	}

	@SerializedName("BillOverview")
	private BillDetailsResponse billOverview;

	public BillDetailsResponse getBillOverview() {
		return billOverview;
	}

  @Override
  public String toString() {
    return ToStringHelper.reflectionToString(this);
  }

  /**
   * billOverview is not appended here or in equals, so it has no effect on either result; the
   * other four fields are used in both.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(savedPaymentList)
        .append(editCardPmt)
        .append(updateCheckingPmt)
        .append(billSettings)
        .toHashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // Exact class match keeps subclasses unequal.
    if (obj.getClass() != getClass()) {
      return false;
    }
    PaymentPageMap rhs = (PaymentPageMap) obj;
    return new EqualsBuilder()
        .append(savedPaymentList, rhs.savedPaymentList)
        .append(editCardPmt, rhs.editCardPmt)
        .append(updateCheckingPmt, rhs.updateCheckingPmt)
        .append(billSettings, rhs.billSettings)
        .isEquals();
  }
  
}
