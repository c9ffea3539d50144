/*
 * Module model carrying a typed list of question entries that travels through Parcels after the
 * common module fields. Both constructors set the list: one from a Parcel, reading the parent
 * first and the list second as writeToParcel writes them, and one from a list the caller supplies.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayQuestionListModel;

import java.util.ArrayList;
import java.util.List;

public class PrepaySecurityQnPRModel extends PrepayModuleModel  {

    /**
     * Both constructors replace this empty list, so it is never the final value; after either
     * constructor questions can be null.
     */
    private List<PrepayQuestionListModel> questions = new ArrayList<>();

    public PrepaySecurityQnPRModel(Parcel in) {
        super(in);
        questions = in.createTypedArrayList(PrepayQuestionListModel.CREATOR);
    }

    /**
     * Stores the given list reference as is.
     */
    public PrepaySecurityQnPRModel(List<PrepayQuestionListModel> questions) {
        this.questions = questions;
    }

    public List<PrepayQuestionListModel> getQuestions() {
        return questions;
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(questions);
    }

    public static final Creator<PrepaySecurityQnPRModel> CREATOR = new Creator<PrepaySecurityQnPRModel>() {
        @Override
        public PrepaySecurityQnPRModel createFromParcel(Parcel in) {
            return new PrepaySecurityQnPRModel(in);
        }

        @Override
        public PrepaySecurityQnPRModel[] newArray(int size) {
            return new PrepaySecurityQnPRModel[size];
        }
    };
}
