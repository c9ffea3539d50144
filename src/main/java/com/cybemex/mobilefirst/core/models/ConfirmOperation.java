/*
 * Describes a confirmation step: a page type, a title, a primary and a secondary Action, plus a
 * message and a numeric id that are set after construction. As a Parcelable it writes its six
 * fields in a fixed order, and the Parcel constructor reads them back in that same order. Equality
 * and hash code cover all six fields, including the two mutable ones.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class ConfirmOperation implements Parcelable {

    private final String pageType;

    private final String title;

    private final Action primaryAction;
    private final Action secondaryAction;

    /**
     * The public constructor leaves this null; only setMessage or unparceling fills it.
     */
    private String message;

    /**
     * Starts at 0 unless setConfirmationId is called or the value comes from a parcel.
     */
    private int confirmationId;

    public ConfirmOperation( String pageType, String title, Action primaryAction
            , Action secondaryAction ) {

        this.pageType = pageType;
        this.title = title;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    protected ConfirmOperation( Parcel in ) {
        this.pageType = in.readString();
        this.title = in.readString();
        // Both actions are read with this class's class loader, so the concrete Action subclass
        // recorded by writeParcelable can be found and rebuilt through its own CREATOR.
        this.primaryAction = in.readParcelable( getClass().getClassLoader() );
        this.secondaryAction = in.readParcelable( getClass().getClassLoader() );
        this.message = in.readString();
        this.confirmationId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( this.pageType );
        dest.writeString( this.title );
        // writeParcelable records the concrete class name with each action, which lets
        // readParcelable rebuild the right subclass; a null action is written as null.
        dest.writeParcelable( this.primaryAction, flags );
        dest.writeParcelable( this.secondaryAction, flags );
        dest.writeString( this.message );
        dest.writeInt( this.confirmationId );
    }

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage( String message ) {
        this.message = message;
    }

    public int getConfirmationId() {
        return confirmationId;
    }

    /**
     * Because confirmationId and message take part in hashCode, changing them while the object
     * sits in a hash-based collection leaves it filed under the old hash.
     */
    public void setConfirmationId( int confirmationId ) {
        this.confirmationId = confirmationId;
    }

    @Override
    public boolean equals( Object o ) {
        // The null check comes first so the class comparison below never dereferences null.
        if( o == null ) {
            return false;
        }

        if( o == this ) {
            return true;
        }

        if( o.getClass() != this.getClass() ) {
            return false;
        }

        ConfirmOperation that = (ConfirmOperation) o;
        return new EqualsBuilder()
                .append( this.pageType , that.pageType )
                .append( this.title , that.title )
                .append( this.primaryAction , that.primaryAction )
                .append( this.secondaryAction , that.secondaryAction )
                .append( this.message , that.message)
                .append( this.confirmationId , that.confirmationId )
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder( 11 , 17 )
                .append( this.pageType )
                .append( this.title )
                .append( this.primaryAction )
                .append( this.secondaryAction )
                .append( this.message)
                .append( this.confirmationId )
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString( this );
    }

    public static final Parcelable.Creator< ConfirmOperation > CREATOR = new Parcelable.Creator< ConfirmOperation >() {

        @Override
        public ConfirmOperation createFromParcel( Parcel source ) {
            return new ConfirmOperation( source );
        }

        @Override
        public ConfirmOperation[ ] newArray( int size ) {
            return new ConfirmOperation[ size ];
        }
    };
}
