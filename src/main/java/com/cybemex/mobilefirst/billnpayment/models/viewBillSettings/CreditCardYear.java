/*
 * Describes an expiry-year picker: a start year, an end year, the selected year and a display
 * text, all held as strings that can be parceled. getYears turns the range into the list of
 * choices and adds the selected year at the end when it falls before the start. indexOfYear finds
 * where a given year sits in such a list, so the picker can preselect it.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

public class CreditCardYear implements Parcelable {
    public static final Parcelable.Creator<CreditCardYear> CREATOR = new Parcelable.Creator<CreditCardYear>() {
        @Override
        public CreditCardYear createFromParcel(Parcel src) {
            return new CreditCardYear(src);
        }

        @Override
        public CreditCardYear[] newArray(int size) {
            return new CreditCardYear[size];
        }
    };

    private String startYear;
    private String endYear;
    private String selectedYear;
    private String displayText;

    public CreditCardYear(String startYear, String endYear, String selectedYear, String displayText) {
        this.startYear = startYear;
        this.endYear = endYear;
        this.selectedYear = selectedYear;
        this.displayText = displayText;
    }

    private CreditCardYear(Parcel src) {
        startYear = src.readString();
        endYear = src.readString();
        selectedYear = src.readString();
        displayText = src.readString();
    }

    public String getSelectedYear() {
        return selectedYear;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startYear);
        dest.writeString(endYear);
        dest.writeString(selectedYear);
        dest.writeString(displayText);
    }

    /**
     * The count includes both ends: start "2020" and end "2024" give 2024 - 2020 + 1 = 5. Both
     * strings go through Integer.parseInt, so null or non-numeric text throws
     * NumberFormatException.
     */
    public int getYearCount() {
        int yearCount = 0;

        yearCount = Integer.parseInt(endYear) - Integer.parseInt(startYear);

        return yearCount + 1;
    }

    /**
     * Example with start 2020, end 2024 and selected 2018: the array grows to 6 slots, the loop
     * fills 2020 to 2025, and the last slot is then overwritten with 2018. The result is 2020,
     * 2021, 2022, 2023, 2024, 2018. With selected 2022 the result is just 2020 to 2024.
     */
    public Integer[] getYears() {
        int year = Integer.parseInt(startYear);
        Integer[] years = new Integer[getYearCount()];

        if(isSelectedBeforeStart()) {
            years = new Integer[getYearCount() + 1];
        }

        for(int i = 0; i < years.length; i++) {
            years[i] = year++;
        }

        // A selected year older than the range is appended as the last entry
        if(isSelectedBeforeStart()) {
            years[years.length - 1] = Integer.parseInt(selectedYear);
        }

        return years;
    }

    /**
     * selectedYear is parsed here too, so it must be numeric whenever getYears is called.
     */
    public boolean isSelectedBeforeStart() {
        int start = Integer.parseInt(startYear);
        int selected = Integer.parseInt(selectedYear);
        return selected < start;
    }

    /**
     * Each entry is unboxed and compared with the parsed selectYear. The method returns 0 both
     * when the match is the first entry and when there is no match.
     */
    public int indexOfYear(String selectYear, Integer[] years) {
        for(int i = 0; i < years.length; i++) {
            if(years[i] == Integer.parseInt(selectYear)) {
                return i;
            }
        }

        return 0;
    }
}
