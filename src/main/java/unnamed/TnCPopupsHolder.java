/*
 * Holder for the loyalty terms page and the agree popup, each read by Gson from its own key, with
 * getters only.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TnCPopupsHolder {
   @SerializedName("enrollLoyaltyProgramTnCPage")
   private LoyaltyProgramTnCPage enrollLoyaltyProgramTnCPage;
    @SerializedName("verizonUpAgreePopup")
    private AgreePopup upAgreePopup;

    public LoyaltyProgramTnCPage getEnrollLoyaltyProgramTnCPage() {
        return enrollLoyaltyProgramTnCPage;
    }

    public AgreePopup getUpAgreePopup() {return upAgreePopup;}
}
