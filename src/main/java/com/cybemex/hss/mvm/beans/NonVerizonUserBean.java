/*
 * Page node type with no members of its own, declared Serializable.
 */
package com.cybemex.hss.mvm.beans;

import java.io.Serializable;

import unnamed.PageNode;

public class NonVerizonUserBean extends PageNode implements Serializable{

}
