package com.cybemex.hss.mvm.beans.account.payment;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.PageNode;

/**
 * Both lists start empty, so a missing key yields an empty list. An explicit JSON null yields
 * null.
 */
public class PaymentBean extends PageNode {

    @SerializedName("linkInfoArrayList")
    private List<LinkBean> linkInfoArrayList = new ArrayList<LinkBean>();

    @SerializedName("paymentOptionList")
    private List<PmtAcctInfo> paymentOptionList = new ArrayList<PmtAcctInfo>();
}
