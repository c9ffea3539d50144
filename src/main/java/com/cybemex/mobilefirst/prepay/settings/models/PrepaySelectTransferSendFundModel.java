/*
 * Response model for the choose-balance-payment screen that groups four nested models: a page
 * model, a module map of list entries, a page map with text, and a review-line page map holding a
 * confirmation page. Handling the response builds ChooseBalancePaymentFragment from this model.
 * Parceling writes the BaseResponse fields and then the four nested models in a fixed order that
 * the Parcel constructor repeats exactly. The review-new-owner model extends this class and
 * appends its own field after all of these.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.ChooseBalancePaymentFragment;

public class PrepaySelectTransferSendFundModel extends BaseResponse {
    private PrepayPageModel prepayPage;
    private PrepaySelectTransferSendFundModuleMapModel moduleMap;
    private PrepaySelectTransferSendFundPageMapModel pageMap;
    private PrepayReviewLinePageMapModel reviewLinePageMap;

    /**
     * Returns prepayPage, so code that knows only BaseResponse gets the same page object through
     * getPageModel.
     */
    @Override
    public PageModel getPageModel() {
        return getPrepayPage();
    }

    public PrepaySelectTransferSendFundModel(String pageType, String title) {
        super(pageType, title);
    }

    public PrepayPageModel getPrepayPage() {
        return prepayPage;
    }

    public void setPrepayPage(PrepayPageModel prepayPage) {
        this.prepayPage = prepayPage;
    }

    public PrepaySelectTransferSendFundModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(PrepaySelectTransferSendFundModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    public PrepaySelectTransferSendFundPageMapModel getPageMap() {
        return pageMap;
    }

    public void setPageMap(PrepaySelectTransferSendFundPageMapModel pageMap) {
        this.pageMap = pageMap;
    }

    public PrepayReviewLinePageMapModel getReviewLinePageMap() {
        return reviewLinePageMap;
    }

    public void setReviewLinePageMap(PrepayReviewLinePageMapModel reviewLinePageMap) {
        this.reviewLinePageMap = reviewLinePageMap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Order here is prepayPage, moduleMap, pageMap, reviewLinePageMap. Each is written with
        // writeParcelable, so any of them may be null and comes back null.
        dest.writeParcelable(prepayPage, flags);
        dest.writeParcelable(moduleMap, flags);
        dest.writeParcelable(pageMap, flags);
        dest.writeParcelable(reviewLinePageMap, flags);
    }

    protected PrepaySelectTransferSendFundModel(Parcel in) {
        // super(in) must run first to consume the BaseResponse fields. The four reads then follow
        // the same order as writeToParcel; reading them in another order would misassign the
        // fields or fail.
        super(in);
        prepayPage = in.readParcelable(PrepayPageModel.class.getClassLoader());
        moduleMap = in.readParcelable(PrepaySelectTransferSendFundModuleMapModel.class.getClassLoader());
        pageMap = in.readParcelable(PrepaySelectTransferSendFundPageMapModel.class.getClassLoader());
        reviewLinePageMap = in.readParcelable(PrepayReviewLinePageMapModel.class.getClassLoader());
    }

    public static final Creator<PrepaySelectTransferSendFundModel> CREATOR = new Creator<PrepaySelectTransferSendFundModel>() {
        @Override
        public PrepaySelectTransferSendFundModel createFromParcel(Parcel in) {
            return new PrepaySelectTransferSendFundModel(in);
        }

        @Override
        public PrepaySelectTransferSendFundModel[] newArray(int size) {
            return new PrepaySelectTransferSendFundModel[size];
        }
    };
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                ChooseBalancePaymentFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
