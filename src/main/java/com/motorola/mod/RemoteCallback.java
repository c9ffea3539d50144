/*
 * Parcelable wrapper around a binder callback: writeToParcel writes the callback's binder, and
 * CREATOR reads one back as a ParcelCallback, or null when the parcel held a null binder. Equality
 * and hash code both go by that binder, so two wrappers of one remote object compare equal.
 */
package com.motorola.mod;

import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class RemoteCallback implements Parcelable {
  public static final Parcelable.Creator<RemoteCallback> CREATOR =
      new Creator<RemoteCallback>() {
        @Override
        public RemoteCallback createFromParcel(Parcel source) {
          return readCallback(source);
        }

        @Override
        public RemoteCallback[] newArray(int size) {
          return newCallbackArray(size);
        }

        // ParcelCallback is used because the outer class is abstract and cannot be created
        // directly.
        public RemoteCallback readCallback(Parcel parcel) {
          IBinder binder = parcel.readStrongBinder();
          return binder != null ? new ParcelCallback(unnamed.RemoteCallback.Stub.asInterface(binder)) :
              null;
        }

        public RemoteCallback[] newCallbackArray(int size) {
          return new RemoteCallback[size];
        }
      };

  final unnamed.RemoteCallback mCallback;
  final Handler mHandler = null;

  RemoteCallback(unnamed.RemoteCallback callback) {
    mCallback = callback;
  }

  /**
   * A null or wrong-type argument returns false; a cast failure is caught rather than thrown.
   */
  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    } else {
      try {
        RemoteCallback other = (RemoteCallback) o;
        return mCallback.asBinder().equals(other.mCallback.asBinder());
      } catch (ClassCastException e) {
        return false;
      }
    }
  }

  @Override
  public int hashCode() {
    return mCallback.asBinder().hashCode();
  }

  /**
   * Zero because only a binder is written, no file descriptor.
   */
  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeStrongBinder(mCallback.asBinder());
  }

  static class ParcelCallback extends RemoteCallback {
    ParcelCallback(unnamed.RemoteCallback callback) {
      super(callback);
    }
  }
}
