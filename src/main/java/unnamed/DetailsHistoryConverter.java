/*
 * Converts a details-history response into a DetailsHistoryModel whose rows come from a bonus
 * history or, failing that, a gifted history in the module map. Rows are built with the base class
 * helpers: a header from the page, then line rows followed by a usage summary row for each
 * history. The page's button map supplies the primary and secondary actions. An optional
 * interstitial page in the page map becomes the intro details.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.ubiquitous.models.usage.IntroDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.DetailsHistoryModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.DetailsHistoryViewModel;

import java.util.ArrayList;
import java.util.List;

public class DetailsHistoryConverter extends DetailsHistoryBaseConverter {

    @Override
    public BaseResponse convert(String archivoJson) {
        return parseDetailsHistory(archivoJson);
    }

    public DetailsHistoryModel parseDetailsHistory(String jsonResponse) {
        FreeBeePageResponse response =
                JsonHelper.deserializeObject(FreeBeePageResponse.class, jsonResponse);
        DetailsHistoryModel model =
                new DetailsHistoryModel(
                        ConverterUtils2.toPageModel(response.getPage()),
                        ConverterUtils2.toBusinessError(response.getResponseInfo()));

        // Bonus history takes precedence; when neither history is present, the details list is
        // never set.
        if (response.getModuleMap().getBonusHistory() != null) {
            model.setDetails(buildDetailsHistoryList(response));

        } else if (response.getModuleMap().getGiftedHistory() != null) {
            model.setDetails(buildDetailsHistoryUsageList(response));
        }

        model.setPrimaryAction(ConverterUtils2.getPrimaryAction(response.getPage().getButtonMap()));
        model.setSecondaryAction(ConverterUtils2.getSecondaryAction(response.getPage().getButtonMap()));

        model.setIntroDetails(
                toIntroDetailsModel(response.getPageMap()));

        return model;
    }

    private IntroDetailsModel toIntroDetailsModel(
            FreeBeePageResponse.FreeBeePageMap pageMap) {

        // Returns null when the page map or its interstitial page is missing, so the intro details
        // stay null.
        if (pageMap == null || pageMap.getFreeBeeInterstitial() == null) {
            return null;
        }
        FreeBeePageResponse.FreeBeeInterstitialPage page = pageMap.getFreeBeeInterstitial();

        // The intro model gets a page model built from the interstitial page and no business
        // error.
        IntroDetailsModel model = new IntroDetailsModel(ConverterUtils2.toPageModel(page), null);
        model.setMessage(page.getMessage());
        model.setDescription(page.getDescription());
        model.setImageUrl(page.getImageURL());
        model.setFirstAction(ConverterUtils2.getPrimaryAction(page.getButtonMap()));
        model.setSecondAction(ConverterUtils2.getSecondaryAction(page.getButtonMap()));
        return model;
    }

    private List<DetailsHistoryViewModel> buildDetailsHistoryList(
            FreeBeePageResponse response) {

        List<DetailsHistoryViewModel> items = new ArrayList<>();

        items.add(toDetailsHistoryHeaderModel(response.getPage()));

        // Row order is header, line rows, then the summary; three lines give five rows.
        addDetailsHistoryItems(items, response.getModuleMap().getBonusHistory().getLineItems());
        items.add(toDetailsHistoryUsageModel(response.getModuleMap().getBonusHistory()));

        return items;
    }

    private List<DetailsHistoryViewModel> buildDetailsHistoryUsageList(FreeBeePageResponse response) {
        List<DetailsHistoryViewModel> items = new ArrayList<>();

        UsageHistory2.GiftedHistory giftedHistory = response.getModuleMap().getGiftedHistory();

        items.add(toDetailsHistoryHeaderModel(response.getPage()));

        // Each bonus history adds its lines and then its own summary; two histories with 3 and 1
        // lines give 1 + 4 + 2 = 7 rows.
        for (UsageHistory2.BonusHistory bonusHistory : giftedHistory.getLineItems()) {
            addDetailsHistoryItems(items, bonusHistory.getLineItems());
            items.add(toDetailsHistoryUsageModel(bonusHistory));
        }

        return items;
    }
}
