/*
 * Adds one static key constant to PageNode; Gson skips static fields, so the constant is never
 * read from JSON.
 */
package com.cybemex.hss.mvm.beans.profile;

import unnamed.PageNode;

public class QuestnDetailInfoBean extends PageNode {

	public static final String KEY_QUSTN_DETL_BEAN = "questDetails";

}
