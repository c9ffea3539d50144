package com.cybemex.hss.mvm.beans.manageplan.global;

import unnamed.PageNode;

/**
 * Adds no fields or methods of its own beyond PageNode.
 */
public class SimValidationBean extends PageNode {
}
