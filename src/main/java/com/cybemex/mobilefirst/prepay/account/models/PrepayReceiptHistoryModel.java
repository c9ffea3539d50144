package com.cybemex.mobilefirst.prepay.account.models;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * One tab of the order history page (receipts or agreements): its page and the list of links.
 * The tab page shows it, so it opens no screen of its own.
 */
public class PrepayReceiptHistoryModel extends BaseResponse {
    private PrepayReceiptHistoryModuleMapModel moduleMap;

    public PrepayReceiptHistoryModel(String pageType, String title) {
        super(pageType, title);
    }

    public PrepayReceiptHistoryModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(PrepayReceiptHistoryModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }
}
