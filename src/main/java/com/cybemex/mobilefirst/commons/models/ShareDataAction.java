/*
 * Action tagged "shareData" that carries a subject, body, content type and link. writeToParcel
 * writes Action's data first and these four strings after it, and the Parcel constructor reads
 * them in the same order. super(in) must run first, so the parent consumes its part before this
 * class reads its own.
 */
package com.cybemex.mobilefirst.commons.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class ShareDataAction extends Action {

    /**
     * Package-private and final: set once by a constructor and readable directly within this
     * package or through the getters.
     */
    final String subject;
    final String body;
    final String contentType;
    final String link;

    public ShareDataAction(String subject, String body, String contentType, String link) {
        super("shareData");
        this.subject = subject;
        this.body = body;
        this.contentType = contentType;
        this.link = link;
    }

    protected ShareDataAction(Parcel in) {
        super(in);
        subject= in.readString();
        body = in.readString();
        contentType = in.readString();
        link = in.readString();
    }


    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(subject);
        dest.writeString(body);
        dest.writeString(contentType);
        dest.writeString(link);
    }

    public static final Parcelable.Creator<ShareDataAction> CREATOR = new Parcelable.Creator<ShareDataAction>() {
        @Override public ShareDataAction createFromParcel(final Parcel source) {
            return new ShareDataAction(source);
        }


        @Override public ShareDataAction[] newArray(final int size) {
            return new ShareDataAction[size];
        }
    };

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public String getContentType() {
        return contentType;
    }

    public String getLink() {
        return link;
    }
}
