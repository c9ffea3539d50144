/*
 * Groups three pages read by Gson: bYODIntroGetStarted as a plain PrepayPage, and
 * removeALineInterstitial and leaveFamilyAccount as ConfirmationPage2. Any page whose key is
 * absent stays null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class InterstitialPages {
    @SerializedName("bYODIntroGetStartedPR")
    PrepayPage bYODIntroGetStarted;
    @SerializedName("removeALineInterstitialPR")
    ConfirmationPage2 removeALineInterstitial;
    @SerializedName("leaveFamilyAccountPR")
    ConfirmationPage2 leaveFamilyAccount;

    public PrepayPage getBYODIntroGetStarted() {
        return bYODIntroGetStarted;
    }

    public ConfirmationPage2 getRemoveALineInterstitial() {
        return removeALineInterstitial;
    }

    public ConfirmationPage2 getLeaveFamilyAccount() {
        return leaveFamilyAccount;
    }
}
