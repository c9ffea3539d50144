/*
 * Adds nothing to PageInfoBean; all of its state and behaviour are inherited.
 */
package com.cybemex.hss.mvm.beans.auth;

import com.cybemex.hss.mvm.beans.PageInfoBean;

public class ManageRestrcitedAccountBean extends PageInfoBean {

}
