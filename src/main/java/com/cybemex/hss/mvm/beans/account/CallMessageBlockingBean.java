package com.cybemex.hss.mvm.beans.account;

import unnamed.PageNode;

/**
 * Blocked Calls and Messages
 */
public class CallMessageBlockingBean extends PageNode {

}
