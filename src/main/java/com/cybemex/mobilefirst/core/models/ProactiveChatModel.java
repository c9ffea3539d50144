/*
 * Carries the content of a proactive chat prompt: placeholder, icon, title and message strings, a
 * nested Action and an integer delay. Callers start from the title-only constructor and fill in
 * the rest with setters. The object then moves between components as a Parcel, where writeToParcel
 * and the Parcel constructor share one field order.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 
 * This is a java class with model for Proactive chat.
 */

public class ProactiveChatModel implements Parcelable {

    private String placeHolder;
    private String icon;
    private Action viewAction;
    private String title;
    private String message;
    private int enableChatPoupDelay;

    /**
     * Reads in exactly the order writeToParcel writes; swapping any two reads would put values
     * into the wrong fields or misread the trailing int.
     */
    protected ProactiveChatModel(Parcel in) {
        placeHolder = in.readString();
        icon = in.readString();
        // readParcelable restores the concrete Action subclass whose name writeParcelable stored,
        // so viewAction keeps its runtime type, and a null action comes back as null.
        viewAction = in.readParcelable(Action.class.getClassLoader());
        title = in.readString();
        message = in.readString();
        enableChatPoupDelay = in.readInt();
    }

    /**
     * Only title is set; the other strings and viewAction stay null, and the delay stays 0 until
     * their setters run.
     */
    public ProactiveChatModel(String title) {
        this.title = title;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Action getViewAction() {
        return viewAction;
    }

    public void setViewAction(Action viewAction) {
        this.viewAction = viewAction;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getEnableChatPoupDelay() {
        return enableChatPoupDelay;
    }

    public void setEnableChatPoupDelay(int enableChatPoupDelay) {
        this.enableChatPoupDelay = enableChatPoupDelay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(placeHolder);
        dest.writeString(icon);
        dest.writeParcelable(viewAction, flags);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeInt(enableChatPoupDelay);
    }

    public static final Creator<ProactiveChatModel> CREATOR = new Creator<ProactiveChatModel>() {
        @Override
        public ProactiveChatModel createFromParcel(Parcel in) {
            return new ProactiveChatModel(in);
        }

        @Override
        public ProactiveChatModel[] newArray(int size) {
            return new ProactiveChatModel[size];
        }
    };
}
