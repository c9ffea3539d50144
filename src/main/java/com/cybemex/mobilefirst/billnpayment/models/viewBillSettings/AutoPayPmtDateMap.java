/*
 * Holds the choices for a payment day: a value, a label, a list of day strings and a fallback
 * ordinal suffix. getFormattedDays turns each day into display text by appending a suffix. The
 * suffix comes from an app string resource for days ending in 1, 2 or 3, and from ordinalSuffix
 * otherwise. The four data fields pass through a Parcel in a fixed order.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.MobileFirstApplication;

import unnamed.AppResources10;

public class AutoPayPmtDateMap implements Parcelable {
    private final int TEN=10;
    private final int ONE=1;
    private final int TWO=2;
    private final int THREE=3;
    private final int ELEVEN=11;
    private final int TWELVE=12;
    private final int THIRTEEN=13;
    private final String FORMAT="%s%s";

    private final String ordinalSuffix;
    private final String value;
    private final String label;
    private final String[] days;


    protected AutoPayPmtDateMap(Parcel in) {
        ordinalSuffix = in.readString();
        value = in.readString();
        label = in.readString();
        // createStringArray pairs with writeStringArray and returns null if a null array was
        // written.
        days = in.createStringArray();
    }

    public AutoPayPmtDateMap(String ordinalSuffix, String value, String label, String[] days) {
        this.ordinalSuffix = ordinalSuffix;
        this.value = value;
        this.label = label;
        this.days = days;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ordinalSuffix);
        dest.writeString(value);
        dest.writeString(label);
        dest.writeStringArray(days);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AutoPayPmtDateMap> CREATOR = new Creator<AutoPayPmtDateMap>() {
        @Override
        public AutoPayPmtDateMap createFromParcel(Parcel in) {
            return new AutoPayPmtDateMap(in);
        }

        @Override
        public AutoPayPmtDateMap[] newArray(int size) {
            return new AutoPayPmtDateMap[size];
        }
    };

    public String getOrdinalSuffix() {
        return ordinalSuffix;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public String[] getDays() {
        return days;
    }

    /**
     * Returns null when days is null or empty; otherwise it returns one entry per day, in the same
     * order. A day ending in 1, 2 or 3 gets the matching resource text, unless it is 11, 12 or 13;
     * those, like all other numbers, get ordinalSuffix. For example, "21" gets the first resource
     * and "12" gets ordinalSuffix. The day text is kept as written, so "01" stays "01" in front of
     * its suffix.
     */
    public String[] getFormattedDays(){
        String[] formattedDays;
        if (days!=null&&days.length>0){
            formattedDays=new String[days.length];
            for(int i=0;i<days.length;i++){
                try {
                    // Java's % keeps the sign, so a negative day such as "-1" gives -1 here and
                    // falls through to ordinalSuffix. "111" gives 1 and is not 11, so it takes
                    // this branch.
                    if (Integer.parseInt(days[i])%TEN==ONE&&Integer.parseInt(days[i])!=ELEVEN){
                        formattedDays[i]=String.format(FORMAT,days[i], MobileFirstApplication.getAppContext().getString(AppResources10.Font2.st_of_the_month));
                    }
                    else if (Integer.parseInt(days[i])%TEN==TWO&&Integer.parseInt(days[i])!=TWELVE){
                        formattedDays[i]=String.format(FORMAT,days[i],MobileFirstApplication.getAppContext().getString(AppResources10.Font2.nd_of_the_month));
                    }
                    else if (Integer.parseInt(days[i])%TEN==THREE&&Integer.parseInt(days[i])!=THIRTEEN){
                        formattedDays[i]=String.format(FORMAT,days[i],MobileFirstApplication.getAppContext().getString(AppResources10.Font2.rd_of_the_month));
                    }
                        else {
                        formattedDays[i]=String.format(FORMAT,days[i],getOrdinalSuffix());
                    }
                }catch(NumberFormatException e ){
                    formattedDays[i]="";
                }

            }
            return formattedDays;
        }
        return null;

    }
}
