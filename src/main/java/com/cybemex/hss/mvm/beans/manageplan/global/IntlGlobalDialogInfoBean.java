package com.cybemex.hss.mvm.beans.manageplan.global;

import com.cybemex.hss.mvm.beans.DialogInfoBean;

/**
 * Adds nothing to DialogInfoBean; the constructor body is empty.
 */
public class IntlGlobalDialogInfoBean extends DialogInfoBean {

	public IntlGlobalDialogInfoBean() {

	}
}
