/*
 * Holds one recovery method as exchanged with the server. type and name identify it, while state
 * (one of the five STATE constants), statusHandle, errorCode and the timing fields are set from
 * responses. RecoveryJob copies those response fields into the caller's instance instead of
 * replacing it.
 */
package com.dorrotro.android.client.appsdk.recovery;

import com.google.gson.annotations.Expose;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;

public class RecoveryMethod implements Cloneable {
    public final static String STATE_CANCELLED = "CANCELLED";
    public final static String STATE_AWAITING_USER_ACTION = "AWAITING_USER_ACTION";
    public final static String STATE_PENDING = "PENDING";
    public final static String STATE_SUCCEEDED = "SUCCEEDED";
    public final static String STATE_FAILED = "FAILED";

    @Expose
    public String name;

    @Expose
    public String type;

    @Expose
    public String description;

    @Expose
    public String data;

    @Expose
    public String state;

    @Expose
    public String statusHandle;

    @Expose
    public String errorCode;

    @Expose
    public Integer createdTimestamp;

    @Expose
    public Long lifetimeMillis;

    public RecoveryMethod() {

    }

    public RecoveryMethod(String type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Check to see if we are the same type and name provided
     * @param other The other RecoveryMethod to compare against
     * @return true if type and name matches the other
     * */
    public boolean isSameTypeName(RecoveryMethod other) {
        // this.type and this.name must be non-null, and a null other gives false. Other fields
        // such as state and data are ignored, so two distinct objects can match.
        return other != null && type.equals(other.type) && name.equals(other.name);
    }

    @Override
    public RecoveryMethod clone() {
        RecoveryMethod recoveryMethod;

        try {
            // Shallow copy from Object.clone: the field values are shared, not duplicated.
            recoveryMethod = (RecoveryMethod) super.clone();
        }
        catch (CloneNotSupportedException e) {
            throw new AppSDKException(ResultType.FAILURE, "Cloning failed");
        }

        return recoveryMethod;
    }
}
