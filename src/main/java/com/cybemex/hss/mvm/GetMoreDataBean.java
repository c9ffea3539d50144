/*
 * Page node type with no fields or behavior beyond PageNode.
 */
package com.cybemex.hss.mvm;

import unnamed.PageNode;

public class GetMoreDataBean extends PageNode {
}
