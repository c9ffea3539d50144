/*
 * Extends the shop page model with the ordered instruction steps for finding the device id. The
 * steps are parcelled as a typed list after the PageModel fields.
 */
package com.cybemex.mobilefirst.visitus.models.tradeinappraisal;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.PageModel;

import java.util.List;

/**
 * The page that tells the user how to find the device id, with its list of instruction steps.
 */
public class FindDeviceIdModel extends PageModel {

    public static final Parcelable.Creator<FindDeviceIdModel> CREATOR =
            new Parcelable.Creator<FindDeviceIdModel>() {
                @Override
                public FindDeviceIdModel createFromParcel(Parcel source) {
                    return new FindDeviceIdModel(source);
                }

                @Override
                public FindDeviceIdModel[] newArray(int size) {
                    return new FindDeviceIdModel[size];
                }
            };

    /**
     * Null until setInstructionItems or unparceling fills it; the setter stores the given list
     * itself, so later changes to that list show here.
     */
    private List<InstructionItemsModel> instructionItems;

    public FindDeviceIdModel(String pageType, String screenHeading, String presentationStyle) {
        super(pageType, screenHeading, presentationStyle);
    }

    protected FindDeviceIdModel(Parcel in) {
        super(in);
        // Uses InstructionItemsModel.CREATOR, so each step is rebuilt through its Parcel
        // constructor; a null list written out reads back as null, and an empty one as empty.
        this.instructionItems = in.createTypedArrayList(InstructionItemsModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.instructionItems);
    }

    public List<InstructionItemsModel> getInstructionItems() {
        return instructionItems;
    }

    public void setInstructionItems(List<InstructionItemsModel> instructionItems) {
        this.instructionItems = instructionItems;
    }
}
