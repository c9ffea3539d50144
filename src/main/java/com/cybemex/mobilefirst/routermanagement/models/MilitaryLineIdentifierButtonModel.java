/*
 * Extends the core Action with two booleans that travel in the parcel right after the fields
 * Action writes itself. The constructor passes everything through to Action and leaves both flags
 * false until a setter runs.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

/**
 * A link row of the device header list: the page it opens, and, for a toggle row, whether the
 * toggle is shown and whether it is on.
 */
public class MilitaryLineIdentifierButtonModel extends Action {

    private boolean selected;
    private boolean toggle;

    public MilitaryLineIdentifierButtonModel(String actionType, String pageType, String title, String appContext,
                                             String presentationStyle, String imageName) {
        super(actionType, pageType, title, appContext, presentationStyle, imageName);
    }

    /**
     * super(in) must run first, since the superclass fields sit ahead of the two flag bytes;
     * reading them in any other order shifts every value.
     */
    protected MilitaryLineIdentifierButtonModel(Parcel in) {
        super(in);
        selected = in.readByte() != 0;
        toggle = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MilitaryLineIdentifierButtonModel> CREATOR = new Parcelable.Creator<MilitaryLineIdentifierButtonModel>() {
        @Override
        public MilitaryLineIdentifierButtonModel createFromParcel(Parcel in) {
            return new MilitaryLineIdentifierButtonModel(in);
        }

        @Override
        public MilitaryLineIdentifierButtonModel[] newArray(int size) {
            return new MilitaryLineIdentifierButtonModel[size];
        }
    };

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isToggle() {
        return toggle;
    }

    public void setToggle(boolean toggle) {
        this.toggle = toggle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each boolean goes out as one byte, 1 or 0, and comes back as true for any nonzero byte;
        // selected precedes toggle here and in the Parcel constructor.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (toggle ? 1 : 0));
    }
}
