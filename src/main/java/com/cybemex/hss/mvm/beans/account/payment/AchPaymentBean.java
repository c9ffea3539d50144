package com.cybemex.hss.mvm.beans.account.payment;

import unnamed.PageNode;

public class AchPaymentBean extends PageNode {

    /**
     * Lookup keys for account-info entries. Changing a string value changes which entry is found.
     */
    public static final String KEY_ACCOUNT_INFO_paperLessBillMsg = "paperLessBillMsg";
    public static final String KEY_ACCOUNT_INFO_bankAcctNumMap   = "bankAcctNumMap";
    public static final String KEY_ACCOUNT_INFO_bankRutNumMap    = "bankRutNumMap";
    public static final String KEY_ACCOUNT_INFO_saveCardMsg      = "saveCardMsg";
    public static final String KEY_ACCOUNT_INFO_acctNickNameMap  = "acctNickNameMap";
}
