/*
 * Holds the navigation page name read from JSON, "" when the key is absent.
 */
package com.cybemex.hss.mvm.beans.usage;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class ViewUsageBean extends PageNode {
    
    @SerializedName("navigationPage")
    private String navigationPage = "";
    
}
