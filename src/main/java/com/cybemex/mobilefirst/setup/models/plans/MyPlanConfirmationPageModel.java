/*
 * Extends a setup page with plan-confirmation content and parcels that content after the base page
 * fields. The constructor passes an existing SetupPageModel to super, and the extra fields are
 * then filled through setters or directly by package code. Serialization mixes three Parcel
 * mechanisms: a parcelable for the plan data, Java serialization for the string map, and Parcel's
 * generic map writer for the actions.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.HashMap;

/**
 * Page of a plan-change confirmation: the new plan, three messages, the message strings keyed by
 * name and the actions of the names shown as links.
 */
public class MyPlanConfirmationPageModel extends SetupPageModel implements Parcelable {

    /**
     * The fields are package-private and start null; nothing in this class checks them before they
     * are parcelled.
     */
    VerizonPlansData planData;
    String message1;
    String message2;
    String message3;
    HashMap<String, String> message2Strings;
    HashMap<String, Action> actions;

    public MyPlanConfirmationPageModel(final SetupPageModel pageModel) {
        super(pageModel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base page fields come first; the Parcel constructor reads in the same order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.planData, flags);
        dest.writeString(this.message1);
        dest.writeString(this.message2);
        dest.writeString(this.message3);
        // writeSerializable stores the whole HashMap with Java serialization. It is read back with
        // readSerializable and a cast, so the field must stay a serializable map type.
        dest.writeSerializable(this.message2Strings);
        // writeMap writes each key and value with writeValue, so each Action carries its class
        // name; readHashMap therefore needs a loader that can find Action.
        dest.writeMap(this.actions);
    }

    /**
     * The suppression covers the unchecked cast of the deserialized map and the raw map returned
     * by readHashMap.
     */
    @SuppressWarnings("unchecked")
    protected MyPlanConfirmationPageModel(Parcel in) {
        super(in);
        this.planData = in.readParcelable(VerizonPlansData.class.getClassLoader());
        this.message1 = in.readString();
        this.message2 = in.readString();
        this.message3 = in.readString();
        // Generic types are not checked at runtime, so the cast succeeds for any HashMap; a
        // non-string entry would only fail later, when it is used as a String.
        this.message2Strings = (HashMap<String, String>) in.readSerializable();
        // readHashMap returns a HashMap, and a map written as null comes back as null.
        this.actions = in.readHashMap(Action.class.getClassLoader());
    }

    public static final Creator<MyPlanConfirmationPageModel> CREATOR = new Creator<MyPlanConfirmationPageModel>() {
        @Override
        public MyPlanConfirmationPageModel createFromParcel(Parcel source) {
            return new MyPlanConfirmationPageModel(source);
        }

        @Override
        public MyPlanConfirmationPageModel[] newArray(int size) {
            return new MyPlanConfirmationPageModel[size];
        }
    };

    public VerizonPlansData getPlanData() {
        return planData;
    }

    public void setPlanData(VerizonPlansData planData) {
        this.planData = planData;
    }

    public String getMessage1() {
        return message1;
    }

    public void setMessage1(String message1) {
        this.message1 = message1;
    }

    public String getMessage2() {
        return message2;
    }

    public void setMessage2(String message2) {
        this.message2 = message2;
    }

    public String getMessage3() {
        return message3;
    }

    public void setMessage3(String message3) {
        this.message3 = message3;
    }

    public HashMap<String, String> getMessage2Strings() {
        return message2Strings;
    }

    public void setMessage2Strings(HashMap<String, String> message2Strings) {
        this.message2Strings = message2Strings;
    }

    public HashMap<String, Action> getActions() {
        return actions;
    }

    public void setActions(HashMap<String, Action> actions) {
        this.actions = actions;
    }
}
