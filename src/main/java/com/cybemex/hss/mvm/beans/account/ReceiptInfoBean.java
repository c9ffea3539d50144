package com.cybemex.hss.mvm.beans.account;

import unnamed.PageNode;

/**
 * Pending Transactions/Payment Receipt Information
 */
public class ReceiptInfoBean extends PageNode {

}
