/*
 * Response for a break-down screen. It holds a page model, a list of detail rows, an open-URL
 * action, footer and action-label text and a map of named actions, plus two single detail rows and
 * a summary set through setters. Handling the response builds PrepayDataHubBreakdownFragment from
 * this instance and wraps both in a replace-fragment event. writeToParcel and the Parcel
 * constructor share one order: base fields, page model, detail list, footer, open action, action
 * label, then the button map through PrepayTextUtils.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.PrepayDataHubBreakdownFragment;
import unnamed.PrepayTextUtils;

public class PrepayDetailBreakDownPageModel extends BaseResponse {
    /**
     * Package-private, so classes in this package can read or set it directly without the
     * accessors.
     */
    PrepayPageModel pageModel;
    private List<PrepayDetailsBreakDownDetailModel> detailList = new ArrayList<>();
    private OpenURLAction openAction;
    PrepayDetailsBreakDownDetailModel detailFirst;
    PrepayDetailsBreakDownDetailModel detailSecond;
    String footerText;
    String summary;
    String actionLabel;
    /**
     * Starts as an empty HashMap. The Parcel constructor fills this same map in place instead of
     * assigning a new one.
     */
    private Map<String, Action> buttonMap = new HashMap<>();

    public String getActionLabel() {
        return actionLabel;
    }

    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    /**
     * Stores the caller's map itself, so later changes the caller makes to that map show up here.
     */
    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public void setActionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
    }

    public PrepayDetailsBreakDownDetailModel getDetailFirst() {
        return detailFirst;
    }

    public void setDetailFirst(PrepayDetailsBreakDownDetailModel detailFirst) {
        this.detailFirst = detailFirst;
    }

    public PrepayDetailsBreakDownDetailModel getDetailSecond() {
        return detailSecond;
    }

    public void setDetailSecond(PrepayDetailsBreakDownDetailModel detailSecond) {
        this.detailSecond = detailSecond;
    }

    /**
     * The three strings pass straight to BaseResponse.
     */
    public PrepayDetailBreakDownPageModel(String pageType, String title, String message) {
        super(pageType, title, message);
    }

    public PrepayPageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(PrepayPageModel pageModel) {
        this.pageModel = pageModel;
    }

    public OpenURLAction getOpenAction() {
        return openAction;
    }

    public void setOpenAction(OpenURLAction openAction) {
        this.openAction = openAction;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment gets this instance, so it sees every field set before the event is built,
        // including those that are not parcelled.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayDataHubBreakdownFragment.newInstance(this), this);
    }


    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public List<PrepayDetailsBreakDownDetailModel> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<PrepayDetailsBreakDownDetailModel> detailList) {
        this.detailList = detailList;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.pageModel, flags);
        // writeTypedList records a count and then each row, so the constructor can rebuild the
        // list with the rows' CREATOR.
        dest.writeTypedList(this.detailList);
        dest.writeString(this.footerText);
        dest.writeParcelable(this.openAction, flags);
        dest.writeString(this.actionLabel);
        // The map goes through a helper rather than a Parcel method. It must stay last, because
        // the constructor reads it last.
        PrepayTextUtils.writeMapToActionParcel(dest, flags, this.buttonMap);
    }

    protected PrepayDetailBreakDownPageModel(Parcel in) {
        super(in);
        this.pageModel = in.readParcelable(PrepayPageModel.class.getClassLoader());
        // Replaces the empty list from the field initializer with the rows read back.
        this.detailList = in.createTypedArrayList(PrepayDetailsBreakDownDetailModel.CREATOR);
        this.footerText = in.readString();
        this.openAction = in.readParcelable(OpenURLAction.class.getClassLoader());
        this.actionLabel = in.readString();
        // This relies on Java's initialization order. Once super(in) returns, the field
        // initializers run, so buttonMap is already a fresh empty HashMap for the helper to fill.
        PrepayTextUtils.readMapFromActionParcel(in, this.buttonMap);
    }

    public static final Creator<PrepayDetailBreakDownPageModel> CREATOR = new Creator<PrepayDetailBreakDownPageModel>() {
        public PrepayDetailBreakDownPageModel createFromParcel(Parcel source) {
            return new PrepayDetailBreakDownPageModel(source);
        }

        public PrepayDetailBreakDownPageModel[] newArray(int size) {
            return new PrepayDetailBreakDownPageModel[size];
        }
    };

}
