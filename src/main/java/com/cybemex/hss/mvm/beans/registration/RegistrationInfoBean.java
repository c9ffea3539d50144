/*
 * Declares an empty non-static inner subclass, so each ItemInfoList instance needs an enclosing
 * RegistrationInfoBean.
 */
package com.cybemex.hss.mvm.beans.registration;

import unnamed.PageNode;

public class RegistrationInfoBean extends PageNode {

	public class ItemInfoList extends PageNode {

	}

}
