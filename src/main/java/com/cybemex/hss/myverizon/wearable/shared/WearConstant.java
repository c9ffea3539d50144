package com.cybemex.hss.myverizon.wearable.shared;

/**
 * Constants shared by the watch app and its phone side.
 */
public class WearConstant {

    /** Analytics event name logged when the bill is paid from the watch. */
    public static final String EVENT_PAY_BILL = "EventPayBill";
}
