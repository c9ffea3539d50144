/*
 * Holds the answer to a replace-account request: its own error and page info, read from
 * "errInfoVO" and "pageInfoVO", and the saved accounts a new one may replace.
 */
package com.cybemex.hss.mvm.beans.account.payment;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.beans.PageInfoBean;

import unnamed.PageNode;

public class ReplaceAccountResponseBean extends PageNode {

    @SerializedName("errInfoVO")
    private ErrorInfoBean errorInfo2;

    @SerializedName("pageInfoVO")
    private PageInfoBean pageInfo2;

    /**
     * Overrides PageNode's accessor, so code holding this object as a PageNode reads errorInfo2
     * instead of the inherited value.
     */
    @Override
    public ErrorInfoBean getErrorInfo() {
        return errorInfo2;
    }

    @Override
    public PageInfoBean getPageInfo() {
        return pageInfo2;
    }

    @SerializedName("replaceSavedInfo")
    private ReplaceSavedInfo replaceSavedInfo;

    /** The saved accounts a new one can replace. */
    public ReplaceSavedInfo getReplaceSavedInfo() {
        return replaceSavedInfo;
    }

    /**
     * A non-static inner class: the saved accounts a new one can replace.
     */
    public class ReplaceSavedInfo extends PageNode {

        @SerializedName("accountList")
        private java.util.List<String> accountList;

        /**
         * The account entries are plain strings, and the list is null when the key is absent.
         */
        public java.util.List<String> getAccountList() {
            return accountList;
        }
    }

}
