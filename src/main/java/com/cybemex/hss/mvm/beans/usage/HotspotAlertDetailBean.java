package com.cybemex.hss.mvm.beans.usage;

import unnamed.PageNode;

/**
 * Class is about to save all basic info related to Hotspot Alert Detailed Bean.
 * 
 */
public class HotspotAlertDetailBean extends PageNode {
    
}
