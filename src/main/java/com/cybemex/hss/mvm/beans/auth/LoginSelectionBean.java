/*
 * Holds no fields, only three string constants that name keys such as "mdn" and
 * "selectedLoginType", for use in lookups elsewhere.
 */
package com.cybemex.hss.mvm.beans.auth;

import unnamed.BaseBean;

public class LoginSelectionBean extends BaseBean{
	
	public static final String LOGIN_OPTIONS_description = "description";
	public static final String LOGIN_OPTIONS_mdn = "mdn";
	public static final String LOGIN_OPTIONS_selectedLoginType = "selectedLoginType";

}
