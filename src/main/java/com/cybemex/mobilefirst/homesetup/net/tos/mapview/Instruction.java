/*
 * Describes one instruction line: its text, an icon reference, a text colour, whether the image
 * comes before the text, an extra action and a list of further image steps, all bound by Gson. Its
 * Parcel form holds only text, icon, the imageFirst flag and textColor, written and read in that
 * order.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.mapview;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.ReceiverMountSteps;

import java.util.List;

public class Instruction implements Parcelable {
	@Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("icon")
    private String icon;
    /**
     * Gson accepts either imageFirst or isImageFirst as the JSON key. The boxed Boolean stays null
     * when neither key is present.
     */
    @Expose
    @SerializedName(value = "imageFirst", alternate = "isImageFirst")
    private Boolean imageFirst;
    @Expose
    @SerializedName("textColor")
    private String textColor;
    @Expose
    @SerializedName("moreAction")
    private ButtonActionWithExtraParams moreAction;
    @Expose
    @SerializedName("secondImage")
    private List<ReceiverMountSteps> secondImage;

    protected Instruction(Parcel in) {
        text = in.readString();
        icon = in.readString();
        // Tri-state decode: 0 gives null, 1 gives true, and any other byte, including the 2 that
        // is written for false, gives false. This keeps an absent flag as null across a round trip
        // instead of turning it into false.
        byte tmpImageFirst = in.readByte();
        imageFirst = tmpImageFirst == 0 ? null : tmpImageFirst == 1;
        textColor = in.readString();
    }

    public String getText() {
        return text;
    }

    public String getIcon() {
        return icon;
    }

    public String getTextColor() {
        return textColor;
    }

    public ButtonActionWithExtraParams getMoreAction() {
        return moreAction;
    }

    public List<ReceiverMountSteps> getSecondImage() {
        return secondImage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(icon);
        // Encodes null as 0, true as 1 and false as 2 to match the constructor. For example,
        // imageFirst = false writes 2, which reads back as 2 == 1, that is, false.
        dest.writeByte((byte) (imageFirst == null ? 0 : imageFirst ? 1 : 2));
        dest.writeString(textColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Instruction> CREATOR = new Creator<Instruction>() {
        @Override
        public Instruction createFromParcel(Parcel in) {
            return new Instruction(in);
        }

        @Override
        public Instruction[] newArray(int size) {
            return new Instruction[size];
        }
    };
}
