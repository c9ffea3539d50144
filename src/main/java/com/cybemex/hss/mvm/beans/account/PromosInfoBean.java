/*
 * Serializable page node type with no members of its own.
 */
package com.cybemex.hss.mvm.beans.account;

import java.io.Serializable;

import unnamed.PageNode;

public class PromosInfoBean extends PageNode implements
		Serializable {

}
