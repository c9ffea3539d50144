package com.cybemex.hss.mvm.beans.account.payment.autopay;

import unnamed.PageNode;

/**
 * A PageNode subtype that declares no fields or methods.
 */
public class ManageAutopayBean extends PageNode {

}
