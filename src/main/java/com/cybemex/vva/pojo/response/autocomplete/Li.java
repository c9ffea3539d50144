package com.cybemex.vva.pojo.response.autocomplete;

import com.google.gson.annotations.Expose;
import com.cybemex.hss.mvm.beans.PageInfoBean;

/**
 * A link to a page of the app that a card, a menu option or a type-ahead word leads to: the
 * page's info and the action that opens it.
 */
public class Li {

    @Expose
    private PageInfoBean pageInfo;
    @Expose
    private String actionType;

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }
}
