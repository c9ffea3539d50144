/*
 * Holds the data for an ask-question screen and moves it across Android Parcels: a list of
 * QuestionsModel entries, primary and secondary actions, a map of named button actions and a
 * business error. The public constructor fills only the error and the button map, so questions and
 * both actions are set afterwards through setters. writeToParcel and the Parcel constructor must
 * agree field by field. The nested question list is written as a typed list, so each
 * QuestionsModel parcels itself.
 */
package com.cybemex.mobilefirst.community.models.createPost;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;

import java.util.List;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class AskQuestionModel implements Parcelable {


    /**
     * Read back through QuestionsModel.CREATOR, so every element must be a QuestionsModel.
     */
    private List<QuestionsModel> questions;

    private Action secondaryAction;
    private Action primaryAction;
    /**
     * Keys name buttons. The map is written with writeMap and read back as a HashMap with Action's
     * class loader, so that loader is what rebuilds the Action values.
     */
    private Map<String, Action> buttonMap;

    private BusinessError businessError;


    /**
     * Questions, primaryAction and secondaryAction stay null here until their setters run.
     */
    public AskQuestionModel(BusinessError businessError, Map<String, Action> buttonMap) {
        this.businessError = businessError;
        this.buttonMap = buttonMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // AskQuestionModel(Parcel) must read in exactly this write order: businessError,
        // questions, primaryAction, secondaryAction, buttonMap.
        dest.writeParcelable(this.businessError, flags);
        dest.writeTypedList(this.questions);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeMap(this.buttonMap);
    }

    protected AskQuestionModel(Parcel in) {
        this.businessError = in.readParcelable(BusinessError.class.getClassLoader());
        this.questions = in.createTypedArrayList(QuestionsModel.CREATOR);
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
        // readHashMap returns a raw map, which is assigned to Map<String, Action> without a check;
        // the class loader argument is what lets the Action values be rebuilt.
        this.buttonMap = in.readHashMap(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<AskQuestionModel> CREATOR = new Parcelable.Creator<AskQuestionModel>() {
        @Override
        public AskQuestionModel createFromParcel(Parcel source) {
            return new AskQuestionModel(source);
        }

        @Override
        public AskQuestionModel[] newArray(int size) {
            return new AskQuestionModel[size];
        }
    };

    public List<QuestionsModel> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsModel> questions) {
        this.questions = questions;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    /**
     * Equality looks only at businessError, buttonMap and questions, so two models that differ
     * only in primaryAction or secondaryAction compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        AskQuestionModel rhs = (AskQuestionModel) o;
        return new EqualsBuilder()
                .append(businessError, rhs.businessError)
                .append(buttonMap, rhs.buttonMap)
                .append(questions, rhs.questions)
                .isEquals();
    }

    /**
     * Hashes the same three fields that equals compares, so equal models hash alike.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23)
                .append(businessError)
                .append(buttonMap)
                .append(questions)
                .toHashCode();
    }

}
