/*
 * Declares no members of its own, so all of its state comes from PageNode.
 */
package com.cybemex.hss.mvm.beans.support;

import unnamed.PageNode;

public class CustomerTermsAndConditionsBean extends PageNode {
    
}
