/*
 * Action of type "call" that carries a number to dial plus a title prefix and postfix. The prefix
 * and postfix go to the Action superclass and are also kept in this class's own fields.
 * writeToParcel appends those fields and callNumber after the superclass data. accept passes this
 * object to ActionVisitor.visit.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ActionVisitor;

public class LegacyOpenDialerAction extends Action {
	private String callNumber;
	private String titlePrefix;
	private String titlePostfix;
	private boolean primary = false;

	public LegacyOpenDialerAction(String title,
			String titlePrefix, String titlePostFix, String callNumber,
			String description) {

		super("call", title, titlePrefix, titlePostFix, description);
		this.callNumber = callNumber;
		this.titlePrefix = titlePrefix;
		this.titlePostfix = titlePostFix;
	}

	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeString(callNumber);
		out.writeString(titlePrefix);
		out.writeString(titlePostfix);
	}

	/**
	 * Private, so instances are recreated from a Parcel only through CREATOR. Reads the three
	 * strings in the order writeToParcel wrote them.
	 */
	private LegacyOpenDialerAction(Parcel in) {
		super(in);

                callNumber = in.readString();
                titlePrefix = in.readString();
                titlePostfix = in.readString();
	}

	public static final Creator<LegacyOpenDialerAction> CREATOR = new Creator<LegacyOpenDialerAction>() {
		public LegacyOpenDialerAction createFromParcel(Parcel source) {
			return new LegacyOpenDialerAction(source);
		}

		public LegacyOpenDialerAction[] newArray(int size) {
			return new LegacyOpenDialerAction[size];
		}
	};

	public String getCallNumber() {
		return callNumber;
	}

	public void accept(ActionVisitor actionVisitor) {
		actionVisitor.visit(this);
	}

	public String getTitlePrefix() {
		return titlePrefix;
	}

	public void setTitlePrefix(String titlePrefix) {
		this.titlePrefix = titlePrefix;
	}

	public String getTitlePostfix() {
		return titlePostfix;
	}

	public void setTitlePostfix(String titlePostfix) {
		this.titlePostfix = titlePostfix;
	}

}
