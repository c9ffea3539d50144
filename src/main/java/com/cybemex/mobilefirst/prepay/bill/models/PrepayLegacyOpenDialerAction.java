/*
 * Describes an open-page action that also carries a phone number and an optional title prefix and
 * postfix. The constructor passes the display values on to OpenPageAction and keeps the number.
 * accept dispatches to the ActionVisitor overload for this type, so a visitor can handle this
 * action apart from others. Parcelling writes the superclass part, then the number, prefix and
 * postfix.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.ActionVisitor;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class PrepayLegacyOpenDialerAction extends OpenPageAction {
	
	private String callNumber;
	private boolean dialerFlag = false;
	private String titlePrefix;
	private String titlePostfix;

	public PrepayLegacyOpenDialerAction(String icon, String title, String labelKey, String callNumber, String label) {
		super(title, icon, labelKey, label, label);
		this.callNumber = callNumber;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// These three strings follow the superclass fields in this order, and the private Parcel
		// constructor must read them back in exactly the same sequence.
		dest.writeString(callNumber);
		dest.writeString(titlePrefix);
		dest.writeString(titlePostfix);
	}

    private PrepayLegacyOpenDialerAction(Parcel in){
		super(in);
		callNumber = in.readString();
		titlePrefix = in.readString();
		titlePostfix = in.readString();
    }

    public static final Parcelable.Creator<PrepayLegacyOpenDialerAction> CREATOR = new Parcelable.Creator<PrepayLegacyOpenDialerAction>() {

		public PrepayLegacyOpenDialerAction createFromParcel(Parcel source) {
			return new PrepayLegacyOpenDialerAction(source);
		}

		public PrepayLegacyOpenDialerAction[] newArray(int size) {
			return new PrepayLegacyOpenDialerAction[size];
		}
	};
	
	public String getCallNumber() {
		return callNumber;
	}
	
	@Override
	public void accept(ActionVisitor visitor) {
		// Calling visit on this typed reference lets the compiler pick the most specific visitor
		// overload that accepts PrepayLegacyOpenDialerAction, which an accept in the base class
		// could not do.
		visitor.visit(this);
	}

    /**
     * Prefix and postfix have setters but no getters in this class, and they are carried along
     * through parcelling.
     */
    public void setTitlePrefix(String titlePrefix) {
        this.titlePrefix = titlePrefix;
    }

    public void setTitlePostfix(String titlePostfix) {
        this.titlePostfix = titlePostfix;
    }
}
