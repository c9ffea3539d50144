/*
 * Adds nothing to PageNode; its empty constructor only calls the parent's.
 */
package com.cybemex.hss.mvm.beans.payment;

import unnamed.PageNode;

public class RequestLastbillBean extends PageNode {

	public RequestLastbillBean(){
		
	}
}
