/*
 * Builds a ReceiptListModel from the receipt list JSON. buildModel copies the top-level Page into
 * the model, turns its tab buttons into open-page actions and its primary button into an action,
 * then adds any PageMap entry and FAQ details. Last, it files a second view of the model under the
 * model's own page type in the page map. That view is a NoReceiptModel when the type is
 * "noReceiptDrawer" and otherwise a ReceiptTabModel whose links become OpenLinkAction items. The
 * order matters because that final step reads the title, action, payment and FAQ details already
 * set on the model.
 */
package unnamed;

import android.os.Parcelable;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.receipts.models.NoReceiptModel;
import com.cybemex.mobilefirst.receipts.models.OpenLinkAction;
import com.cybemex.mobilefirst.receipts.models.ReceiptListModel;
import com.cybemex.mobilefirst.receipts.models.ReceiptTabModel;
import com.cybemex.mobilefirst.setup.models.ManageAddressFaqDetailsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReceiptListConverter implements Converter {

    @Override
    public BaseResponse convert(String response) {
        return parse(response);
    }

    public ReceiptListModel parse(String response) {

        return buildModel(JsonHelper.deserializeObject(ReceiptListResponse.class, response));
    }

    private ReceiptListModel buildModel(ReceiptListResponse response) {
        FaqPage page = response.getPage();
        ReceiptListModel model = new ReceiptListModel(page.getPageType(),
                page.getScreenHeading(),page.getPresentationStyle());
        model.setTitle(page.getTitle());
        model.setMessage(page.getMessage());
        // A null tab list gives an empty list, not null, because toOpenPageActions guards against
        // it.
        model.setOpenPages(toOpenPageActions(response.getPage().getTab()));
        model.setLinks(page.getLinks());
        model.setSecondaryText(page.getScreenHeading());

        // Only the "PrimaryButton" entry is used, and its value is cast to ButtonAction. Whenever
        // the map exists it must hold that key, because toActionFromButton reads the action type
        // without a null check.
        if (response.getPage().getButtonMap() != null) {
            model.setAction(toActionFromButton(
                    (ButtonAction) response.getPage().getButtonMap().get("PrimaryButton")));
        }
        // The page image URL is stored as the model's payment value.
        model.setPayment(response.getPage().getImageUrl());

        // Sets the map built from PageMap first, so the final step below adds to it rather than
        // replacing it.
        if (response.getPageMap() != null) {
            model.setPageMap(buildPageMap(response.getPageMap()));
        }
        // FAQ details are copied before the last step so the drawer or tab view built there can
        // carry them.
        if (page.getFaqDetails() != null) {
            ManageAddressFaqDetailsModel manageAddressFaqDetails =
                    new ManageAddressFaqDetailsModel(page.getFaqDetails().getTitle());
            CommonUtils.copyActionsToModel(page.getFaqDetails(), manageAddressFaqDetails);
            model.setFaqDetails(manageAddressFaqDetails);
        }

        // Runs last and reuses the existing map, so the entry for the model's own page type
        // overwrites a PageMap entry with the same key. For example, if both are
        // "noReceiptDrawer", only the view built from the top-level Page remains.
        model.setPageMap(buildPageMapFromModel(model));
        return model;
    }

    private Action toActionFromButton(ButtonAction button) {
        // actionType must be non-null, since equalsIgnoreCase is called on it. The check ignores
        // case, so "Back" or "CANCEL" also stay plain, and every other type goes to
        // SetupActionConverter.
        String actionType = button.getActionType();

        // Back and cancel buttons stay plain actions
        if(actionType.equalsIgnoreCase("back") || actionType.equalsIgnoreCase("cancel")) {
            return new Action(button);
        }

        return SetupActionConverter.toModel(button);
    }

    private HashMap<String, Parcelable> buildPageMapFromModel(ReceiptListModel model) {
        // Starts from the map buildModel may already have set and creates one only when none
        // exists.
        HashMap<String, Parcelable> pageMap = model.getPageMap();

        if(pageMap == null) {
            pageMap = new HashMap<>();
        }

        // The page type must be non-null here, as it is dereferenced for the comparison.
        if(model.getPageType().equalsIgnoreCase("noReceiptDrawer")) {
            NoReceiptModel noReceiptModel = new NoReceiptModel(model.getPageType(),
                    model.getHeader(), model.getPresentationStyle());
            noReceiptModel.setPayment(model.getPayment());
            noReceiptModel.setAction(model.getAction());
            noReceiptModel.setTitle(model.getTitle());
            noReceiptModel.setMessage(model.getMessage());
            noReceiptModel.setFaqDetails(model.getFaqDetails());
            pageMap.put(model.getPageType(), noReceiptModel);

        } else {
            ReceiptTabModel tabModel = new ReceiptTabModel();
            tabModel.setTitle(model.getTitle());
            tabModel.setMessage(model.getMessage());
            tabModel.setPageType(model.getPageType());
            tabModel.setFaqDetails(model.getFaqDetails());
            List<OpenLinkAction> list = new ArrayList<>();
            List<LinkItem> links = model.getLinks();
            // With no links, setOpenLinks is never called, so the tab model keeps its own default
            // instead of getting an empty list.
            if (links != null && links.size() > 0) {
                for (int k = 0; k < links.size(); k++) {
                    list.add(toOpenLinkAction(links.get(k)));
                }
                tabModel.setOpenLinks(list);
            }

            pageMap.put(model.getPageType(), tabModel);
        }
        return pageMap;
    }

    private List<OpenPageAction> toOpenPageActions(List<ButtonAction> buttonActions) {
        List<OpenPageAction> openPageActions = new ArrayList<>();
        if (buttonActions != null) {
            for (ButtonAction btnAction : buttonActions) {
                openPageActions.add(toOpenPageAction(btnAction));
            }
        }
        return openPageActions;
    }

    private OpenPageAction toOpenPageAction(ButtonAction btnAction) {
        // The cast assumes SetupActionConverter returns an OpenPageAction for each tab button. Any
        // other Action subtype throws ClassCastException.
        OpenPageAction model = (OpenPageAction) SetupActionConverter.toModel(btnAction);
        return (model);
    }

    private HashMap<String, Parcelable> buildPageMap(ViewAgreementsWrapper pageMapResponse) {
        HashMap<String, Parcelable> pageMap = new HashMap<>();
        // Only the viewAgreements entry of PageMap is read, and when it is absent the result is an
        // empty map.
        if (pageMapResponse.getViewAgreements() != null) {
            LinksImagePage linksPage = pageMapResponse.getViewAgreements();
            // Mirrors the branch in buildPageMapFromModel but without FAQ details, and the primary
            // button is only read when a button map exists.
            if (linksPage.getPageType().equalsIgnoreCase("noReceiptDrawer")) {
                NoReceiptModel noReceiptModel =
                        new NoReceiptModel(linksPage.getPageType(),
                                linksPage.getScreenHeading(),
                                linksPage.getPresentationStyle());

                noReceiptModel.setPayment(linksPage.getImageUrl());
                if (linksPage.getButtonMap() != null) {
                    noReceiptModel
                            .setAction(toActionFromButton(
                                    (ButtonAction) linksPage.getButtonMap().get("PrimaryButton")));

                }
                noReceiptModel.setTitle(linksPage.getTitle());
                noReceiptModel.setMessage(linksPage.getMessage());
                pageMap.put(linksPage.getPageType(), noReceiptModel);

            } else {
                ReceiptTabModel model = new ReceiptTabModel();
                model.setTitle(linksPage.getTitle());
                model.setMessage(linksPage.getMessage());
                model.setPageType(linksPage.getPageType());
                List<LinkItem> links = linksPage.getLinks();
                List<OpenLinkAction> list = new ArrayList<>();
                if (links != null && links.size() > 0) {
                    for (int k = 0; k < links.size(); k++) {
                        list.add(toOpenLinkAction(links.get(k)));
                    }
                    model.setOpenLinks(list);
                }
                pageMap.put(linksPage.getPageType(), model);
            }
        }

        return pageMap;
    }

    /**
     * Static and public, so it works without a converter instance. The title goes to the
     * constructor and is set again, and the date, mdn and extra parameters are copied as sent.
     */
    public static OpenLinkAction toOpenLinkAction(LinkItem link) {
        OpenLinkAction an = new OpenLinkAction(link.getTitle(),
                link.getPageType(), link.getAppContext(), link.getPresentationStyle());
        an.setTitle(link.getTitle());
        an.setDate(link.getDate());
        an.setMdn(link.getMdn());
        an.setExtraParams(link.getExtraParameters());
        return an;
    }
}
