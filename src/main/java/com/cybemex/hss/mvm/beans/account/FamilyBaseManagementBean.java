/*
 * Page node that holds a roles feature list through its setter. The field has neither a
 * SerializedName nor a getter.
 */
package com.cybemex.hss.mvm.beans.account;

import unnamed.PageNode;

public class FamilyBaseManagementBean extends PageNode {


    private FamilyBaseManageRolesFeatureListBean manageRolesFeatureList;

    public void setManageRolesFeatureList(FamilyBaseManageRolesFeatureListBean manageRolesFeatureList) {
        this.manageRolesFeatureList = manageRolesFeatureList;
    }
}
