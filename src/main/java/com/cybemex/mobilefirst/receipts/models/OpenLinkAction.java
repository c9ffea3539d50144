/*
 * Defines an action that opens a page, carrying a title, an id, a date and an mdn value, and hands
 * itself to an ActionVisitor through accept. The constructor passes the fixed type "openPage" and
 * all four values to the Action base. writeToParcel appends the four local fields after the base
 * data, and equals and hashCode combine the base result with those same four fields.
 */
package com.cybemex.mobilefirst.receipts.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ActionVisitor;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class OpenLinkAction extends Action {

	private String title;
	private String id;
	private String date;
	private String mdn;


	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getMdn() {
		return mdn;
	}

	public void setMdn(String mdn) {
		this.mdn = mdn;
	}

	public OpenLinkAction(String title, String id, String date, String mdn) {
		super("openPage", id, title, date, mdn);
	}

	public static final Parcelable.Creator<OpenPageAction> CREATOR = new Parcelable.Creator<OpenPageAction>() {
		public OpenPageAction createFromParcel(Parcel parcel) {
			return new OpenPageAction(parcel);
		}

		public OpenPageAction[] newArray(int paramInt) {
			return new OpenPageAction[paramInt];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base data goes first, then title, id, date and mdn in that order; any reader must
		// consume them in the same sequence.
		super.writeToParcel(dest, flags);
		dest.writeString(this.title);
		dest.writeString(this.id);
		dest.writeString(this.date);
		dest.writeString(this.mdn);
	}

	
	@Override
	public boolean equals(Object obj) {
		// Returns true at once for the same instance. Otherwise the exact class must match and the
		// base equality must hold before the four fields are compared.
		if (this == obj) {
			return true;
		} else if (obj == null || getClass() != obj.getClass()) {
			return false;
		} else {
			OpenLinkAction rhs = (OpenLinkAction) obj;
			return new EqualsBuilder()
			.appendSuper(super.equals(obj)).append(title, rhs.title)
			.append(id, rhs.id)
			.append(date, rhs.date)
			.append(mdn, rhs.mdn)
			.isEquals();
		}
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.appendSuper(super.hashCode())
		.append(title)
		.append(id)
		.append(date)
		.append(mdn)
		.toHashCode();
	}
	
	@Override
	public void accept(ActionVisitor v) {
		// Passes this with the static type OpenLinkAction, so overload resolution picks the visit
		// method that best matches that type.
		v.visit(this);
	}
}
