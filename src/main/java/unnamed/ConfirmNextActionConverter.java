/*
 * Turns a JSON page of links into a ConfirmNextActionResponse. The page is deserialized as a
 * LinkListPage, and its page type, title and message go into a ConfirmOperation, while its links
 * supply the next and cancel actions.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmNextActionResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class ConfirmNextActionConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return parseConfirmNextAction(json);
    }

    public ConfirmNextActionResponse parseConfirmNextAction(String jsonString) {
        LinkListPage linkListPage = JsonHelper.deserializeObject(LinkListPage.class, jsonString);
        return new ConfirmNextActionResponse(buildConfirmOperation(linkListPage));
    }

    private ConfirmOperation buildConfirmOperation(LinkListPage linkListPage) {
        // A null page yields a response that wraps a null operation, rather than no response.
        if (linkListPage == null) return null;

        Action nextAction = findLinkAction("openPage", linkListPage);
        Action cancelAction = findLinkAction("cancel", linkListPage);

        ConfirmOperation operation = new ConfirmOperation(linkListPage.getPageType(),
                linkListPage.getTitle(), nextAction, cancelAction);
        operation.setMessage(linkListPage.getMessage());

        return operation;
    }

    /**
     * Returns the first link whose action type equals actionType ignoring case, mapped to an
     * Action. It returns null when there are no links or none match, so either action of the
     * operation may be null.
     */
    private Action findLinkAction(String actionType, LinkListPage linkListPage) {
        if (linkListPage == null || linkListPage.getLinks() == null) return null;

        for (ButtonActionWithExtraParams action : linkListPage.getLinks()) {
            if (action.getActionType().equalsIgnoreCase(actionType)) {
                return ButtonActionMapper4.toModel(action);
            }
        }
        return null;
    }
}
