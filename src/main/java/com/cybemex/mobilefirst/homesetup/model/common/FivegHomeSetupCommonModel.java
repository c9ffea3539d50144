/*
 * Wraps a parsed page payload as a cacheable server response and decides which screen shows it.
 * The payload is parceled after the BaseResponse state. buildResponseHandlingEven reads the page
 * type from the base class and chooses one of three outcomes: open a signal test guide, pop and
 * refresh the current screen, or push a network info screen.
 */
package com.cybemex.mobilefirst.homesetup.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.common.HomesetupCommonParserWithPage;

import unnamed.NetworkInfoFragment;
import unnamed.SignalTestGuideFragment;

public class FivegHomeSetupCommonModel extends BaseResponse implements Parcelable {

    private HomesetupCommonParserWithPage parserWithPage;

    public FivegHomeSetupCommonModel(String action, String deviceId) {
        super(action, deviceId);
    }

    protected FivegHomeSetupCommonModel(Parcel in) {
        super(in);
        // Reads the payload right after the base state, the same position where writeToParcel
        // writes it. The payload class's own loader is passed so the nested Parcelable type can be
        // resolved.
        this.parserWithPage = in.readParcelable(HomesetupCommonParserWithPage.class.getClassLoader());
    }

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(this.parserWithPage, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FivegHomeSetupCommonModel> CREATOR = new Creator<FivegHomeSetupCommonModel>() {
        @Override
        public FivegHomeSetupCommonModel createFromParcel(Parcel in) {
            return new FivegHomeSetupCommonModel(in);
        }

        @Override
        public FivegHomeSetupCommonModel[] newArray(int size) {
            return new FivegHomeSetupCommonModel[size];
        }
    };

    public HomesetupCommonParserWithPage getParserWithPage() {
        return parserWithPage;
    }

    public void setParserWithPage(HomesetupCommonParserWithPage parserWithPage) {
        this.parserWithPage = parserWithPage;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Page types are matched ignoring case, so "FIVEGHOMESETUPSIGNALSTARTGUIDE" still opens
        // the guide screen. A null page type skips both checks.
        if (getPageType() != null) {
            if (getPageType().equalsIgnoreCase("fivegHomeSetupSignalStartGuide")) {
                return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(SignalTestGuideFragment.newInstance(this), this);
            } else if (getPageType().equalsIgnoreCase("fivegHomeSetupReceiverPostMountSignalError") || getPageType().equalsIgnoreCase("fivegHomeSetupSignalMapQuickOverview") || getPageType().equalsIgnoreCase("geminiFivegModalMapFallback")) {
                return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
            }
        }
        // Every page type not listed above, and a null one, lands here and pushes the network info
        // screen onto the back stack.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(NetworkInfoFragment.newInstance(this), this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }
}
