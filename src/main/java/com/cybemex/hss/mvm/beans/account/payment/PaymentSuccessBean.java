package com.cybemex.hss.mvm.beans.account.payment;

import unnamed.PageNode;

/**
 * Declares no fields, so all of its state comes from PageNode.
 */
public class PaymentSuccessBean extends PageNode {

}
