/*
 * Holds a month value and label, parcelled as two strings in that order, and offers two static
 * helpers: one builds the list of two-digit month strings, and one finds a string's position in
 * such a list.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

public class CreditCardMonth implements Parcelable {
    public static final Creator<CreditCardMonth> CREATOR = new Creator<CreditCardMonth>() {
        @Override
        public CreditCardMonth createFromParcel(Parcel in) {
            return new CreditCardMonth(in);
        }

        @Override
        public CreditCardMonth[] newArray(int size) {
            return new CreditCardMonth[size];
        }
    };

    private String value;
    private String label;

    public CreditCardMonth(String value, String label) {
        this.value = value;
        this.label = label;
    }

    private CreditCardMonth(Parcel in) {
        value = in.readString();
        label = in.readString();
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(label);
    }

    /**
     * Builds twelve zero-padded month strings. For example, i=3 takes the "0%d" branch and gives
     * "03", while i=11 gives "11", so the array runs from "01" to "12" at indexes 0 to 11.
     */
    public static String[] getMonths(){
        String[] months = new String[12];
        for(int i = 1; i <= 12; i++){
            if(i <=9){
                months[i-1] = String.format("0%d", i);
            }else{
                months[i-1] = String.format("%d", i);
            }
        }
        return months;
    }

    /**
     * Returns the index of the first entry equal to find, ignoring case. When nothing matches it
     * returns 0, the same result as a match on the first entry. Example: "12" in getMonths() gives
     * 11, and "13" gives 0. A null find matches nothing, because equalsIgnoreCase returns false
     * for null, but a null entry in array would throw.
     */
    public static int indexOfIgnoreCase(String find, String[] array){
        for(int i = 0; i < array.length; i++){
            if(array[i].equalsIgnoreCase(find)){
                return i;
            }
        }
        return 0;
    }
}
