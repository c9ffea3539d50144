/*
 * Page node type with no fields, declaring one key constant.
 */
package com.cybemex.hss.mvm.beans;

import unnamed.PageNode;

public class LinkInfoBean extends PageNode {

    public static final String KEY_LINKS_BEAN = "keyLinkBean";

}
