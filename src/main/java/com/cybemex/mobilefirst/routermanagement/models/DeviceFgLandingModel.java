/*
 * Keeps the state of a tabbed landing screen: the tab actions, the response shown under each tab
 * index, and the selected index. A response is filed under the first tab whose page type equals
 * its own, ignoring case. When handled, it builds an event that replaces the fragment while
 * keeping it in the back stack.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.util.SparseArray;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.ArrayList;

import unnamed.FgLandingEventFactory;

public class DeviceFgLandingModel extends BaseResponse {

    private DeviceFgLandingNetworkModel networkModel;
    private int currentPosition;
    private SparseArray<BaseResponse> responsesByPosition;
    private ArrayList<Action> actions;


    public DeviceFgLandingModel(String pageType, String presentationStyle, String header, ArrayList<Action> actions) {
        super(pageType, header, presentationStyle);
        this.actions = actions;
        // actions must be non-null, since its size seeds the sparse array; the list is kept by
        // reference, not copied.
        this.responsesByPosition = new SparseArray<BaseResponse>(actions.size());
    }

    // Falls back to the first tab when no action matches the response's page type.
    public int findPositionOf(BaseResponse response) {
        // Example: tab page types devices and network with a response of type NETWORK give
        // position 1; if two tabs share a type, the lower index wins.
        for (int i = 0; i < actions.size(); i++) {
            if (actions.get(i).getPageType().equalsIgnoreCase(response.getPageType())) {
                return i;
            }
        }
        return 0;
    }

    public void putResponse(BaseResponse response) {
        // A later response for the same position replaces the earlier one, and any unmatched
        // response lands on position 0.
        responsesByPosition.put(findPositionOf(response), response);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public BaseResponse getResponse(int position) {
        // Returns null for a position that has no stored response.
        return responsesByPosition.get(position);
    }

    public ArrayList<Action> getActions() {
        return actions;
    }

    public void setNetworkModel(DeviceFgLandingNetworkModel networkModel) {
        this.networkModel = networkModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(FgLandingEventFactory.create(this.getActions(), this), this);
    }
}
