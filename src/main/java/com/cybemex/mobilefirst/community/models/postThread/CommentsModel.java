/*
 * Holder for a comment's subject, content and author that can travel in an Android Parcel.
 * writeToParcel and the Parcel constructor handle the three fields in one fixed order, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.cybemex.mobilefirst.community.models.postThread;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentsModel implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subject);
        dest.writeString(this.content);
        // The nested author is written along with its class name, so the reader needs a class
        // loader that can find PersonModel. A null author is written and read back as null.
        dest.writeParcelable(this.person, flags);
    }

    public CommentsModel() {
    }

    /**
     * Reads in the exact order writeToParcel wrote: subject, content, person. Reordering either
     * side would shift every later value.
     */
    protected CommentsModel(Parcel in) {
        this.subject = in.readString();
        this.content = in.readString();
        this.person = in.readParcelable(PersonModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<CommentsModel> CREATOR = new Parcelable.Creator<CommentsModel>() {
        public CommentsModel createFromParcel(Parcel source) {
            return new CommentsModel(source);
        }

        public CommentsModel[] newArray(int size) {
            return new CommentsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String subject;
    public String content;
    public PersonModel person;
    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public PersonModel getPerson() {
        return person;
    }

    public void setPerson(PersonModel person) {
        this.person = person;
    }
}
