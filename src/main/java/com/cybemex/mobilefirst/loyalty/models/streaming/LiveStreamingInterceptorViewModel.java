/*
 * Holds the content of a streaming interceptor screen: two actions, a message, a styled title, an
 * image URL, a subtitle, a background color and labels. Callers fill it through the no-argument
 * constructor and the setters. The Parcel constructor restores all eight fields in exactly the
 * order writeToParcel writes them. subtitle, backgroundColor and labels have setters but no
 * getters here, yet they still travel through the parcel and take part in equality and hashing.
 */
package com.cybemex.mobilefirst.loyalty.models.streaming;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class LiveStreamingInterceptorViewModel implements Parcelable {

    /**
     * Written with writeParcelable, which records the concrete class. readParcelable therefore
     * rebuilds it through LiveStreamingAction.CREATOR, stream configuration included.
     */
    private LiveStreamingAction streamingAction;
    private Action action;
    private String message;
    private TextViewModel title;
    private String imageUrl;
    private String subtitle;
    private String backgroundColor;
    /**
     * Written with writeStringList and rebuilt with createStringArrayList. After unparcelling it
     * is an ArrayList whatever list type was set, and a null list comes back as null.
     */
    private List<String> labels;


    public LiveStreamingAction getStreamingAction() {
        return streamingAction;
    }

    public void setStreamingAction(LiveStreamingAction streamingAction) {
        this.streamingAction = streamingAction;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public TextViewModel getTitle() {
        return title;
    }

    public void setTitle(TextViewModel title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. Each write must match the read at the same position in
        // the Parcel constructor.
        dest.writeParcelable(streamingAction, flags);
        dest.writeParcelable(action, flags);
        dest.writeString(this.message);
        dest.writeParcelable(this.title, flags);
        dest.writeString(this.imageUrl);
        dest.writeString(this.subtitle);
        dest.writeString(this.backgroundColor);
        dest.writeStringList(this.labels);
    }

    /**
     * Leaves every field null, labels included, until the setters run. This is the constructor
     * callers use to build the model before filling it.
     */
    public LiveStreamingInterceptorViewModel() {
        // Do nothing.
    }

    protected LiveStreamingInterceptorViewModel(Parcel in) {
        // Each readParcelable gets the class loader of the expected type so the parcel can find
        // that type's CREATOR.
        streamingAction = in.readParcelable(LiveStreamingAction.class.getClassLoader());
        action = in.readParcelable(Action.class.getClassLoader());
        this.message = in.readString();
        this.title = in.readParcelable(TextViewModel.class.getClassLoader());
        this.imageUrl = in.readString();
        this.subtitle = in.readString();
        this.backgroundColor = in.readString();
        this.labels = in.createStringArrayList();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LiveStreamingInterceptorViewModel rhs = (LiveStreamingInterceptorViewModel) obj;
        // All eight fields must match. hashCode appends the same eight in the same order, so equal
        // models hash alike.
        return new EqualsBuilder()
                .append(this.streamingAction, rhs.streamingAction)
                .append(this.action, rhs.action)
                .append(this.message, rhs.message)
                .append(this.title, rhs.title)
                .append(this.imageUrl, rhs.imageUrl)
                .append(this.subtitle, rhs.subtitle)
                .append(this.backgroundColor, rhs.backgroundColor)
                .append(this.labels, rhs.labels)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.streamingAction)
                .append(this.action)
                .append(this.message)
                .append(this.title)
                .append(this.imageUrl)
                .append(this.subtitle)
                .append(this.backgroundColor)
                .append(this.labels)
                .toHashCode();
    }

    public static final Creator<LiveStreamingInterceptorViewModel> CREATOR =
            new Parcelable.Creator<LiveStreamingInterceptorViewModel>() {
                @Override
                public LiveStreamingInterceptorViewModel createFromParcel(Parcel source) {
                    return new LiveStreamingInterceptorViewModel(source);
                }

                @Override
                public LiveStreamingInterceptorViewModel[] newArray(int size) {
                    return new LiveStreamingInterceptorViewModel[size];
                }
            };
}
