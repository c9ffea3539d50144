/*
 * Holds the popup pages and the full-agreement page of the select terms flow, each read from its
 * own key under "PageMap" in PageMapResponse2.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SelectPopups {
    @SerializedName("vzSelectFullAgreement")
    private SelectFullAgreementPage selectFullAgreement;
    /**
     * Accepts either key name for the loyalty terms page. If both appear, the one Gson processes
     * last is kept.
     */
    @SerializedName(alternate = "mPlusHTnCPage" , value = "enrollLoyaltyProgramTnCPage")
    private TnCPage enrollLoyaltyProgramTnCPage;
    @SerializedName("verizonSelectScrollPopup")
    private AgreePopup selectScrollPopup;
    @SerializedName("verizonSelectAgreePopup")
    private AgreePopup selectAgreePopup;

    public SelectFullAgreementPage getSelectFullAgreement() {
        return selectFullAgreement;
    }

    public TnCPage getEnrollLoyaltyProgramTnCPage() { return enrollLoyaltyProgramTnCPage; }

    public AgreePopup getSelectScrollPopup() {
        return selectScrollPopup;
    }

    public AgreePopup getSelectAgreePopup() {
        return selectAgreePopup;
    }
}
