package com.cybemex.mobilefirst.prepay.settings.models;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;

import unnamed.ReviewNewOwnerPageHelper;

public class PrepayReviewNewOwnerModel extends PrepaySelectTransferSendFundModel{
    private ConfirmOperation confirmOperation;

    public PrepayReviewNewOwnerModel(String pageType, String title) {
        super(pageType, title);
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    /**
     * Keeps the send-fund page data of the parent but opens ReviewNewOwnerPageHelper's screen
     * instead, through a replace-in-back-stack event.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                ReviewNewOwnerPageHelper.newInstance(this), this);
    }
}
