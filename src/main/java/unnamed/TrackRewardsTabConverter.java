/*
 * Builds the track-rewards loyalty tab from a JSON response deserialized into ModuleResponse2.
 * buildTrackRewardsTab gathers up to two module responses in a local map, keyed "creditOverview"
 * and "creditDetails". It then places them into the view model's first and second slots in the
 * order named by the page's module order. The credit-overview module is built only for pages where
 * isFor2_0 is false. On those pages the credit-details header comes from the overview's add-up
 * title and message; otherwise it comes from the page's own title and message. The private helpers
 * turn credit items into coins, credit entries into monthly activities, and the details header
 * into a payment-activity header.
 */
package unnamed;

import androidx.core.util.Pair;

import com.cybemex.mobilefirst.commonviews.models.Header;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.loyalty.models.Coin;
import com.cybemex.mobilefirst.loyalty.models.LoyaltyTab;
import com.cybemex.mobilefirst.loyalty.models.WhiteTab;
import com.cybemex.mobilefirst.loyalty.models.track.CreditOverviewModel;
import com.cybemex.mobilefirst.loyalty.models.track.CreditOverviewResponse;
import com.cybemex.mobilefirst.loyalty.models.track.CreditPoints;
import com.cybemex.mobilefirst.loyalty.models.track.CreditPointsResponse;
import com.cybemex.mobilefirst.loyalty.models.track.MonthlyActivity;
import com.cybemex.mobilefirst.loyalty.models.track.PaymentActivityHeader;
import com.cybemex.mobilefirst.loyalty.models.track.TrackRewardsTab;
import com.cybemex.mobilefirst.loyalty.models.track.TrackRewardsViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackRewardsTabConverter implements LoyaltyTabResolver {
    @Override
    public LoyaltyTab resolve(Action action, String str) {
        return buildTrackRewardsTab(action, JsonHelper.deserializeObject(ModuleResponse2.class, str));
    }

    public LoyaltyTab buildTrackRewardsTab(Action action, ModuleResponse2 moduleResponse2) {
        CreditPageData moduleMap = moduleResponse2.getModuleMap();
        // With no module map there is nothing to show, so a blank WhiteTab is returned and the
        // action is not read.
        if (moduleMap == null) {
            return new WhiteTab("trackRewardsPage", "");
        }
        List<String> moduleOrder = moduleResponse2.getPage().getModuleOrder();
        HashMap hashMap = new HashMap();
        Header header = null;
        if (!moduleResponse2.getPage().isFor2_0()) {
            CreditOverview creditOverview = moduleMap.getCreditOverview();
            Header header2 = new Header(creditOverview.getTitle(), creditOverview.getMessage());
            PageButtons buttonMap = creditOverview.getButtonMap();
            // The model action is null when the overview has no button map.
            Action model = buttonMap != null ? ButtonActionMapper4.toModel(buttonMap.getPrimaryButton()) : null;
            // This header is reused below as the header of the credit-details module, not of the
            // overview.
            header = new Header(creditOverview.getCreditAddUpTitle(), creditOverview.getCreditAddUpMessage());
            CreditOverviewModel creditOverviewModel = new CreditOverviewModel(header2, model, toCoins(creditOverview.getCredits()));
            CreditOverviewResponse creditOverviewResponse = new CreditOverviewResponse("creditOverview", creditOverviewModel);
            Pair pair = new Pair("creditOverview", creditOverviewResponse);
            hashMap.put(pair.first, pair.second);
        } else {
            header = new Header(moduleResponse2.getPage().getTitle(), moduleResponse2.getPage().getMessage());
        }
        // Credit details are added on every path, even when getCreditDetails returns null, because
        // buildCreditPoints and addPaymentActivity both handle null.
        CreditPoints buildCreditPoints = buildCreditPoints(header, moduleMap.getCreditDetails());
        addPaymentActivity(buildCreditPoints, moduleMap.getCreditDetails());
        CreditPointsResponse creditPointsResponse = new CreditPointsResponse("creditDetails", buildCreditPoints);
        Pair pair2 = new Pair("creditDetails", creditPointsResponse);
        hashMap.put(pair2.first, pair2.second);
        // Example: a module order of [creditDetails, creditOverview] puts details in the first
        // slot and the overview in the second. On a 2.0 page the creditOverview key is absent, so
        // that slot is null, and an order shorter than two also leaves the second slot null.
        return new TrackRewardsTab(action.getPageType(), action.getTitle(), new TrackRewardsViewModel(findModuleResponse(0, moduleOrder, hashMap), findModuleResponse(1, moduleOrder, hashMap)));
    }

    private void addPaymentActivity(CreditPoints creditPoints, CreditDetails creditDetails) {
        // Without details or a header, the payment header stays unset on the credit points.
        if (creditDetails == null || creditDetails.getHeader() == null) {
            return;
        }
        CreditHeader header = creditDetails.getHeader();
        PaymentActivityHeader paymentActivityHeader = new PaymentActivityHeader(header.getActivity(), header.getAmount(), header.getDate());
        // The reward label is stored as the payment header's reference.
        paymentActivityHeader.setReference(header.getRewardLabel());
        creditPoints.setPaymentHeader(paymentActivityHeader);
    }

    /**
     * Returns a new list with one coin per credit item, in input order; a null list gives an empty
     * list.
     */
    private List<Coin> toCoins(List<CreditItem> list) {
        ArrayList arrayList = new ArrayList();
        if (list == null) {
            return arrayList;
        }
        int i = 0;
        for (CreditItem creditItem : list) {
            Coin coin = new Coin(creditItem.getCreditValue(), creditItem.getCoinFilledColor());
            coin.setSubtitle(creditItem.getCreditDescription());
            coin.setDetail(creditItem.getCreditDescriptionColor());
            // The count is the item's zero-based position, so the third item gets 2.
            coin.setCount(i);
            arrayList.add(coin);
            i++;
        }
        return arrayList;
    }

    private CreditPoints buildCreditPoints(Header header, CreditDetails creditDetails) {
        // A null or empty credit list gives header-only points, with the no-payment-history text
        // as the remark when there is one; the claim-now action is then never set.
        if (creditDetails == null || creditDetails.getCreditList() == null || creditDetails.getCreditList().isEmpty()) {
            CreditPoints creditPoints = new CreditPoints(header);
            if (creditDetails != null && creditDetails.getNoPaymentHistory() != null) {
                creditPoints.setRemark(creditDetails.getNoPaymentHistory());
            }
            return creditPoints;
        }
        CreditPoints creditPoints2 = new CreditPoints(header);
        // The "claimNowLink" entry, looked up by its exact key, becomes the points' action.
        if (creditDetails.getButtonMap() != null && creditDetails.getButtonMap().get("claimNowLink") != null) {
            creditPoints2.setAction(ButtonActionMapper4.toModel(creditDetails.getButtonMap().get("claimNowLink")));
        }
        for (CreditEntry creditEntry : creditDetails.getCreditList()) {
            creditPoints2.addMonthlyActivity(toMonthlyActivity(creditEntry));
        }
        return creditPoints2;
    }

    private MonthlyActivity toMonthlyActivity(CreditEntry creditEntry) {
        MonthlyActivity monthlyActivity = new MonthlyActivity(creditEntry.getDisplayName(), creditEntry.getDate(), creditEntry.getAmount(), creditEntry.getAmountColor(), creditEntry.getImageName());
        monthlyActivity.setNote(creditEntry.getReward());
        monthlyActivity.setFlagged(creditEntry.isMakeRewardTappable());
        if (creditEntry.getDisabled() != null) {
            // Disabled is set only when the field is present: "Y" or "y" disables, any other value
            // enables, and null leaves the model's default.
            monthlyActivity.setDisabled(creditEntry.getDisabled().equalsIgnoreCase("Y"));
        }
        return monthlyActivity;
    }

    private BaseResponse findModuleResponse(int i, List<String> list, Map<String, BaseResponse> map) {
        // Index i needs at least i + 1 entries, so a one-element order returns null for slot 1, as
        // does a null order.
        if (list == null || list.size() < i + 1) {
            return null;
        }
        String str = list.get(i);
        if (!map.containsKey(str)) {
            return null;
        }
        return map.get(str);
    }
}
