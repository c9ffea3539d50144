/*
 * Holds the AR instruction module: a response info block, an ordered list of Instruction entries,
 * a header text and a map of named button options. Gson fills the fields from JSON. The Parcelable
 * methods write the instruction list, the header and the button map in that order, with the map
 * handled by RetailUtils helpers on both sides; responseInfo is not part of that layout.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Ar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.RetailUtils;

public class RtlARInstructions implements Parcelable{
    @SerializedName("ResponseInfo")
    @Expose
    private ResponseInfo responseInfo;
    @SerializedName("instructions")
    @Expose
    private List<Instruction> instructions = null;
    @SerializedName("header")
    @Expose
    private String header;
    @SerializedName("ButtonMap")
    private Map<String, RetailOption> buttonMap;

    protected RtlARInstructions(Parcel in) {

        // createTypedArrayList rebuilds each entry with Instruction.CREATOR, keeps the list order,
        // and returns null when writeTypedList was given a null list.
        instructions = in.createTypedArrayList(Instruction.CREATOR);
        header = in.readString();
        // The map is created before the helper call so the helper has somewhere to put the
        // entries, which leaves buttonMap non-null after unparcelling.
        buttonMap = new HashMap<>();
        RetailUtils.readRetailOptionMapFromParcel(in, buttonMap);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The list, header and map must be written in the same order the constructor reads them; a
        // change on one side only misaligns the rest of the parcel.
        dest.writeTypedList(instructions);
        dest.writeString(header);
        RetailUtils.writeRetailOptionMapToParcel(dest, flags, buttonMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RtlARInstructions> CREATOR = new Creator<RtlARInstructions>() {
        @Override
        public RtlARInstructions createFromParcel(Parcel in) {
            return new RtlARInstructions(in);
        }

        @Override
        public RtlARInstructions[] newArray(int size) {
            return new RtlARInstructions[size];
        }
    };

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    public List<Instruction> getInstructions() {
        return instructions;
    }

    public void setInstructions(List<Instruction> instructions) {
        this.instructions = instructions;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public Map<String, RetailOption> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, RetailOption> buttonMap) {
        this.buttonMap = buttonMap;
    }
}
