/*
 * Adds no fields to BaseBean; only its type sets it apart.
 */
package com.cybemex.hss.mvm.beans.manageplan;

import unnamed.BaseBean;

public class ManagePlanLearnVerizonPlanBean extends BaseBean {

	public ManagePlanLearnVerizonPlanBean() {
	}
}
