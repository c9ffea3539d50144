/*
 * Describes one tab of the activity screen with five strings: title, page type, action type, app
 * context and presentation style. Two tabs are equal when all five strings match, and hashCode
 * uses the same five. Parceling writes and reads them in a fixed order. createFragment,
 * isAvailable and handleTab yield a DefaultFragment, false and no action, and toAction turns a tab
 * into an Action.
 */
package com.cybemex.mobilefirst.smartfamily.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.smartfamily.presenter.ActivityPresenter;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class ActivityTab implements Parcelable {
    private String title;
    private String pageType;
    private String actionType;
    private String appContext;
    private String presentationStyle;

    public ActivityTab(String title, String pageType, String actionType, String appContext, String presentationStyle) {
        this.title = title;
        this.pageType = pageType;
        this.actionType = actionType;
        this.appContext = appContext;
        this.presentationStyle = presentationStyle;
    }

    public String getTitle() {
        return title;
    }

    public String getPageType() {
        return pageType;
    }

    public String getActionType() {
        return actionType;
    }

    public String getAppContext() {
        return appContext;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Appends the same five fields equals compares, so equal tabs share a hash code.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(title)
                .append(pageType)
                .append(actionType)
                .append(appContext)
                .append(presentationStyle)
                .toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        // Exact class comparison: a subclass instance never equals an ActivityTab.
        if (o == null) return false;
        if (o.getClass() != this.getClass()) return false;
        ActivityTab tab = (ActivityTab) o;
        return new EqualsBuilder()
                .append(this.title, tab.title)
                .append(this.pageType, tab.pageType)
                .append(this.actionType, tab.actionType)
                .append(this.appContext, tab.appContext)
                .append(this.presentationStyle, tab.presentationStyle)
                .isEquals();
    }

    public static final Creator<ActivityTab> CREATOR = new Creator<ActivityTab>() {
        @Override
        public ActivityTab createFromParcel(Parcel in) {
            return new ActivityTab(in);
        }

        @Override
        public ActivityTab[] newArray(int size) {
            return new ActivityTab[size];
        }
    };

    /**
     * Always returns a new DefaultFragment, whatever the arguments.
     */
    public Fragment createFragment(ActivityMacroResponse response, ActivityPresenter presenter) {
        return new DefaultFragment();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the protected parcel constructor.
        dest.writeString(title);
        dest.writeString(pageType);
        dest.writeString(actionType);
        dest.writeString(appContext);
        dest.writeString(presentationStyle);
    }

    /**
     * Protected so a subclass can reuse it; the read order is title, pageType, actionType,
     * appContext, presentationStyle.
     */
    protected ActivityTab(Parcel in) {
        title = in.readString();
        pageType = in.readString();
        actionType = in.readString();
        appContext = in.readString();
        presentationStyle = in.readString();
    }


    /**
     * Returns false for every macro response.
     */
    public boolean isAvailable(ActivityMacroResponse macroResponse) {
        return false;
    }

    /**
     * Reads from the tab passed in, not from this object; the Action gets action type, page type,
     * title, app context and presentation style, in that order.
     */
    Action toAction(ActivityTab tab) {
        return new Action(tab.getActionType(), tab.getPageType(), tab.getTitle(), tab.getAppContext(), tab.getPresentationStyle());
    }

    /**
     * Does nothing with either argument.
     */
    public void handleTab(ActivityTab tab, ActivityPresenter presenter) {
    }
}
