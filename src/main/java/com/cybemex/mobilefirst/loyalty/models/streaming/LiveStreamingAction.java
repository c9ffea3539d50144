/*
 * Carries an Action plus a stream configuration map across process boundaries as a Parcelable. The
 * superclass writes and reads its own fields first, and this class adds the configuration after
 * them, so the two sides must keep that order. Equality and hashing start from the superclass
 * result and then add the configuration.
 */
package com.cybemex.mobilefirst.loyalty.models.streaming;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.Map;

import unnamed.ReferenceData;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class LiveStreamingAction extends Action {

    /**
     * May be null. writeToParcel passes it on unchanged, and the Parcel constructor leaves it null
     * when a null map was written.
     */
    private ReferenceData streamConfig;

    public LiveStreamingAction(String id, String pageType, String url, String actionType,
                               String title, ReferenceData streamConfig) {
        super(id, pageType, url, actionType, title);
        this.streamConfig = streamConfig;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        LiveStreamingAction rhs = (LiveStreamingAction) obj;
        // Both parts must agree: the superclass comparison and the configuration. The getClass
        // check above keeps a subclass from ever comparing equal to this class.
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(streamConfig, rhs.streamConfig)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same two parts as equals, so equal actions give equal hashes.
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(streamConfig)
                .toHashCode();
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        super.writeToParcel(destination, flags);
        // Must come after the superclass write, because the Parcel constructor reads the map only
        // after super(in) has used up the superclass fields.
        destination.writeMap(streamConfig);
    }

    /**
     * Only CREATOR calls this. It reads back through the superclass, in the order the superclass
     * wrote, then reads the stream configuration back into a ReferenceData.
     */
    private LiveStreamingAction(Parcel in) {
        super(in);
        // readHashMap gives null when a null map was written, and then streamConfig stays null.
        // Otherwise it hands back a HashMap, not a ReferenceData, so the entries are copied into a
        // new ReferenceData.
        Map<String, Object> config = in.readHashMap(ReferenceData.class.getClassLoader());
        if (config != null) {
            streamConfig = new ReferenceData();
            streamConfig.putAll(config);
        }
    }

    public static final Creator<LiveStreamingAction> CREATOR =
            new Parcelable.Creator<LiveStreamingAction>() {
                @Override
                public LiveStreamingAction createFromParcel(Parcel source) {
                    return new LiveStreamingAction(source);
                }

                @Override
                public LiveStreamingAction[] newArray(int size) {
                    return new LiveStreamingAction[size];
                }
            };
}
