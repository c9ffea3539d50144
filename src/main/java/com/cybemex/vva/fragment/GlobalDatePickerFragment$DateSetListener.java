/*
 * Receives the date picked in GlobalDatePickerFragment, with a zero-based month.
 */
package com.cybemex.vva.fragment;

public interface GlobalDatePickerFragment$DateSetListener{
    void onDateSet(int year,int mon, int day);
}
