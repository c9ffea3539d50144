/*
 * Groups a payment-methods page read from JSON: the saved payments list, an add-payment messages
 * block and buttons for adding new methods.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentMethodsPage {
  @SerializedName("SavedPaymentList") private SavedPaymentsList savedPaymentList;

  @SerializedName("AddPmts") private MessageLinks addPmts;

  @SerializedName("AddNewPaymentMethods") private TextButtons addNewPaymentMethods;

  public SavedPaymentsList getSavedPaymentList() {
    return savedPaymentList;
  }


  public MessageLinks getAddPmts() {
    return addPmts;
  }

  public TextButtons getAddNewPaymentMethods() {
    return addNewPaymentMethods;
  }
}
