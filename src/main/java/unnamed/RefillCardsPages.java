/*
 * Gson holder wrapping the refill cards list, read from "RefillCardsListPR" as a ModuleLinkList.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RefillCardsPages {
    @SerializedName(value = "RefillCardsListPR")
    private ModuleLinkList refillCardsListPr;

    public ModuleLinkList getRefillCardsListPr() {
        return refillCardsListPr;
    }
}
