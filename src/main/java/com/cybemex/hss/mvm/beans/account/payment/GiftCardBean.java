package com.cybemex.hss.mvm.beans.account.payment;

import unnamed.PageNode;

public class GiftCardBean extends PageNode {

    /**
     * Lookup keys for the gift card's account-info entries. They are matched by their string
     * values.
     */
    public static final String KEY_ACCOUNTINFO_cardNumMap = "cardNumMap";
    public static final String KEY_ACCOUNTINFO_cardPinMap = "cardPinMap";
    public static final String KEY_ACCOUNTINFO_cardExpMap = "cardExpMap";
    public static final String KEY_ACCOUNTINFO_cardBalMap = "cardBalMap";
}
