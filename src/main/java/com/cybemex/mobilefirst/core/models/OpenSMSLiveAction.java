/*
 * Models an action tagged "openLiveSMS" that carries an intent action string, a module name and a
 * map of string extras, and can travel through an Android Parcel. The Parcel constructor reads the
 * base fields first, then intentSMSAction, moduleName and the extras map, which is the order
 * writeToParcel writes them, so both sides must change together. accept passes the object to an
 * ActionVisitor for handling specific to this type.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.HashMap;
import java.util.Map;

public class OpenSMSLiveAction extends Action {


    private String intentSMSAction;
    private String moduleName;
    /**
     * Starts empty and is filled in place by the Parcel constructor; getIntentExtras returns this
     * same map, so callers add extras by changing it directly.
     */
    private Map<String, String> intentExtras = new HashMap<>();

    protected OpenSMSLiveAction(Parcel in) {
        super(in);
        intentSMSAction = in.readString();
        moduleName = in.readString();
        // Fills the existing map rather than assigning a new one, which depends on the field
        // initializer having run before this constructor body.
        ParcelableExtensor.readStringMapFromParcel(in, intentExtras);
    }

    public static final Parcelable.Creator<OpenSMSLiveAction> CREATOR = new Parcelable.Creator<OpenSMSLiveAction>() {
        @Override
        public OpenSMSLiveAction createFromParcel(Parcel in) {
            return new OpenSMSLiveAction(in);
        }

        @Override
        public OpenSMSLiveAction[] newArray(int size) {
            return new OpenSMSLiveAction[size];
        }
    };

    public OpenSMSLiveAction(String pageType, String title, String appContext, String presentationStyle,
                             String intentAction, final String moduleName) {
        // Neither public constructor adds extras, so a new instance starts with an empty map.
        super("openLiveSMS", pageType, title, appContext, presentationStyle);
        this.intentSMSAction = intentAction;
        this.moduleName = moduleName;
    }

    public OpenSMSLiveAction(String title, String intentAction, final String moduleName) {
        // Short form that fixes pageType to an empty string, appContext to "mobileFirstSS" and
        // presentationStyle to "push".
        super("openLiveSMS", "", title, "mobileFirstSS", "push");
        this.intentSMSAction = intentAction;
        this.moduleName = moduleName;
    }

    public String getIntentSMSAction() {
        return intentSMSAction;
    }

    public void setIntentSMSAction(final String intentSMSAction) {
        this.intentSMSAction = intentSMSAction;
    }


    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(final String moduleName) {
        this.moduleName = moduleName;
    }

    public Map<String, String> getIntentExtras() {
        return intentExtras;
    }

    @Override
    public void accept(ActionVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(intentSMSAction);
        dest.writeString(moduleName);
        ParcelableExtensor.writeStringMapToParcel(dest, flags, intentExtras);
    }
}
