/*
 * Holds the condition questionnaire of the trade-in appraisal: five texts for the check-all label
 * and the promo code field, plus a list of questionnaire entries, all carried through a Parcel
 * after the ModuleModel part. Reading and writing share one order, the five strings first and the
 * list last; a field added later must go in at the same place in both.
 */
package com.cybemex.mobilefirst.visitus.models.tradeinappraisal;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.List;

/**
 * The device condition questions of the trade-in appraisal, with the "check all" text and the
 * promo code field's hint, error text and action name.
 */
public class TradeInDeviceQuestionnaireModel extends ModuleModel {

    public static final Parcelable.Creator<TradeInDeviceQuestionnaireModel> CREATOR =
            new Parcelable.Creator<TradeInDeviceQuestionnaireModel>() {
                @Override
                public TradeInDeviceQuestionnaireModel createFromParcel(Parcel source) {
                    return new TradeInDeviceQuestionnaireModel(source);
                }

                @Override
                public TradeInDeviceQuestionnaireModel[] newArray(int size) {
                    return new TradeInDeviceQuestionnaireModel[size];
                }
            };

    private String checkAllText;
    private String promoActionName;
    private String promoHint;
    private String promoErrorText;
    private String promoCode;
    /**
     * May be null; a null list is written as a null marker and comes back null rather than empty.
     */
    private List<QuestionnaireMapModel> questionnaireList;

    public TradeInDeviceQuestionnaireModel() {
    }

    /**
     * Runs after ModuleModel has read its own fields through super(in), matching writeToParcel,
     * which writes the ModuleModel part first.
     */
    protected TradeInDeviceQuestionnaireModel(Parcel in) {
        super(in);
        this.checkAllText = in.readString();
        this.promoActionName = in.readString();
        this.promoHint = in.readString();
        this.promoErrorText = in.readString();
        this.promoCode = in.readString();
        // createTypedArrayList calls QuestionnaireMapModel.CREATOR for every element, since
        // writeTypedList stores no class name per element; an element of a subclass would come
        // back as a plain QuestionnaireMapModel.
        this.questionnaireList = in.createTypedArrayList(QuestionnaireMapModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.checkAllText);
        dest.writeString(this.promoActionName);
        dest.writeString(this.promoHint);
        dest.writeString(this.promoErrorText);
        dest.writeString(this.promoCode);
        dest.writeTypedList(this.questionnaireList);
    }

    public String getCheckAllText() {
        return checkAllText;
    }

    public void setCheckAllText(String checkAllText) {
        this.checkAllText = checkAllText;
    }

    public String getPromoActionName() {
        return promoActionName;
    }

    public void setPromoActionName(String promoActionName) {
        this.promoActionName = promoActionName;
    }

    public String getPromoHint() {
        return promoHint;
    }

    public void setPromoHint(String promoHint) {
        this.promoHint = promoHint;
    }

    public String getPromoErrorText() {
        return promoErrorText;
    }

    public void setPromoErrorText(String promoErrorText) {
        this.promoErrorText = promoErrorText;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this model.
     */
    public List<QuestionnaireMapModel> getQuestionnaireList() {
        return questionnaireList;
    }

    public void setQuestionnaireList(List<QuestionnaireMapModel> questionnaireList) {
        this.questionnaireList = questionnaireList;
    }
}
