/*
 * Maps popup keys from JSON to the content for each popup, filled by Gson and read through
 * getters. Most entries are LinkListPage; offerDetailsPage is a PageTypeHolder. Several fields
 * accept more than one JSON key, so different payloads can fill the same slot.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PopupMap {

    /**
     * Any of the three keys fills this one field, so a caller asking for the claim-confirmation
     * popup may get content sent under either alternate key; if several appear, the later one in
     * the JSON wins.
     */
    @SerializedName(value = "confirmClaimRewardPopUp", alternate ={"rewardNoLongerAvail", "timerExpiredPopup"})
    private LinkListPage confirmClaimRewardPopUp;

    /**
     * The abandonFormPopup key also lands here, so it shares a slot with confirmUseReward rather
     * than the support or hamburger abandon fields below.
     */
    @SerializedName(value = "confirmUseReward", alternate = {"abandonFormPopup"})
    private LinkListPage confirmUseReward;

    @SerializedName("supportAbandonFormPopup")
    private LinkListPage supportAbandonFormPopup;

    @SerializedName("hamburgerAbandonFormPopup")
    private LinkListPage hamburgerAbandonFormPopup;

    /**
     * The JSON key getCode differs from the field name; the getter is getCodePopup.
     */
    @SerializedName("getCode")
    private LinkListPage codePopup;

    /**
     * Holds a different type from the other entries, so callers read it as a PageTypeHolder, not a
     * LinkListPage.
     */
    @SerializedName("offerDetailsPage")
    private PageTypeHolder offerDetailsPage;

    @SerializedName("addMoreTimePopup")
    private LinkListPage addMoreTimePopup;

    @SerializedName("initialLoadPopup")
    private LinkListPage initialLoadPopup;

    @SerializedName("tpReassignmentPopup")
    private LinkListPage tpReassignmentPopup;

    @SerializedName("fifthConfirmPage")
    private LinkListPage fifthConfirmPage;

    public LinkListPage getConfirmClaimRewardPopUp() {
        return confirmClaimRewardPopUp;
    }

    public LinkListPage getConfirmUseReward() {
        return confirmUseReward;
    }

    public LinkListPage getCodePopup() {
        return codePopup;
    }

    public PageTypeHolder getOfferDetailsPage() {
        return offerDetailsPage;
    }

    public LinkListPage getSupportAbandonFormPopup() {
        return supportAbandonFormPopup;
    }

    public LinkListPage getHamburgerAbandonFormPopup() {
        return hamburgerAbandonFormPopup;
    }

    public LinkListPage getAddMoreTimePopup() {
        return addMoreTimePopup;
    }

    public LinkListPage getInitialLoadPopup() {
        return initialLoadPopup;
    }

    public LinkListPage getTpReassignmentPopup() {
        return tpReassignmentPopup;
    }

    public LinkListPage getFifthConfirmPage() {
        return fifthConfirmPage;
    }
}
