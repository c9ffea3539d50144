/*
 * Adds no members to PageNode, so all of its state and behaviour is inherited.
 */
package com.cybemex.hss.mvm.beans.shop;

import unnamed.PageNode;

public class StoreVisitHistoryBean extends PageNode {

}
