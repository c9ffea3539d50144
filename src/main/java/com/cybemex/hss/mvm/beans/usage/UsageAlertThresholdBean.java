package com.cybemex.hss.mvm.beans.usage;

import unnamed.PageNode;

/**
 * Class is about all the basic info regarding Usage Alert Threshold Bean.
 */
public class UsageAlertThresholdBean extends PageNode {
    
}
