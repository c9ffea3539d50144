/*
 * Saved payment methods list together with a maximum-card-count string from JSON key
 * "maxpmtcards", kept as text rather than as a number.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SavedPaymentsList {
  @SerializedName("maxpmtcards") private String maxPmtCards;

  @SerializedName("savedPaymentList")
  private List<SavedPaymentMethod2> savedPaymentList;

  public List<SavedPaymentMethod2> getSavedPaymentList() {
    return savedPaymentList;
  }

  public String getMaxPmtCards() {
    return maxPmtCards;
  }

}
