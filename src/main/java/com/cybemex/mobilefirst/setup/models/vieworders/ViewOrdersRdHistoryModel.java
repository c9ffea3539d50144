/*
 * Response model for the order-history screen, holding a list of actions, an optional
 * confirmation, a popAndUpdate flag and an order-history payload. buildResponseHandlingEven either
 * pops back to an earlier fragment and updates it, or builds a fresh ViewOrdersRdModel from this
 * response and shows it in ViewOrdersLandingFragment. Actions, confirmation and the flag are
 * parcelled in a fixed order after the BaseResponse data.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationModel;

import java.util.List;

import unnamed.ViewOrdersLandingFragment;

public class ViewOrdersRdHistoryModel extends BaseResponse {

    private SetupConfirmationModel confirmation;
    private List<Action> actions;
    private boolean popAndUpdate;
    private ViewRdOrderHistoryModel rdOrderHistory;

    public ViewOrdersRdHistoryModel( String pageType, String screenHeading, String infoMessage, List<Action> actions) {
        super( pageType, screenHeading, infoMessage );
        this.actions = actions;
    }

    /**
     * Reads in writeToParcel's order: the actions list, then the confirmation, then the flag byte.
     * readArrayList uses Action's class loader to resolve the list's elements.
     */
    protected ViewOrdersRdHistoryModel( Parcel in ) {
        super(in);
        actions = in.readArrayList( Action.class.getClassLoader()  );
        confirmation = in.readParcelable( SetupConfirmationModel.class.getClassLoader() );
        popAndUpdate = in.readByte() != 0;
    }

    public static final Creator<ViewOrdersRdHistoryModel> CREATOR = new Creator<ViewOrdersRdHistoryModel>() {
        @Override
        public ViewOrdersRdHistoryModel createFromParcel( Parcel source ) {
            return new ViewOrdersRdHistoryModel( source );
        }

        @Override
        public ViewOrdersRdHistoryModel[] newArray(int size) {
            return new ViewOrdersRdHistoryModel[size];
        }
    };

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        super.writeToParcel(dest, flags);
        dest.writeList( actions );
        dest.writeParcelable( confirmation, flags );
        dest.writeByte(popAndUpdate ? (byte) 1 : (byte) 0);
    }

    public void setConfirmation( SetupConfirmationModel confirmation ) {
        this.confirmation = confirmation;
    }

    public List<Action> getActions() {
        return actions;
    }

    public SetupConfirmationModel getConfirmation() {
        return confirmation;
    }

    /**
     * Only this setter and the Parcel constructor change the flag; otherwise it stays false.
     */
    public void setPopAndUpdate(boolean popAndUpdate) {
        this.popAndUpdate = popAndUpdate;
    }

    public ViewRdOrderHistoryModel getRdOrderHistory() {
        return rdOrderHistory;
    }

    public void setRdOrderHistory(ViewRdOrderHistoryModel rdOrderHistory) {
        this.rdOrderHistory = rdOrderHistory;
    }

    /**
     * With popAndUpdate true, this response itself becomes the update for an earlier fragment.
     * Otherwise a new ViewOrdersRdModel is built from this response's page type, presentation
     * style, header and actions, updated from this response and set to the position that
     * indexOfPageType returns for this response. That model then replaces the current fragment,
     * and the event carries currentModel, not this.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven( ){
        if (popAndUpdate) {
            return ResponseHandlingEvent.createEventToPopAndUpdateFragment( this );
        } else {
            final ViewOrdersRdModel currentModel = new ViewOrdersRdModel( getPageType(),
                    getPresentationStyle(), getHeader(), actions );
            currentModel.updateFromResponse(this);
            currentModel.setCurrentPosition( currentModel.indexOfPageType( this ));
            return ResponseHandlingEvent.createEventToReplaceFragment( ViewOrdersLandingFragment.newInstance( currentModel ),currentModel );
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
