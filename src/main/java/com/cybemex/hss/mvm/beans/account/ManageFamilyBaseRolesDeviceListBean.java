/*
 * Page node type that defines only string constants: three role keys and three short codes, for
 * code that compares values from this page.
 */
package com.cybemex.hss.mvm.beans.account;

import unnamed.PageNode;

public class ManageFamilyBaseRolesDeviceListBean extends PageNode {


public static final String KEY_ManageFamilyBaseRolesDeviceListBean_accountholder = "accountHolder";
public static final String KEY_ManageFamilyBaseRolesDeviceListBean_accountmanager = "accountManager";
public static final String KEY_ManageFamilyBaseRolesDeviceListBean_noteligible = "noteligible";

/**
 * The value of each code constant is the same as its name's suffix.
 */
public static final String KEY_ManageFamilyBaseRolesDeviceListBean_FSP = "FSP";
public static final String KEY_ManageFamilyBaseRolesDeviceListBean_FPP = "FPP";
public static final String KEY_ManageFamilyBaseRolesDeviceListBean_FCH = "FCH";


}
