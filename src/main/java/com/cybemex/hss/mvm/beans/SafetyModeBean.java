/*
 * Page node type with no fields or behavior beyond PageNode.
 */
package com.cybemex.hss.mvm.beans;

import unnamed.PageNode;

public class SafetyModeBean extends PageNode {
}
