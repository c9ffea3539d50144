package com.cybemex.hss.mvm.beans.manageplan.global;

import android.widget.CheckBox;

import com.cybemex.hss.mvm.beans.DialogInfoBean;

/**
 * The dialog shown when two plan options that exclude each other are chosen for the same line:
 * besides the dialog texts it holds the box just checked, the conflicting one and the line's
 * number, so the dialog's answer can uncheck one of them. The boxes are views and not saved.
 */
public class IntlGlobalDialogInfoBean extends DialogInfoBean {

	private transient CheckBox selectedCheckBox;
	private transient CheckBox conflictCheckBox;
	private String mdn;

	public IntlGlobalDialogInfoBean() {

	}

	public CheckBox getSelectedCheckBox() {
		return selectedCheckBox;
	}

	public void setSelectedCheckBox(CheckBox selectedCheckBox) {
		this.selectedCheckBox = selectedCheckBox;
	}

	public CheckBox getConflictCheckBox() {
		return conflictCheckBox;
	}

	public void setConflictCheckBox(CheckBox conflictCheckBox) {
		this.conflictCheckBox = conflictCheckBox;
	}

	public String getMdn() {
		return mdn;
	}

	public void setMdn(String mdn) {
		this.mdn = mdn;
	}
}
