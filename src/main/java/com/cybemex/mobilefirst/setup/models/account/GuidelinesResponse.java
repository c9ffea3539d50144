/*
 * A response carrying a title, a list of guideline strings and an enabled flag, with title and
 * items fixed once it is built. When handled, it passes itself to GuidelinesHandler and asks for a
 * fragment replacement that goes on the back stack. It writes its own fields after BaseResponse's
 * state and reads them back in the same order in the private Parcel constructor.
 */
package com.cybemex.mobilefirst.setup.models.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.GuidelinesHandler;

public class GuidelinesResponse extends BaseResponse {
    private final List<String> items;
    private final String title;
    /**
     * The five-argument constructor sets this to true. Only the six-argument constructor can make
     * it false.
     */
    private boolean enabled;

    public static final Parcelable.Creator<GuidelinesResponse> CREATOR = new Parcelable.Creator<GuidelinesResponse>() {
        @Override
        public GuidelinesResponse createFromParcel(Parcel parcel) {
            return new GuidelinesResponse(parcel);
        }

        @Override
        public GuidelinesResponse[] newArray(int size) {
            return new GuidelinesResponse[size];
        }
    };

    public GuidelinesResponse(String pageType, String link, String linkTitle, String title, List<String> items) {
        super(pageType, link, linkTitle);
        this.title = title;
        this.items = items;
        enabled = true;
    }

    public GuidelinesResponse(String pageType, String link, String linkTitle, String title, List<String> items, boolean enabled) {
        super(pageType, link, linkTitle);
        this.title = title;
        this.items = items;
        this.enabled = enabled;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getItems() {
        return items;
    }

    public boolean isEnabled() {
        return enabled;
    }
    
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Uses the back-stack variant of the replace event, unlike the other models in this
        // package, which call createEventToReplaceFragment.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(GuidelinesHandler.create(this),
                this);
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base state first, then title, then items, then enabled; the Parcel constructor must read
        // them in this same order.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeStringList(items);
        // The flag goes out as one byte, 1 for true and 0 for false. The reader treats any nonzero
        // byte as true.
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    private GuidelinesResponse(Parcel parcel) {
        super(parcel);
        title = parcel.readString();
        // createStringArrayList pairs with writeStringList, so a null list that was written comes
        // back as null.
        items = parcel.createStringArrayList();
        enabled = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
