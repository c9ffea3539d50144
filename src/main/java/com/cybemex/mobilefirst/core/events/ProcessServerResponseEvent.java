package com.cybemex.mobilefirst.core.events;

import android.os.Parcelable;

/**
 * Parent class of Events carrying a response from the server to be processed.
 */
public class ProcessServerResponseEvent {

    private Parcelable data;

    /**
     * This form leaves data null until setData is called.
     */
    public ProcessServerResponseEvent() {
    }

    public ProcessServerResponseEvent(Parcelable data) {
        this.data = data;
    }

    public Parcelable getData() {
        return data;
    }

    public void setData(Parcelable data) {
        this.data = data;
    }
}
