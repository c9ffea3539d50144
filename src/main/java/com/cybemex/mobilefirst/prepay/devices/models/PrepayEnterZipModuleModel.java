/*
 * Holds the data for a ZIP-code entry module: a label, an error label, an input hint, the current
 * value, a ZIP code, a list of string choices, and ZIP hint and title texts. It extends
 * PrepayModuleModel and is Parcelable, so it can be flattened into an Android Parcel and rebuilt
 * through CREATOR. The Parcel constructor reads back exactly what writeToParcel wrote, after the
 * parent's own fields. Setters only store the reference they are given, with no checks, so any
 * field may be null.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.List;

public class PrepayEnterZipModuleModel extends PrepayModuleModel
{


    /**
     * Written with writeStringList and read with createStringArrayList, so after a parcel round
     * trip this comes back as an ArrayList, whatever list type was set; a null list comes back as
     * null.
     */
    private List<String> choices;
    private String label;
    private String errorLabel;
    private String inputHint;
    private String value;
    private String zipHint;
    private String zipTitle;

	public String getZipHint() {
		return zipHint;
	}

	public void setZipHint(String zipHint) {
		this.zipHint = zipHint;
	}

	public void setZipTitle(String zipTitle) 
	{
		this.zipTitle = zipTitle;
	}
    
    /**
     * Declared after the ZIP accessors but parcelled in the fifth string slot, between value and
     * choices.
     */
    private String zipCode;

    /**
     * Leaves every field null, so the model can be created empty and filled through the setters.
     */
    public PrepayEnterZipModuleModel()
    {
    }

    public List<String> getChoices()
    {
        return choices;
    }

    public void setChoices(List<String> choices)
    {
        this.choices = choices;
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public String getErrorLabel()
    {
        return errorLabel;
    }

    public void setErrorLabel(String errorLabel)
    {
        this.errorLabel = errorLabel;
    }

    public String getInputHint()
    {
        return inputHint;
    }

    public void setInputHint(String inputHint)
    {
        this.inputHint = inputHint;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }


    /**
     * Reads in exactly the order writeToParcel writes: parent fields, then label, errorLabel,
     * inputHint, value, zipCode, choices, zipHint and zipTitle. A field added on one side must go
     * in the same slot on the other, or every later string shifts into the wrong field.
     */
    protected PrepayEnterZipModuleModel(Parcel in) {
        super(in);
        label = in.readString();
        errorLabel = in.readString();
        inputHint = in.readString();
        value = in.readString();
        zipCode = in.readString();
        choices = in.createStringArrayList();
        zipHint = in.readString();
        zipTitle = in.readString();
    }

    /**
     * Returns 0 because none of the fields carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes first so its fields sit at the front of the parcel, which matches
        // super(in) running first in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(label);
        dest.writeString(errorLabel);
        dest.writeString(inputHint);
        dest.writeString(value);
        dest.writeString(zipCode);
        dest.writeStringList(choices);
        dest.writeString(zipHint);
        dest.writeString(zipTitle);
    }



    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; newArray only allocates
     * an array of nulls.
     */
    public static final Creator<PrepayEnterZipModuleModel> CREATOR = new Creator<PrepayEnterZipModuleModel>() {
        @Override
        public PrepayEnterZipModuleModel createFromParcel(Parcel in) {
            return new PrepayEnterZipModuleModel(in);
        }

        @Override
        public PrepayEnterZipModuleModel[] newArray(int size) {
            return new PrepayEnterZipModuleModel[size];
        }
    };
}
