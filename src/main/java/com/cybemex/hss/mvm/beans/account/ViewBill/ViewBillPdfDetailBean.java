package com.cybemex.hss.mvm.beans.account.ViewBill;

import unnamed.PageNode;

/**
 * A PageNode subtype that declares no fields or methods.
 */
public class ViewBillPdfDetailBean extends PageNode {

}
