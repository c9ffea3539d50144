/*
 * Extends a setup page with a list of question-and-answer options. The list is set after
 * construction and is carried through a Parcel after the superclass data.
 */
package com.cybemex.mobilefirst.setup.models.forgotpassword;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.ArrayList;

public class ForgotAnswerPageModel extends SetupPageModel implements Parcelable{

	/**
	 * This is null until setAnswerOptions runs. The getter returns the stored list itself, so
	 * changes a caller makes to it change this model.
	 */
	private ArrayList<ForgotAnsOptions> answerOptions;

	public ArrayList<ForgotAnsOptions> getAnswerOptions() {
		return answerOptions;
	}

	public void setAnswerOptions(ArrayList<ForgotAnsOptions> answerOptions) {
		this.answerOptions = answerOptions;
	}
	public ForgotAnswerPageModel (SetupPageModel page) {
        super(page.getPageType(),page.getPageHeader(),page.getPresentationStyle());
    }


	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// A null list is written as a marker and comes back null from createTypedArrayList, while
		// an empty list comes back empty.
		dest.writeTypedList(answerOptions);
	}

	protected ForgotAnswerPageModel(Parcel in) {
		super(in);
		answerOptions = in.createTypedArrayList(ForgotAnsOptions.CREATOR);
	}

	public static final Parcelable.Creator<ForgotAnswerPageModel> CREATOR = new Parcelable.Creator<ForgotAnswerPageModel>() {
		public ForgotAnswerPageModel createFromParcel(Parcel source) {
			return new ForgotAnswerPageModel(source);
		}
		public ForgotAnswerPageModel[] newArray(int size) {
			return new ForgotAnswerPageModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
