/*
 * Wraps a page response that carries a tab title. When the response is handled, it asks for the
 * current fragment to be replaced by a NoTitleImageFragment built by newInstance3, and passes
 * itself along. BaseResponse holds the page fields; this subclass adds only the title and chains
 * to the superclass for parcelling, equality and hashing.
 */
package com.cybemex.mobilefirst.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.NoTitleImageFragment;
import unnamed.ToStringHelper;

public class LoyaltyTab extends BaseResponse {

    private final String title;

    /**
     * Passes url as the first BaseResponse argument and empty strings for the other two.
     */
    public LoyaltyTab(String url, String title) {
        super(url, "", "");
        this.title = title;
    }

    /**
     * Unlike the url constructor, this one fills the first two BaseResponse arguments and leaves
     * only the third empty.
     */
    public LoyaltyTab(String pageType, String pageName, String title) {
        super(pageType, pageName, "");
        this.title = title;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(NoTitleImageFragment.newInstance3(), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The superclass writes first, so the Parcel constructor must call super(in) before it reads
     * the title.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
    }

    protected LoyaltyTab(Parcel in) {
        super(in);
        this.title = in.readString();
    }

    public static final Parcelable.Creator<LoyaltyTab> CREATOR = new Parcelable.Creator<LoyaltyTab>() {
        @Override
        public LoyaltyTab createFromParcel(Parcel source) {return new LoyaltyTab(source);}

        @Override
        public LoyaltyTab[] newArray(int size) {return new LoyaltyTab[size];}
    };

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a LoyaltyTab; the
     * superclass result is folded in before the title is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final LoyaltyTab that = (LoyaltyTab) o;
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(title, that.title)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(title)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    /**
     * Every LoyaltyTab reports itself selectable.
     */
    public boolean isSelectable() {
        return true;
    }
}
