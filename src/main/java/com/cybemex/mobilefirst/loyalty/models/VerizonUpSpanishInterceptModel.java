/*
 * Models an intercept page with a title, a map of named actions, an intercept-enabled flag and a
 * dismissed flag. It keeps its own pageType field, which overrides the superclass page type
 * accessors. buildResponseHandlingEven sends the fragment made by SpanishInterceptEventFactory as
 * a replace-fragment event kept in the back stack. Parceling writes superclass state, then title,
 * the local pageType, the action map, and the dismissed flag as one byte.
 */
package com.cybemex.mobilefirst.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.Map;

import unnamed.SpanishInterceptEventFactory;

public class VerizonUpSpanishInterceptModel extends BaseResponse {

    private String title;
    private String pageType;
    private boolean interceptEnabled;
    private Map<String, Action> actionMap;
    private boolean dismissed;

    /**
     * Uses the two-argument superclass constructor, unlike the other page models in this package,
     * so no presentation style is passed.
     */
    public VerizonUpSpanishInterceptModel(String pageName, String pageType) {
        super(pageName, pageType);
        this.pageType = pageName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * This returns the pageType field declared here. The constructor fills it with its first
     * argument, the page type it also gives the superclass; setPageType changes only this field.
     */
    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    public void setPageType(String type) {
        pageType = type;
    }

    public Map<String, Action> getActionMap() {
        return actionMap;
    }

    public void setActionMap(Map<String, Action> actionMap) {
        this.actionMap = actionMap;
    }

    public void setInterceptEnabled(boolean interceptEnabled) {
        this.interceptEnabled = interceptEnabled;
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                SpanishInterceptEventFactory.create(this), this);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(title);
        out.writeString(pageType);
        // writeMap stores each key and Action value, and a null actionMap is written as a null
        // marker.
        out.writeMap(actionMap);
        // dismissed is encoded as the byte 1 or 0, and the reader treats any non-zero byte as
        // true.
        out.writeByte((byte) (dismissed ? 1 : 0));
    }

    public VerizonUpSpanishInterceptModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.pageType = in.readString();
        // readHashMap rebuilds the map as a HashMap, whatever Map type was set before parceling.
        // Action's class loader is passed so that the Action values can be recreated.
        this.actionMap = in.readHashMap(Action.class.getClassLoader());
        this.dismissed = in.readByte() != 0;
    }

    public static final Parcelable.Creator<VerizonUpSpanishInterceptModel> CREATOR =
            new Parcelable.Creator<VerizonUpSpanishInterceptModel>() {
                @Override
                public VerizonUpSpanishInterceptModel createFromParcel(Parcel source) {
                    return new VerizonUpSpanishInterceptModel(source);
                }

                @Override
                public VerizonUpSpanishInterceptModel[] newArray(int size) {
                    return new VerizonUpSpanishInterceptModel[size];
                }
            };

    public boolean isDismissed() {
        return dismissed;
    }

    public void setDismissed(boolean cancelled) {
        this.dismissed = cancelled;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
