package com.cybemex.hss.mvm.beans.account.usage;

import unnamed.PageNode;

/**
 * A PageNode subtype that declares no fields or methods.
 */
public class DataUsageDetailBean extends PageNode {
}
