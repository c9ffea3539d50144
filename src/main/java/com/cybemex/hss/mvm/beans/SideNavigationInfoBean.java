/*
 * Page node type with no fields, declaring one key constant.
 */
package com.cybemex.hss.mvm.beans;

import unnamed.PageNode;

public class SideNavigationInfoBean extends PageNode  {

    public static final String KEY_NAVIGATION_PARENT_INFO_BEAN = "keyNavigationParentInfoBean";

}
