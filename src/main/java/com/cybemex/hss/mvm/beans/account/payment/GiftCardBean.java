/*
 * Holds the gift-card form data: per-field texts keyed by the four constants below.
 */
package com.cybemex.hss.mvm.beans.account.payment;

import com.google.gson.annotations.SerializedName;

import java.util.Map;
import unnamed.PageNode;

public class GiftCardBean extends PageNode {

    public static final String KEY_ACCOUNTINFO_cardNumMap = "cardNumMap";
    public static final String KEY_ACCOUNTINFO_cardPinMap = "cardPinMap";
    public static final String KEY_ACCOUNTINFO_cardExpMap = "cardExpMap";
    public static final String KEY_ACCOUNTINFO_cardBalMap = "cardBalMap";

    /**
     * The map's values are typed AccountInfoMap, so Gson builds one AccountInfoMap per field
     * entry. The map is null when "accountInfo" is absent.
     */
    @SerializedName("accountInfo")
    private Map<String, AccountInfoMap> cardDetails;

    /** The card's details by field (KEY_ACCOUNTINFO_*). */
    public Map<String, AccountInfoMap> getCardDetails() {
        return cardDetails;
    }
}
