/*
 * Turns a RetailLink from the network layer into a client Action. toAction first rejects null
 * links and links with neither an action type nor a URL, returning null for them. It then compares
 * the action type, ignoring case, against a set of names. An openPage link with a non-empty title
 * prefix goes through toRetailPageAction, which also copies flow and type. The result is an
 * unchecked cast to the caller's type parameter, so a caller that expects another Action subtype
 * gets a ClassCastException at its assignment.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.core.models.OpenModuleAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.models.PreviousSubmitAction;
import com.cybemex.mobilefirst.core.models.RestartAction;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.net.tos.RetailLink;

public final class RetailLinkMapper {

    /**
     * A link counts as empty only when both its action type and its URL are empty; a link with a
     * URL but no type goes on to the type checks.
     */
    private static boolean isEmptyLink(RetailLink link) {
        return link == null ? true : TextUtils.isEmpty(link.getActionType()) && TextUtils.isEmpty(link.getUrl());
    }

    public static <A extends Action> A toAction(RetailLink link) {
        OpenURLAction openURLAction;
        if (isEmptyLink(link)) {
            return null;
        }
        if ("call".equalsIgnoreCase(link.getActionType())) {
            new OpenDialerAction(link.getPageType(), link.getTitle(), link.getApplicationContext(), link.getCallNumber(), link.getPresentationStyle());
        }
        if ("openURL".equalsIgnoreCase(link.getActionType())) {
            openURLAction = new OpenURLAction(link.getPageType(), link.getTitle(), link.getApplicationContext(), link.getPresentationStyle(), link.getBrowserUrl());
            openURLAction.setOpenInWebview(link.isOpenInWebview());
            openURLAction.setTitlePrefix(link.getTitlePrefix());
            openURLAction.setTitlePostfix(link.getTitlePostfix());
        }
        if ("previousSubmit".equalsIgnoreCase(link.getActionType())) {
            new PreviousSubmitAction(link.getPageType(), link.getTitle(), link.getApplicationContext(), link.getPresentationStyle());
        }
        if ("restart".equalsIgnoreCase(link.getActionType())) {
            new RestartAction(link.getPageType(), link.getTitle(), link.getApplicationContext(), link.getPresentationStyle());
        }

        if ("openModule".equalsIgnoreCase(link.getActionType())) {
            new OpenModuleAction(link.getPageType(), link.getTitle(), link.getApplicationContext(), link.getPresentationStyle(), link.getIntent(), link.getModule());
        }

        if ("openPage".equalsIgnoreCase(link.getActionType())) {
            // Without a title prefix, an openPage link skips this branch and falls through to the
            // plain action below, which carries no flow or type.
            if (!TextUtils.isEmpty(link.getTitlePrefix())) {
                return (A) toRetailPageAction(link);
            }
        }
        // Any other link, whatever its action type, gets a plain OpenRetailPageAction.
        OpenRetailPageAction openRetailPageAction = new OpenRetailPageAction(link.getTitle(), link.getPageType(), link.getApplicationContext(), link.getPresentationStyle());
        return (A) openRetailPageAction;
    }

    /**
     * Expects a non-null link; flow and type are set after construction.
     */
    public static OpenRetailPageAction toRetailPageAction(RetailLink link) {
        OpenRetailPageAction action = new OpenRetailPageAction(link.getTitle(),
                link.getPageType(), link.getApplicationContext(),
                link.getPresentationStyle());
        action.setFlow(link.getFlow());
        action.setType(link.getType());
        return action;
    }
}
