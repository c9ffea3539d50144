/*
 * Adds no fields or methods to PageNode; only its type sets it apart.
 */
package com.cybemex.hss.mvm.beans.manageplan;

import unnamed.PageNode;

public class ManagePlanSubmitBean extends PageNode {
}
