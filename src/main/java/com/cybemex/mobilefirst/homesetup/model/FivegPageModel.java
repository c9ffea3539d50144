/*
 * Parcelable holder for a generic page: a BusinessError, a map of named Actions, a primary Action,
 * three int values and eight display strings. No accessors are declared, so outside this class the
 * fields are reached only through parcelling. Fields cross a Parcel in one fixed order: error,
 * button map, primary action, notificationCount, priorityLevel, displayOrder, then title through
 * textColor. writeToParcel and the Parcel constructor list them identically, and CREATOR uses that
 * constructor.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class FivegPageModel implements Parcelable {

    protected FivegPageModel(Parcel in) {
        this.businessError = in.readParcelable(BusinessError.class.getClassLoader());
        // The map is created before readMapFromParcel fills it and is not reassigned, so buttonMap
        // is non-null once this constructor completes.
        this.buttonMap = new HashMap<>();
        CommonUtils.readMapFromParcel(in, buttonMap);
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        // displayOrder is declared last among the fields but is read third among the ints, before
        // the strings, because writeToParcel writes it in that position.
        this.notificationCount = in.readInt();
        this.priorityLevel = in.readInt();
        this.displayOrder = in.readInt();
        // The eight strings are read in the order title, message, subMessage, description,
        // pageType, secondaryText, footerText, textColor; inserting a string anywhere means
        // changing both lists at the same spot.
        this.title = in.readString();
        this.message = in.readString();
        this.subMessage = in.readString();
        this.description = in.readString();
        this.pageType = in.readString();
        this.secondaryText = in.readString();
        this.footerText = in.readString();
        this.textColor = in.readString();
    }

    /**
     * Leaves every field at its Java default: null references and zero ints.
     */
    public FivegPageModel () {}

    private BusinessError businessError;
    private Map<String, Action> buttonMap;
    private Action primaryAction;
    private int notificationCount;
    private int priorityLevel;
    private String title;
    private String message;
    private String subMessage;
    private String description;
    private String pageType;
    private String secondaryText;
    private String footerText;
    private String textColor;
    private int displayOrder;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.businessError, flags);
        // The map goes through the CommonUtils helper, not Parcel.writeMap, so the read side must
        // use CommonUtils.readMapFromParcel to stay in step.
        CommonUtils.writeMapToParcel(dest, flags, buttonMap);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeInt(this.notificationCount);
        dest.writeInt(this.priorityLevel);
        dest.writeInt(this.displayOrder);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(subMessage);
        dest.writeString(description);
        dest.writeString(pageType);
        dest.writeString(secondaryText);
        dest.writeString(footerText);
        dest.writeString(textColor);
    }
    public static final Creator<FivegPageModel> CREATOR = new Creator<FivegPageModel>() {
        @Override
        public FivegPageModel createFromParcel(Parcel in) {
            return new FivegPageModel(in);
        }

        @Override
        public FivegPageModel[] newArray(int size) {
            return new FivegPageModel[size];
        }
    };

}
