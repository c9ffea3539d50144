package com.cybemex.hss.mvm.beans.account;

import unnamed.PageNode;

/**
 * A PageNode subtype that declares no fields or methods.
 */
public class ViewPaymentReceiptsBean extends PageNode
{
	
}
