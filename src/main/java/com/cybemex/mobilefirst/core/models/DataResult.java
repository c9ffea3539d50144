package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The outcome of one request of a combined (macro) call: either the data that came back or the
 * exception that stopped it. Exactly one of the two is set. It is parcelable so the results can
 * travel in a fragment's arguments; the data goes as a parcel value and the exception as a
 * serializable.
 */
public class DataResult<D, E extends Exception> implements Parcelable {

    private final D data;

    private final E exception;

    private DataResult(D data, E exception) {
        this.data = data;
        this.exception = exception;
    }

    public static <D> DataResult<D, Exception> createDataResult(D data) {
        return new DataResult<D, Exception>(data, null);
    }

    public static <D> DataResult<D, Exception> createExceptionResult(Exception exception) {
        return new DataResult<D, Exception>(null, exception);
    }

    public D getData() {
        return data;
    }

    public E getException() {
        return exception;
    }

    public boolean isData() {
        return exception == null;
    }

    public boolean isException() {
        return exception != null;
    }

    @SuppressWarnings("unchecked")
    protected DataResult(Parcel in) {
        this.data = (D) in.readValue(DataResult.class.getClassLoader());
        this.exception = (E) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
        dest.writeSerializable(exception);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DataResult> CREATOR = new Creator<DataResult>() {
        @Override
        public DataResult createFromParcel(Parcel source) {
            return new DataResult(source);
        }

        @Override
        public DataResult[] newArray(int size) {
            return new DataResult[size];
        }
    };
}
