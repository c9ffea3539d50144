/*
 * Carries a community response whose payload is a list of topic content models, added on top of
 * the page, flags, action, page map and mini guide kept by CommunityBaseResponseModel. In a Parcel
 * the base fields come first and the topic list follows, and CREATOR rebuilds instances in that
 * same order. When handled, it returns the replace-fragment back-stack event built around a
 * PageTabModel made from itself.
 */
package com.cybemex.mobilefirst.community.models.bookmarks;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.community.models.common.CommunityBaseResponseModel;
import com.cybemex.mobilefirst.community.models.communityTopics.CommunityTopicsContentModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;

import unnamed.PageTabModel;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class BookmarksResponseModel extends CommunityBaseResponseModel {
    /**
     * Android rebuilds parcelled instances through this field: createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<BookmarksResponseModel> CREATOR = new Parcelable.Creator<BookmarksResponseModel>() {
        @Override
        public BookmarksResponseModel createFromParcel(Parcel in) {
            return new BookmarksResponseModel(in);
        }

        @Override
        public BookmarksResponseModel[] newArray(int size) {
            return new BookmarksResponseModel[size];
        }
    };

    private List<CommunityTopicsContentModel> topics;

    public BookmarksResponseModel(final String status, final String responseType, final String pageType) {
        super(status, responseType, pageType);
    }

    /**
     * Reads the base fields first and the topic list last, mirroring writeToParcel, since a Parcel
     * is read back strictly in write order.
     */
    protected BookmarksResponseModel(Parcel in) {
        super(in);
        topics = ParcelableExtensor.read(in, CommunityBaseResponseModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class must write its fields before the topics so the layout matches what the
        // Parcel constructor reads.
        super.writeToParcel(dest, flags);
        ParcelableExtensor.write(dest, flags, topics);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this response.
     */
    public List<CommunityTopicsContentModel> getTopics() {
        return topics;
    }

    public void setTopics(final List<CommunityTopicsContentModel> topics) {
        this.topics = topics;
    }

    /**
     * Equal only to an object of exactly this class whose superclass comparison holds and whose
     * topic list matches; a subclass instance never compares equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final BookmarksResponseModel that = (BookmarksResponseModel) obj;
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(topics, that.topics)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Combines the superclass hash with the topic list, the same parts equals compares, so
        // equal responses give equal hashes.
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(topics)
                .toHashCode();
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PageTabModel.newInstance(this),this);
    }
}
