/*
 * Describes one selectable add-on feature: identity, texts, price strings, an Action, an optional
 * DiscountModel and flags for selection, mandatory, availability and preselection. The id, name,
 * description, action and price are fixed at construction, and the rest can change through
 * setters. Parceling writes every field, with the booleans as single bytes, and the private Parcel
 * constructor reads them back in the same order. Equality and hashing cover the same set of fields
 * and leave out footnote and preselected.
 */
package com.cybemex.mobilefirst.setup.models.addons;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public final class Feature implements Parcelable {

    private final String id;

    private final String name;

    private final String description;

    private final Action action;

    private final String price;

    private String subtitle;

    private String recurringPrice;

    /**
     * Takes part in equals and hashCode, so toggling it changes both results.
     */
    private boolean isSelected;

    private DiscountModel discount;

    private boolean mandatory;

    /**
     * Starts true for features made by the public constructor; an unparceled feature gets the
     * value that was written instead.
     */
    private boolean available = true;

    private String footnote;

    private boolean preselected;

    /**
     * Only these seven fields come from the arguments; discount and footnote stay null, mandatory,
     * preselected and selected stay false, and available stays true until a setter changes them.
     */
    public Feature( String id, String name, String price, String subtitle, String recurringPrice, String description,
            Action action ) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.subtitle = subtitle;
        this.recurringPrice = recurringPrice;
        this.description = description;
        this.action = action;
    }

    /**
     * Gets the id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Gets the name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the description.
     *
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets the action.
     *
     * @return the action
     */
    public Action getAction() {
        return action;
    }

    /**
     * Checks if is selected.
     *
     * @return true, if is selected
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Sets the selected.
     *
     * @param isSelected
     *            the new selected
     */
    public void setSelected( boolean isSelected ) {
        this.isSelected = isSelected;
    }

    public DiscountModel getDiscount() {
        return discount;
    }

    public void setDiscount( DiscountModel discount ) {
        this.discount = discount;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getRecurringPrice() {
        return recurringPrice;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory( boolean mandatory ) {
        this.mandatory = mandatory;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote( String footnote) {
        this.footnote = footnote;
    }

    public boolean isPreselected() {
        return preselected;
    }

    public void setPreselected( boolean preselected ) {
        this.preselected = preselected;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable( boolean available ) {
        this.available = available;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( id );
        dest.writeString( name );
        dest.writeString( price );
        dest.writeString( subtitle );
        dest.writeString( recurringPrice );
        dest.writeString( description );
        dest.writeParcelable( action, flags );
        // A null discount is written as a null marker and readParcelable then returns null, so
        // features without a discount round-trip unchanged.
        dest.writeParcelable( discount, flags );
        // Each boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte( (byte) ((mandatory) ? 1 : 0) );
        dest.writeByte( (byte) ((available) ? 1 : 0) );
        dest.writeString( footnote );
        // preselected is written after footnote and before isSelected; the constructor reads
        // footnote, preselected and isSelected in this same order.
        dest.writeByte((byte)(preselected ? 1 : 0 ));
        dest.writeByte( (byte) ((isSelected) ? 1 : 0) );
    }

    private Feature( Parcel in ) {
        id = in.readString();
        name = in.readString();
        price = in.readString();
        subtitle = in.readString();
        recurringPrice = in.readString();
        description = in.readString();
        // These class loaders let the parcel locate the CREATOR of Action and DiscountModel.
        action = in.readParcelable( Action.class.getClassLoader() );
        discount = in.readParcelable( DiscountModel.class.getClassLoader() );
        mandatory = in.readByte() != 0;
        available = in.readByte() != 0;
        footnote = in.readString();
        preselected = in.readByte() != 0;
        isSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
        @Override
        public Feature createFromParcel( Parcel parcel ) {
            return new Feature( parcel );
        }

        @Override public Feature[] newArray( int size ) {
            return new Feature[size];
        }
    };

    public String getPrice() {
        return price;
    }

    @Override public boolean equals( Object obj ) {
        if ( this == obj )
        {
            return true;
        }
        if ( obj == null || getClass() != obj.getClass() )
        {
            return false;
        }

        Feature feature = (Feature)obj;

        // Compares selection, the six strings, action, discount, mandatory and available; two
        // features that differ only in footnote or preselected are equal.
        return new EqualsBuilder().append( isSelected, feature.isSelected ).append( id, feature.id ).append( name, feature.name )
                .append( price, feature.price ).append( subtitle, feature.subtitle )
                .append( recurringPrice, feature.recurringPrice ).append( description, feature.description )
                .append( action, feature.action ).append( discount, feature.discount )
                .append( mandatory, feature.mandatory )
                .append( available, feature.available ).isEquals();
    }

    @Override public int hashCode() {
        // Hashes exactly the fields equals compares, so equal features give equal hashes.
        return new HashCodeBuilder().append( id ).append( name ).append( price ).append( subtitle )
                .append( recurringPrice ).append( description ).append( action ).append( isSelected )
                .append( discount ).append( mandatory ).append( available ).toHashCode();
    }

    @Override public String toString() {
        return ToStringHelper.toString( this );
    }
}
