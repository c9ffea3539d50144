/*
 * Parses a bill-settings JSON response into the settings screen model. The model holds the tabbed
 * page and its tabs, the settings links module with optional paperless and autopay feeds, business
 * error and notification data, and a bill landing page. parseSettings drives everything through
 * the private helpers in one pass. It also marks the shared SessionStore2 instance as resumed on
 * every parse, a side effect outside the returned model. The landing page can be set twice, and
 * the feeds' bill overview, applied last, wins over the response details.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.CurrentBillTab;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillSettingLink;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillSettingsModule;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillSettingsResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.ManageBillSettingsModuleMap;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.ManageBillSettingsPage;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.ManageBillSettingsPageMap;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.MyFeedModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillLandingPage;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.HistoryTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.NextBillPunchOutTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.NextBillTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.SettingsTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.WhatChangedTab;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BillSettingsConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonData) {
        return parseSettings(jsonData);
    }

    public BillSettingsResponseModel parseSettings(String jsonData) {
        // The screen page, feeds and response info are all dereferenced without checks, so a
        // response missing any of them fails here rather than yielding a partial model.
        BillSettingsResponse response = JsonHelper.deserializeObject(BillSettingsResponse.class, jsonData);
        BillSettingsResponseModel billSettingsResponseModel = null;
        String pageType = response.getScreenPage().getType();
        String screenHeading = response.getScreenPage().getTitle();
        billSettingsResponseModel = new BillSettingsResponseModel(pageType, screenHeading,
                toManageSettingsPage(response.getScreenPage()),
                toModuleMap(response.getFeeds()), BusinessErrorConverter.toModel(response.getResponseInfo()));
        billSettingsResponseModel.setApoDiscountMessage(response.getScreenPage().getApoDiscountMessage());
        // The landing page is taken from the response details first; addModuleLinks below may
        // replace it.
        if (response.getDetails() != null) {
            billSettingsResponseModel.setLandingPage(toBillLandingPage(response.getDetails()));
        }
        // This runs before the notification and feed links are applied, so the flag is set even if
        // a later step throws.
        SessionStore2.getInstance().setResumed(true);
        billSettingsResponseModel.setNotification(BusinessErrorConverter.buildNotification(response.getResponseInfo()));
        addModuleLinks(response.getFeeds(), billSettingsResponseModel);
        return billSettingsResponseModel;
    }


    /**
     * When the feeds carry a bill overview, it overwrites any landing page taken from the details.
     * With neither present, this converter leaves the landing page unset.
     */
    private void addModuleLinks(BillPageFeeds feeddata, BillSettingsResponseModel dest) {
        if (feeddata.getBillOverview() != null) {
            dest.setLandingPage(toBillLandingPage(feeddata.getBillOverview()));
        }
    }

    private BillLandingPage toBillLandingPage(BillDetailsResponse billLandingSummaryDetails) {
        return new BillLandingPage(billLandingSummaryDetails);
    }

    private ManageBillSettingsPageMap toManageSettingsPageMap(FeedPage feedPage) {
        return new ManageBillSettingsPageMap(feedPage.getPageType(), feedPage.getFeedOrder());
    }

    private ManageBillSettingsPage toManageSettingsPage(TabbedPage2 data) {
        return new ManageBillSettingsPage(data.getType(), data.getTitle(), data.getScreenHeading(), data.getParentPageType(),
                toBillTabs(data.getTabs()));
    }

    /**
     * Returns null when the settings feed has no links, which also drops the paperless text and
     * the autopay feed, since both hang off the returned map. The bill-settings feed itself must
     * be non-null.
     */
    private ManageBillSettingsModuleMap toModuleMap(BillPageFeeds pageFeeds) {
        if (pageFeeds.getBillSettings().getLinks() == null || pageFeeds.getBillSettings().getLinks().size() <= 0) {
            return null;
        }
        List<NavigationLink> source = pageFeeds.getBillSettings().getLinks();
        List<BillSettingLink> destList = new ArrayList<BillSettingLink>();
        NavigationLink srcLink;
        for (int i = 0; i < source.size(); i++) {
            srcLink = source.get(i);
            // Each link becomes an open-page action whose log map records only its page type; for
            // example, a link of type "paperFreeBill" logs {pageType=paperFreeBill}.
            OpenPageAction action = new OpenPageAction(srcLink.getTitle(), srcLink.getPageType(), srcLink.getAppContext(),
                    srcLink.getPresentationStyle());
            HashMap<String, String> logMap = new HashMap<String, String>();
            logMap.put("pageType", action.getPageType());
            action.setLogMap(logMap);
            destList.add(new BillSettingLink(srcLink.getTitle(), srcLink.getMessage(), action));
        }
        BillSettingsModule feed = new BillSettingsModule(destList);
        ManageBillSettingsModuleMap returnMapItem;
        // The paperless constructor is used only when the feeds carry a paperless entry, and its
        // heading message and link may still be null.
        if (pageFeeds.getModifyPaperlessBilling() != null) {
            String paperlessText = pageFeeds.getModifyPaperlessBilling().getHdgMsg();
            String paperlessLink = pageFeeds.getModifyPaperlessBilling().getPaperlessLink();

            returnMapItem = new ManageBillSettingsModuleMap(feed, paperlessText, paperlessLink);
        } else {
            returnMapItem = new ManageBillSettingsModuleMap(feed);
        }
        if (pageFeeds.getAutoPayFeed() != null) {
            returnMapItem.setMyFeed(toMyFeedModel(pageFeeds.getAutoPayFeed()));
        }
        return returnMapItem;
    }

    /**
     * The feed's button map must be non-null, and its feed link becomes the card's action.
     */
    private MyFeedModel toMyFeedModel(FeedCategory src) {
        return new MyFeedModel(src.getCategoryName(), src.getHeadingMessage(), src.getFeedType(), src.getIconName(),
                ActionConverter.toModel(src.getButtonMap().getFeedLink()));
    }

    /**
     * Keeps the response's tab order and drops any page type not matched here, comparing
     * case-insensitively. A null array throws in the loop.
     */
    private List<BillTab> toBillTabs(PageAction[] data) {
        List<BillTab> tabList = new ArrayList<BillTab>();
        for (PageAction item : data) {
            if ("billOverview".equalsIgnoreCase(item.getPageType())) {
                tabList.add(new CurrentBillTab(item.getTitle(), item.getPageType(), item.getAction(), item.getContext(),
                        item.getPresentationStyle()));
            } else if ("paymentHistory".equalsIgnoreCase(item.getPageType())) {
                tabList.add(new HistoryTab(item.getTitle(), item.getPageType(), item.getAction(), item.getContext(),
                        item.getPresentationStyle()));
            } else if ("nextBill".equalsIgnoreCase(item.getPageType())) {
                tabList.add(new NextBillTab(item.getTitle(), item.getPageType(), item.getAction(), item.getContext(),
                        item.getPresentationStyle()));
            } else if ("billSettings".equalsIgnoreCase(item.getPageType())) {
                tabList.add(new SettingsTab(item.getTitle(), item.getPageType(), item.getAction(), item.getContext(),
                        item.getPresentationStyle()));
            }
            // These two checks stand outside the else-if chain, but every compared page type
            // differs, so one item still yields at most one tab; for example, "WhatsChanged" gives
            // a single WhatChangedTab.
            if ("whatsChanged".equalsIgnoreCase(item.getPageType())) {
                tabList.add(new WhatChangedTab(item.getTitle(), item.getPageType(), item.getAction(), item.getContext(),
                        item.getPresentationStyle()));
            }
            if ("dynamicTabWebPunchOut".equalsIgnoreCase(item.getPageType())) {
                tabList.add(new NextBillPunchOutTab(item.getTitle(), item.getPageType(), item.getAction(), item.getContext(),
                        item.getPresentationStyle()));
            }
        }
        return tabList;
    }

}
