/*
 * Wraps a list of items in a server response that can be sent through a Parcel. The items are
 * written after the base response fields and read back in the same order. Handling the response
 * pushes a new VzUpVzSelectTNCFragment built from this object and keeps the current screen on the
 * back stack.
 */
package com.cybemex.mobilefirst.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.VzUpVzSelectTNCFragment;

public class VzUpVzSelectTNCResponse extends BaseResponse
{
  /**
   * Written with writeList and read back with readArrayList using the VzUpVzSelectBaseResponse
   * class loader. It stays null when the no-argument constructor is used.
   */
  private List<VzUpVzSelectBaseResponse> items;

  public static final Parcelable.Creator<VzUpVzSelectTNCResponse> CREATOR = new Parcelable.Creator()
  {
    @Override
    public VzUpVzSelectTNCResponse createFromParcel(Parcel source)
    {
      return new VzUpVzSelectTNCResponse(source);
    }

    @Override
    public VzUpVzSelectTNCResponse[] newArray(int size)
    {
      return new VzUpVzSelectTNCResponse[size];
    }
  };

  @Override
  public int describeContents()
  {
    return super.describeContents();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    super.writeToParcel(dest, flags);
    // Must come after the base fields, because the Parcel constructor reads super first and then
    // this list.
    dest.writeList(this.items);
  }

  protected VzUpVzSelectTNCResponse()
  {
    super((Parcel) null);
  }

  protected VzUpVzSelectTNCResponse(Parcel source)
  {
    super(source);
    this.items = source.readArrayList(VzUpVzSelectBaseResponse.class.getClassLoader());
  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven()
  {
    // Unlike the other responses here, this variant keeps the replaced fragment in the back stack.
    return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(VzUpVzSelectTNCFragment.newInstance(this), this);
  }
}
