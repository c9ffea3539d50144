/*
 * Groups two autopay-related pages read from JSON: the terms-and-conditions page and the
 * suspend-autopay confirmation, each null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AutopayPagesMap {
  @SerializedName("tncAutopayPage") private TncPage tncAutopayPage;

  @SerializedName("confirmSuspendAutopay") private SuspendAutopayConfirm confirmSuspendAutopay;

  public TncPage getTncAutopayPage() {
    return tncAutopayPage;
  }

  public SuspendAutopayConfirm getConfirmSuspendAutopay() {
    return confirmSuspendAutopay;
  }
}
