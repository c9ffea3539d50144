/*
 * Response listing the add-ons included with a page, grouped into AddonCategory entries under one
 * title. Categories are added one at a time after construction and exposed only as a read-only
 * view. buildResponseHandlingEven puts the response in a new IncludedAddonsFragment and asks for a
 * fragment replacement. Parceling writes the base state, the title and then the category list, and
 * the private Parcel constructor reads them in that order.
 */
package com.cybemex.mobilefirst.setup.models.addons;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.IncludedAddonsFragment;

public final class IncludedAddonsViewModel extends BaseResponse {

    private final String title;

    private final List<AddonCategory> categories;

    /**
     * Instantiates a new included addons view model.
     *
     * @param pageType
     *            the page type
     * @param pageName
     *            the page name
     * @param message
     *            the message
     * @param title
     *            the title
     */
    public IncludedAddonsViewModel( final String pageType, final String message, final String pageName,
            final String title ) {
        super( pageType, message, pageName );
        // The list starts empty and is never replaced, so any view returned by getCategories also
        // sees later additions.
        this.categories = new ArrayList<>();
        this.title = title;
    }

    /**
     * Adds the category.
     *
     * @param category
     *            the category
     */
    public void addCategory( final AddonCategory category ) {
        // Appends in call order and, as with any ArrayList, accepts duplicates and null;
        // getCategories returns the entries in this order.
        categories.add( category );
    }

    /**
     * Gets the categories.
     *
     * @return the categories
     */
    public List<AddonCategory> getCategories() {
        // Wraps the live list: callers cannot add or remove through the view, but it reflects
        // categories added later through addCategory.
        return Collections.unmodifiableList( categories );
    }

    /**
     * Gets the title.
     *
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    @Override public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment( IncludedAddonsFragment.newInstance( this ), this );
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel( Parcel dest, int flags ) {
        super.writeToParcel( dest, flags );
        dest.writeString( this.title );
        // writeList writes each element with writeValue, so each AddonCategory must be a type a
        // Parcel can write.
        dest.writeList( this.categories );
    }

    private IncludedAddonsViewModel( Parcel in ) {
        super( in );
        this.title = in.readString();
        this.categories = new ArrayList<>();
        // readList appends into the new empty list and uses AddonCategory's class loader to find
        // its CREATOR.
        in.readList( this.categories, AddonCategory.class.getClassLoader() );
    }

    public static final Parcelable.Creator<IncludedAddonsViewModel> CREATOR = new Parcelable.Creator<IncludedAddonsViewModel>() {
        @Override public IncludedAddonsViewModel createFromParcel( Parcel parcel ) {
            return new IncludedAddonsViewModel( parcel );
        }

        @Override public IncludedAddonsViewModel[] newArray( int size ) {
            return new IncludedAddonsViewModel[size];
        }
    };
}
