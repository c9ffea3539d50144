/*
 * Holds the parts of a bill overview and carries them across Android parcels: a description plus
 * an explanation, a confirmation, a header, a footer and a note. The description is set once in
 * the constructor and has no setter. The other five fields are filled through setters, either
 * directly or by the nested Builder2, which collects values and applies them in build().
 * writeToParcel and the Parcel constructor must visit the six fields in the same order. equals and
 * hashCode cover the same six fields, so equal objects hash alike.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

/**
 * The Class BillOverviewDetails.
 */
public class BillOverviewDetails implements Parcelable {

  @SuppressWarnings("UnusedDeclaration")
  private BillExplanation explanation;
  @SuppressWarnings("UnusedDeclaration")
  private BillDescription description;
  @SuppressWarnings("UnusedDeclaration")
  private BillConfirmation confirmation;
  @SuppressWarnings("UnusedDeclaration")
  private String header;
  @SuppressWarnings("UnusedDeclaration")
  private String footer;
  @SuppressWarnings("UnusedDeclaration")
  private String note;

  /**
   * Android rebuilds instances through this Creator, which hands the parcel to the protected
   * Parcel constructor, so the read order there decides which value lands in which field.
   */
  public static final Creator<BillOverviewDetails> CREATOR = new Creator<BillOverviewDetails>() {
    @Override
    public BillOverviewDetails createFromParcel(Parcel in) {
      return new BillOverviewDetails(in);
    }

    @Override
    public BillOverviewDetails[] newArray(int size) {
      return new BillOverviewDetails[size];
    }
  };

  /**
   * Sets only the description; the other fields stay null until their setters or Builder2.build()
   * fill them.
   */
  public BillOverviewDetails(BillDescription description) {
    this.description = description;
  }

  public BillDescription getDescription() {
    return description;
  }

  public String getHeader() {
    return header;
  }

  public void setHeader(String header) {
    this.header = header;
  }

  public BillExplanation getExplanation() {
    return explanation;
  }

  public void setExplanation(BillExplanation explanation) {
    this.explanation = explanation;
  }

  public BillConfirmation getConfirmation() {
    return confirmation;
  }

  public void setConfirmation(BillConfirmation confirmation) {
    this.confirmation = confirmation;
  }

  public String getFooter() {
    return footer;
  }

  public void setFooter(String footer) {
    this.footer = footer;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public String getNote() {
    return note;
  }

  /**
   * Reads description, header, explanation, confirmation, footer, note in exactly the order
   * writeToParcel writes them; swapping two reads of the same kind, such as header and footer,
   * would silently exchange their values instead of failing.
   */
  protected BillOverviewDetails(Parcel in) {
    description = in.readParcelable(BillDescription.class.getClassLoader());
    header = in.readString();
    explanation = in.readParcelable(BillExplanation.class.getClassLoader());
    confirmation = in.readParcelable(BillConfirmation.class.getClassLoader());
    footer = in.readString();
    note = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Nested objects are written with the caller's flags so their own writeToParcel sees the same
    // write mode; a null field is written as a null marker and readParcelable returns null for it.
    dest.writeParcelable(description, flags);
    dest.writeString(header);
    dest.writeParcelable(explanation, flags);
    dest.writeParcelable(confirmation, flags);
    dest.writeString(footer);
    dest.writeString(note);
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    // Comparing exact classes rather than using instanceof means a subclass instance never equals
    // a plain BillOverviewDetails, even with identical fields.
    if (o.getClass() != getClass()) {
      return false;
    }
    final BillOverviewDetails rhs = (BillOverviewDetails) o;

    return new EqualsBuilder()
            .append(this.description, rhs.description)
            .append(this.header, rhs.header)
            .append(this.explanation, rhs.explanation)
            .append(this.confirmation, rhs.confirmation)
            .append(this.footer, rhs.footer)
            .append(this.note, rhs.note)
            .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, keeping the equals/hashCode contract
    // whichever field changes.
    return new HashCodeBuilder()
            .append(description)
            .append(header)
            .append(explanation)
            .append(confirmation)
            .append(footer)
            .append(note)
            .toHashCode();
  }


  @Override
  public String toString() {
    return ToStringHelper.reflectionToString(this);
  }


  /** Builder for {@link BillOverviewDetails}. */
  public static class Builder2 {

    private BillExplanation explanation;
    private BillDescription description;
    private BillConfirmation confirmation;
    private String header;
    private String footer;
    private String note;

    /**
     * The description is the only value the builder needs up front; each with method stores one
     * value and returns this, so calls chain in any order.
     */
    public Builder2(BillDescription description) {
      this.description = description;
    }

    public Builder2 withHeader(String header) {
      this.header = header;
      return this;
    }

    public Builder2 withExplanation(BillExplanation explanation) {
      this.explanation = explanation;
      return this;
    }

    public Builder2 withNote(String note) {
      this.note = note;
      return this;
    }

    public Builder2 withConfirmation(BillConfirmation confirmation) {
      this.confirmation = confirmation;
      return this;
    }

    public Builder2 withFooter(String footer) {
      this.footer = footer;
      return this;
    }

    /**
     * Each call creates a new BillOverviewDetails from the builder's current values, so the
     * builder can be reused, and any value never set is passed on as null. Example: new
     * Builder2(d).withHeader("Total").build() gives description d, header "Total" and four null
     * fields.
     */
    public BillOverviewDetails build() {
      final BillOverviewDetails rtn = new BillOverviewDetails(description);
      rtn.setHeader(header);
      rtn.setExplanation(explanation);
      rtn.setConfirmation(confirmation);
      rtn.setFooter(footer);
      rtn.setNote(note);
      return rtn;
    }
  }


}
