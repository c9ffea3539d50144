/*
 * Converts the pending-order JSON into a ChangeMdnPendingOrderBaseResponseModel. parsePendingOrder
 * deserializes the response and passes both its Page and its PageMap pop-ups to
 * buildPendingOrderPage. That method copies the page fields, turns each pending-order detail into
 * an Action holding only a title and a message, and builds a map of confirm operations keyed by
 * page type from the pop-ups. Each confirm operation takes its two actions from the pop-up's links
 * by position.
 */
package unnamed;

import com.cybemex.mobilefirst.changemdn.models.ChangeMdnPendingOrderBaseResponseModel;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnPendingOrderPageModel;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ChangeMdnPendingOrderConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {

        return parsePendingOrder(json);
    }

    public ChangeMdnPendingOrderBaseResponseModel parsePendingOrder(String json) {

        ChangeMdnPendingOrderResponse changeMdnPendingOrderResponse = JsonSerializationHelper.deserializeObject(ChangeMdnPendingOrderResponse.class, json);

        ChangeMdnPendingOrderBaseResponseModel changeMdnPendingOrderBaseResponseModel = new ChangeMdnPendingOrderBaseResponseModel(changeMdnPendingOrderResponse.getPage().getPageType(), changeMdnPendingOrderResponse.getPage().getScreenHeading());

        // PageMap must be non-null, because buildOperations reads it without a check.
        changeMdnPendingOrderBaseResponseModel.setPage(buildPendingOrderPage(changeMdnPendingOrderResponse.getPage(), changeMdnPendingOrderResponse.getPageMap()));

        return changeMdnPendingOrderBaseResponseModel;
    }

    private ChangeMdnPendingOrderPageModel buildPendingOrderPage(PendingOrdersPage page, PopUps popUps) {
        ChangeMdnPendingOrderPageModel pendingOrderPageModel = new ChangeMdnPendingOrderPageModel(page.getPageType(), page.getScreenHeading(), page.getTitle(), null, page.getParentPageType());

        pendingOrderPageModel.setButtonMap(ButtonActionMapper2.toActionMap(page.getButtonMap()));
        // The actions stay null when the detail list is null or empty.
        pendingOrderPageModel.setActions(buildActions(page.getPendingOrderDetailsList()));
        pendingOrderPageModel.setMessage(page.getMessage());
        pendingOrderPageModel.setConfirmOperations(buildOperations(popUps));

        return pendingOrderPageModel;
    }

    /**
     * The map holds at most one entry, the cancel-pending-order pop-up keyed by its own page type.
     * It is empty when that pop-up or its page type is missing.
     */
    private HashMap<String, ConfirmOperation> buildOperations(PopUps popUps) {
        HashMap<String, ConfirmOperation> operations = new HashMap<>();
        putOperation(operations, popUps.getConfirmCancelPendingOrder());
        return operations;
    }

    private void putOperation(HashMap<String, ConfirmOperation> operations, LinkListScreen pendingOrder) {
        if (pendingOrder != null && pendingOrder.getPageType() != null) {
            operations.put(pendingOrder.getPageType(), buildConfirmOperation(pendingOrder));
        }
    }

    private ArrayList<Action> buildActions(ArrayList<DeviceIdentityScreen> pendingOrderDetailsList) {
        // Returns null rather than an empty list when the input is null or empty.
        ArrayList<Action> setActions = null;
        if (pendingOrderDetailsList != null && pendingOrderDetailsList.size() > 0) {
            setActions = new ArrayList<Action>();

            for (DeviceIdentityScreen pendingOrder : pendingOrderDetailsList) {
                // The action is created with an empty string, and only its title and message are
                // filled from the detail.
                Action action = new Action("");
                action.setTitle(pendingOrder.getTitle());
                action.setMessage(pendingOrder.getMessage());
                setActions.add(action);
            }

        }

        return setActions;

    }

    private ConfirmOperation buildConfirmOperation(LinkListScreen pendingOrderDetails) {

        // Links are taken by position, so the list needs at least two entries or get throws
        // IndexOutOfBoundsException.
        Action changeAction = SetupActionConverter.toModel(pendingOrderDetails.getLinks().get(0));
        Action cancelAction = SetupActionConverter.toModel(pendingOrderDetails.getLinks().get(1));

        // The second link's action is passed as the third argument and the first link's action as
        // the fourth.
        ConfirmOperation confirmOperation = new ConfirmOperation(pendingOrderDetails.getPageType(), pendingOrderDetails.getTitle(), cancelAction, changeAction);
        confirmOperation.setMessage(pendingOrderDetails.getMessage());

        return confirmOperation;
    }

}
