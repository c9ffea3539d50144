/*
 * Describes an error tied to one field, with two messages, a locale, a code, a field name and a
 * clearText flag; only clearText can change after construction. As a Parcelable it writes the five
 * strings and then the flag as a byte, and the Parcel constructor reads them back in that order.
 * Equality, hash code and toString all cover the same six values.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

/**
 * Class that represent a generic field error.
 */
public class FieldErrors implements Parcelable {

    private final String message;
    private final String userMessage;
    private final String locale;
    private final String code;
    private final String fieldName;

    /**
     * The initializer's true is always overwritten: the public constructor assigns its argument
     * and the Parcel constructor assigns the value it reads.
     */
    private boolean clearText = true;

    public FieldErrors( final String message, final String userMessage, final String locale,
                        final String code, final String fieldName, final boolean clearText ) {
        this.message = message;
        this.userMessage = userMessage;
        this.locale = locale;
        this.code = code;
        this.fieldName = fieldName;
        this.clearText =  clearText;
    }

    @Override
    public void writeToParcel( Parcel dest , int flags ) {
        dest.writeString( this.message );
        dest.writeString( this.userMessage );
        dest.writeString( this.locale );
        dest.writeString( this.code );
        dest.writeString( this.fieldName );
        // The flag goes out as one byte, true as 1 and false as 0, and must be read last.
        dest.writeByte( ( byte ) ( this.clearText ? 1 : 0 ) );
    }

    protected FieldErrors( Parcel in ) {
        this.message = in.readString();
        this.userMessage = in.readString();
        this.locale = in.readString();
        this.code = in.readString();
        this.fieldName = in.readString();
        // Any nonzero byte reads back as true, so the 1 written for true round-trips; this read
        // must stay last to match the write order.
        this.clearText = in.readByte() != 0;
    }

    public static final Parcelable.Creator< FieldErrors > CREATOR = new Parcelable.Creator< FieldErrors >( ) {

        @Override
        public FieldErrors createFromParcel( Parcel source ) {
            return new FieldErrors( source );
        }

        @Override
        public FieldErrors[ ] newArray( int size ) {
            return new FieldErrors[ size ];
        }
    };

    @Override
    public boolean equals( Object o ) {
        if (this == o) return true;

        if( o == null || getClass( ) != o.getClass( ) ) {
            return false;
        }

        FieldErrors that = ( FieldErrors ) o;

        return new EqualsBuilder( )
                .append( message , that.message )
                .append( userMessage , that.userMessage )
                .append( locale , that.locale )
                .append( code , that.code )
                .append( fieldName , that.fieldName )
                .append( clearText , that.clearText )
                .isEquals();
    }

    @Override
    public int hashCode( ) {
        // Fixed seed and multiplier for HashCodeBuilder; equal objects get equal hashes because
        // the same six values are appended here as in equals.
        int result = 19;
        int multiplier = 23;
        return new HashCodeBuilder( result , multiplier )
                .append( message )
                .append( userMessage )
                .append( locale )
                .append( code )
                .append( fieldName )
                .append( clearText )
                .toHashCode( );
    }

    @Override
    public String toString( ) {
        // Lists each field by name explicitly, so a new field appears here only once it is
        // appended.
        return new ToStringBuilder( this )
                .append( "message" , message )
                .append( "userMessage" , userMessage )
                .append( "locale" , locale )
                .append( "code" , code )
                .append( "fieldName" , fieldName )
                .append( "clearText" , clearText )
                .toString( );
    }

    public String getMessage() {
        return this.message;
    }

    public String getUserMessage() {
        return this.userMessage;
    }

    public String getLocale() {
        return this.locale;
    }

    public String getCode() {
        return this.code;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    public boolean isClearText( ) {
        return clearText;
    }

    /**
     * Changing clearText changes equals and hashCode, so it should not change while the object is
     * a key in a hash-based collection.
     */
    public void setClearText( boolean clearText ) {
        this.clearText = clearText;
    }

    @Override
    public int describeContents( ) {
        return 0;
    }
}
