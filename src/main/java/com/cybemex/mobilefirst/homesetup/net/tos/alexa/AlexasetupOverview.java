/*
 * Carries one setup overview screen as parsed by Gson: a title, a message, a template name, the
 * current step, a screen heading and a map of buttons keyed by string. Getters expose the buttons,
 * the title and the message, with the message returned by getDescription. Parcelling writes the
 * five strings and then the button map, and the Parcel constructor restores them in that order.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.alexa;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;

import java.util.Map;

public class AlexasetupOverview implements Parcelable {

    @Expose
    @SerializedName("currentStep")
    private String currentStep;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("template")
    private String template;

    /**
     * Values are HomesetupActionMapModel objects; because parcelling uses writeMap, each value
     * must be a type Parcel.writeValue can write.
     */
    @Expose
    @SerializedName("ButtonMap")
    private Map<String, HomesetupActionMapModel> buttonMap;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;


    public Map<String, HomesetupActionMapModel> getButtonMap() {
        return buttonMap;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the message field; this class has no separate description field.
     */
    public String getDescription() {
        return message;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        
        // Five strings go out in a fixed order: template, currentStep, screenHeading, title,
        // message, followed by the button map. The Parcel constructor must read them in that same order.
        out.writeString(this.template);
        out.writeString(this.currentStep);
        out.writeString(this.screenHeading);
        out.writeString(this.title);
        out.writeString(this.message);
        // The map goes last, after all five strings. writeMap writes its size and then each key
        // and value, and a null map reads back as null.
        out.writeMap(this.buttonMap);
    }

    protected AlexasetupOverview(Parcel in) {
        
        this.template = in.readString();
        this.currentStep = in.readString();
        this.screenHeading = in.readString();
        this.title = in.readString();
        this.message = in.readString();
        // The HomesetupActionMapModel class loader lets readHashMap resolve the value classes; the
        // untyped HashMap result is assigned to the typed field.
        this.buttonMap = in.readHashMap(HomesetupActionMapModel.class.getClassLoader());
    }

    /**
     * Android finds this static field by name; createFromParcel builds the object through
     * createInstance and the protected constructor.
     */
    public static final Creator<AlexasetupOverview> CREATOR = new Creator() {
        
        @Override
        public AlexasetupOverview createFromParcel(Parcel source) {
            return createInstance(source);
        }

        @Override
        public AlexasetupOverview[] newArray(int size) {
            return createArray(size);
        }

        public AlexasetupOverview createInstance(Parcel source) {
            return new AlexasetupOverview(source);
        }

        public AlexasetupOverview[] createArray(int size) {
            return new AlexasetupOverview[size];
        }
    };
}
