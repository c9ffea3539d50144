/*
 * Adds no fields to PageNode; only its type sets it apart.
 */
package com.cybemex.hss.mvm.beans.manageplan;

import unnamed.PageNode;

public class ManagePlanUpgradeBean extends PageNode {

	public ManagePlanUpgradeBean() {
		
	}
}
