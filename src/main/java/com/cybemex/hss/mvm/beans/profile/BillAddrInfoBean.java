/*
 * Adds no members to PageNode; ManageAccountInfoBean uses it as the type of its BillAddr field.
 */
package com.cybemex.hss.mvm.beans.profile;

import unnamed.PageNode;

public class BillAddrInfoBean extends PageNode {

}
