/*
 * Holds ping timing values (delay, number of pings, a ping count), two ping flags, header, sub and
 * footer messages, a feed, an action and a confirm operation. It is created empty, filled through
 * setters and carried between components as a Parcelable. The Parcel order differs from the field
 * declaration order, so the Parcel constructor and writeToParcel must be edited together. equals
 * and hashCode leave feed out.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.popData;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class PopDataModel implements Parcelable {

    public static final Creator<PopDataModel> CREATOR = new Creator<PopDataModel>() {
        @Override
        public PopDataModel createFromParcel(Parcel in) {
            return new PopDataModel(in);
        }

        @Override
        public PopDataModel[] newArray(final int size) {
            return new PopDataModel[size];
        }
    };

    private int secondsBeforePing;

    private int numberOfPings;

    private int pingCount;

    private boolean autoPing;

    private boolean pingEnabled;

    private String headerMessage;

    private String subMessage;

    private String footerMessage;

    private FeedModel feed;

    private Action action;

    private ConfirmOperation confirmOperation;

    /**
     * Leaves ints at 0, booleans false and all references null until setters run.
     */
    public PopDataModel() {
    }

    /**
     * Mirrors writeToParcel step by step: two ints, the action, pingCount, the two booleans, then
     * the footer, header and sub messages (footer first, unlike the field order), the confirm
     * operation and finally the feed. Reading header before footer would silently swap their
     * texts.
     */
    protected PopDataModel(Parcel in) {
        secondsBeforePing = in.readInt();
        numberOfPings = in.readInt();
        action = in.readParcelable(Action.class.getClassLoader());
        pingCount = in.readInt();
        // These ParcelableExtensor.read calls must match, in order, the ParcelableExtensor.write
        // calls for autoPing and pingEnabled in writeToParcel.
        autoPing = ParcelableExtensor.read(in);
        pingEnabled = ParcelableExtensor.read(in);
        footerMessage = in.readString();
        headerMessage = in.readString();
        subMessage = in.readString();
        confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
        feed = in.readParcelable(FeedModel.class.getClassLoader());
    }

    public int getSecondsBeforePing() {
        return secondsBeforePing;
    }

    public void setSecondsBeforePing(int secondsBeforePing) {
        this.secondsBeforePing = secondsBeforePing;
    }

    public int getNumberOfPings() {
        return numberOfPings;
    }

    public void setNumberOfPings(int numberOfPings) {
        this.numberOfPings = numberOfPings;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setPingCount(int pingCount) {
        this.pingCount = pingCount;
    }

    public void setAutoPing(boolean autoPing) {
        this.autoPing = autoPing;
    }

    public boolean isPingEnabled() {
        return pingEnabled;
    }

    public void setPingEnabled(boolean pingEnabled) {
        this.pingEnabled = pingEnabled;
    }

    public String getHeaderMessage() {
        return headerMessage;
    }

    public void setHeaderMessage(String headerMessage) {
        this.headerMessage = headerMessage;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
    }

    public String getFooterMessage() {
        return footerMessage;
    }

    public void setFooterMessage(String footerMessage) {
        this.footerMessage = footerMessage;
    }

    public FeedModel getFeed() {
        return feed;
    }

    public void setFeed(FeedModel feed) {
        this.feed = feed;
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor; a field inserted here must
        // be read at the same position there.
        dest.writeInt(secondsBeforePing);
        dest.writeInt(numberOfPings);
        dest.writeParcelable(action, flags);
        dest.writeInt(pingCount);
        ParcelableExtensor.write(dest, autoPing);
        ParcelableExtensor.write(dest, pingEnabled);
        dest.writeString(footerMessage);
        dest.writeString(headerMessage);
        dest.writeString(subMessage);
        dest.writeParcelable(confirmOperation, flags);
        dest.writeParcelable(feed, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never compares equal to a
        // PopDataModel.
        if (o == null || getClass() != o.getClass()) return false;
        PopDataModel model = (PopDataModel) o;
        // Ten fields take part and feed does not, so two models that differ only in their feed
        // compare equal.
        return new EqualsBuilder()
                .append(secondsBeforePing, model.secondsBeforePing)
                .append(numberOfPings, model.numberOfPings)
                .append(pingCount, model.pingCount)
                .append(autoPing, model.autoPing)
                .append(pingEnabled, model.pingEnabled)
                .append(action, model.action)
                .append(footerMessage, model.footerMessage)
                .append(headerMessage, model.headerMessage)
                .append(subMessage, model.subMessage)
                .append(confirmOperation, model.confirmOperation)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same ten fields as equals, again without feed, so models that compare equal
        // also hash to the same value.
        return new HashCodeBuilder(19, 23)
                .append(secondsBeforePing)
                .append(numberOfPings)
                .append(action)
                .append(pingCount)
                .append(autoPing)
                .append(pingEnabled)
                .append(footerMessage)
                .append(headerMessage)
                .append(subMessage)
                .append(confirmOperation)
                .toHashCode();
    }
}
