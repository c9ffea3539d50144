package com.cybemex.hss.mvm.beans.account;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.PageInfoBean;
import java.util.ArrayList;
import java.util.List;
import unnamed.PageNode;

/**
 * Blocked Calls and Messages
 */
public class CallMessageBlockingBean extends PageNode {

    /** The page info, whose maps hold the page's headings and messages. */
    public PageInfoBean getHeaderInfo() {
        return getPageInfo();
    }

    /** The page's links (its "linkInfoArrayList"), or null when it has none. */
    public List<LinkBean> getLinks() {
        if (getChildren("linkInfoArrayList") == null) {
            return null;
        }
        List<LinkBean> links = new ArrayList<LinkBean>();
        for (PageNode link : getChildren("linkInfoArrayList")) {
            links.add((LinkBean) link);
        }
        return links;
    }
}
