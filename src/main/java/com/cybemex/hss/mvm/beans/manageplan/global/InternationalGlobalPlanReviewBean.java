/*
 * Gives the international and global review its own type while it inherits every field and
 * accessor of ManagePlanReviewBean.
 */
package com.cybemex.hss.mvm.beans.manageplan.global;

import com.cybemex.hss.mvm.beans.manageplan.ManagePlanReviewBean;

/**
 * Adds no data to ManagePlanReviewBean.
 */
public class InternationalGlobalPlanReviewBean extends ManagePlanReviewBean {

	public InternationalGlobalPlanReviewBean() {

	}
}
