/*
 * Exposes a Parcelable payload and a ResponseHandlingEvent through getters, with no setters in
 * this class.
 */
package unnamed;

import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

public class ResponseEventData {
    private Parcelable data;
    private ResponseHandlingEvent responseEvent;

    public Parcelable getData() {
        return data;
    }

    public ResponseHandlingEvent getResponseEvent() {
        return responseEvent;
    }
}
