/*
 * Page node type declaring no members; any data it carries is inherited from PageNode.
 */
package com.cybemex.hss.mvm.beans.account;

import unnamed.PageNode;

public class FamilyBaseManageRolesFeatureListBean extends PageNode {



}
