/*
 * Gson model of four pop-up and modal entries whose keys end in PR. Three are PrepayPage objects,
 * and the terms entry is a TextDescription.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MergeLineActions {

  /**
   * The JSON key is spelled mergLineAddFundsPopupPR, without the e.
   */
  @SerializedName("mergLineAddFundsPopupPR")
  private PrepayPage mergeLineAddFundsPopup;

  @SerializedName("quitMergeLineModalPR")
  private PrepayPage quitMergeLineModal;

  @SerializedName("viewMergeLineTncPR")
  private TextDescription viewMergeLineTnc;

  @SerializedName("cancelDeviceChangeModalPR")
  private PrepayPage cancelDeviceChangeModal;

  public PrepayPage getCancelDeviceChangeModal() {
    return cancelDeviceChangeModal;
  }

  public PrepayPage getMergeLineAddFundsPopup() {
    return mergeLineAddFundsPopup;
  }

  public PrepayPage getQuitMergeLineModal() {
    return quitMergeLineModal;
  }

  public TextDescription getViewMergeLineTnc() {
    return viewMergeLineTnc;
  }
}
