/*
 * Adds no fields to PageNode; only its type sets it apart.
 */
package com.cybemex.hss.mvm.beans.manageplan.global;

import unnamed.PageNode;

public class InternationalGlobalEffDateBean extends PageNode {

	public InternationalGlobalEffDateBean() {
	}
}
