package unnamed;

import com.google.gson.JsonObject;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.homesetup.model.SetupFooterModel;
import com.cybemex.mobilefirst.homesetup.model.SetupHeaderModel;
import com.cybemex.mobilefirst.homesetup.model.SetupPageModel;
import com.cybemex.mobilefirst.routermanagement.models.MixAndMatchBasePageModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the header, page and footer parts of the 5G Home setup responses from their typed
 * server pages (self install, call-me appointment, truck roll confirmation), as
 * HomesetupModelUtils does for BaseModel2 pages.
 */
public final class ImageConverter {

    private ImageConverter() {
    }

    public static SetupHeaderModel createHeaderModel(PageData page) {
        return SetupHeaderModel.builder().setTitle(page.getTitle())
                .setMessage(page.getMessage())
                .setMessage2(page.getMessage2())
                .setScreenHeading(page.getScreenHeading()).build();
    }

    public static SetupFooterModel createFooterModel(PageData page) {
        return new SetupFooterModel(toActionMap(page.getButtonMap()));
    }

    public static SetupPageModel getPageData(SelfInstallPage page) {
        return HomesetupModelUtils.buildPageModel(page);
    }

    public static SetupHeaderModel getPageType(SelfInstallPage page) {
        return HomesetupModelUtils.buildHeaderModel(page);
    }

    public static SetupFooterModel getPresentationStyle(SelfInstallPage page) {
        return HomesetupModelUtils.buildFooterModel(page);
    }

    public static MixAndMatchBasePageModel toPageHeader(BottomMessagePage page) {
        MixAndMatchBasePageModel model = new MixAndMatchBasePageModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
        model.setAnalyticsData(page.getAnalyticsData());
        return model;
    }

    /**
     * The page's screen heading, and its title when the page has one.
     */
    public static SetupHeaderModel toResponseHeader(BasePage page) {
        String title = page instanceof BasePageInfo ? ((BasePageInfo) page).getTitle() : null;
        return SetupHeaderModel.builder().setTitle(title).setScreenHeading(page.getScreenHeading()).build();
    }

    /**
     * A bottom message page carries no buttons, so its footer has no actions.
     */
    public static SetupFooterModel toPresentationStyle(BottomMessagePage page) {
        return new SetupFooterModel(new HashMap<String, Action>());
    }

    public static HashMap<String, BaseResponse> generatePageMapModel(HashMap<String, JsonObject> pageMap) {
        return HomesetupModelUtils.generatePageMapModel(pageMap);
    }

    /**
     * Same conversion as HomesetupModelUtils.buildActionMap; a null button map gives an empty map.
     */
    private static HashMap<String, Action> toActionMap(HashMap<String, ButtonActionWithExtraParams> buttonMap) {
        HashMap<String, Action> map = new HashMap<String, Action>();
        if (buttonMap != null) {
            for (Map.Entry<String, ButtonActionWithExtraParams> entry : buttonMap.entrySet()) {
                ButtonActionWithExtraParams value = entry.getValue();
                Action link = SetupActionConverter.toModel(value);
                link.setAnalyticsData(value.getAnalyticsData());
                link.setDisableAction(value.isDisableAction());
                link.setExtraParams(value.getExtraParameters());
                map.put(entry.getKey(), link);
            }
        }
        return map;
    }
}
