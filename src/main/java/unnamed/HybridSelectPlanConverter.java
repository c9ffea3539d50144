/*
 * Maps a hybrid plan-selection page to a HybridSelectPlanModel. Links become HybridPlanAction
 * entries, plan charge details become one-time sections built from each bill section's detail
 * rows, and the button map's primary and secondary entries become actions. Each private instance
 * helper has a public static twin with the same body, which buildHybridSelectPlanModel uses so it
 * can run without an instance. A change on one path needs the same change on the other to keep
 * their output equal.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.DetailSection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.onetimecharges.OneTimeDetailSection;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.account.device.HybridPlanAction;
import com.cybemex.mobilefirst.setup.models.account.device.HybridSelectPlanModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The instance methods and the static builder produce the same HybridSelectPlanModel. The static
 * one also accepts a null page.
 */
public class HybridSelectPlanConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toHybridSelectPlanModel(json);
    }

    public HybridSelectPlanModel toHybridSelectPlanModel(String json) {
        // On this path the page must be non-null. Plan actions stay unset when links are null.
        PlanChargeInfo planChargeInfo = JsonHelper.deserializeObject(HybridSelectResponse.class, json).getPage();
        HybridSelectPlanModel model = new HybridSelectPlanModel(planChargeInfo.getPageType(), planChargeInfo.getScreenHeading(), planChargeInfo.getPresentationStyle());
        model.setTitle(planChargeInfo.getTitle());
        model.setMessage(planChargeInfo.getMessage());
        if (planChargeInfo.getLinks() != null) {
            model.setPlanActions(convertPlanActions(planChargeInfo.getLinks()));
        }
        // Without charge details the one-time sections stay unset.
        if (planChargeInfo.getPlanChargeDetails() != null) {
            model.setOneTimeSections(convertOneTimeChargeList(planChargeInfo.getPlanChargeDetails()));
        }
        // Each button is read only when the map exists and has the key. A key present with a null
        // value still passes null to toModel, and a value that is not a ButtonAction fails the
        // cast.
        if (planChargeInfo.getButtonMap() != null && planChargeInfo.getButtonMap().containsKey("PrimaryButton")) {
            model.setPrimaryAction(SetupActionConverter.toModel((ButtonAction) planChargeInfo.getButtonMap().get("PrimaryButton")));
        }
        if (planChargeInfo.getButtonMap() != null && planChargeInfo.getButtonMap().containsKey("SecondaryButton")) {
            model.setSecondaryAction(SetupActionConverter.toModel((ButtonAction) planChargeInfo.getButtonMap().get("SecondaryButton")));
        }
        return model;
    }

    /**
     * A null page yields null rather than a model, so callers must check the result before using
     * it.
     */
    public static HybridSelectPlanModel buildHybridSelectPlanModel(PlanChargeInfo planChargeInfo1) {
        if (planChargeInfo1 == null) {
            return null;
        }
        HybridSelectPlanModel model = new HybridSelectPlanModel(planChargeInfo1.getPageType(), planChargeInfo1.getScreenHeading(), planChargeInfo1.getPresentationStyle());
        model.setTitle(planChargeInfo1.getTitle());
        model.setMessage(planChargeInfo1.getMessage());
        if (planChargeInfo1.getLinks() != null) {
            model.setPlanActions(convertPlanActionList(planChargeInfo1.getLinks()));
        }
        if (planChargeInfo1.getPlanChargeDetails() != null) {
            model.setOneTimeSections(convertOneTimeChargeListStatic(planChargeInfo1.getPlanChargeDetails()));
        }
        if (planChargeInfo1.getButtonMap() != null && planChargeInfo1.getButtonMap().containsKey("PrimaryButton")) {
            model.setPrimaryAction(SetupActionConverter.toModel((ButtonAction) planChargeInfo1.getButtonMap().get("PrimaryButton")));
        }
        if (planChargeInfo1.getButtonMap() != null && planChargeInfo1.getButtonMap().containsKey("SecondaryButton")) {
            model.setSecondaryAction(SetupActionConverter.toModel((ButtonAction) planChargeInfo1.getButtonMap().get("SecondaryButton")));
        }
        return model;
    }

    /**
     * Returns null for null details; otherwise one entry per bill section in order, and the
     * sections list must be non-null. A null section becomes a null entry, so sections [s1, null]
     * give [converted s1, null].
     */
    private List<OneTimeDetailSection> convertOneTimeChargeList(OneTimeChargeDetails planChargeDetails) {
        if (planChargeDetails == null) {
            return null;
        }
        List<OneTimeDetailSection> oneTimeSections = new ArrayList();
        for (BillSection2 detailSection : planChargeDetails.getSections()) {
            oneTimeSections.add(toOneTimeChargeSection(detailSection));
        }
        return oneTimeSections;
    }

    /**
     * Static twin of convertOneTimeChargeList with the same null and ordering rules.
     */
    public static List<OneTimeDetailSection> convertOneTimeChargeListStatic(OneTimeChargeDetails planChargeDetails) {
        if (planChargeDetails == null) {
            return null;
        }
        List<OneTimeDetailSection> oneTimeSections = new ArrayList();
        for (BillSection2 detailSection : planChargeDetails.getSections()) {
            oneTimeSections.add(toOneTimeChargeSectionStatic(detailSection));
        }
        return oneTimeSections;
    }

    /**
     * Each DetailedSection becomes a DetailSection built from its title, date range, discount
     * text, totals with and without discount, and image name. It also gets an action from its
     * tell-me-more button and a copy of its lines as labels. sectionDetailList must be non-null,
     * and the heading comes from the bill section.
     */
    private OneTimeDetailSection toOneTimeChargeSection(BillSection2 billSection) {
        if (billSection == null) {
            return null;
        }
        List<DetailSection> sectionList = new ArrayList();
        for (DetailedSection year : billSection.getSectionDetailList()) {
            DetailSection section = new DetailSection(year.getTitle(), year.getDateRange(), year.getDiscountTxt(), year.getSectionTotal(), year.getSectionTotalWithoutDisc(), year.getImageName());
            section.setAction(ConverterUtils2.toAction(year.getTellMeMoreButton()));
            section.setLabels(copyStrings(year.getLinesList()));
            sectionList.add(section);
        }
        return new OneTimeDetailSection(sectionList, billSection.getSectionHdg());
    }

    /**
     * Static twin of toOneTimeChargeSection; a null section likewise gives null.
     */
    public static OneTimeDetailSection toOneTimeChargeSectionStatic(BillSection2 billSection) {
        if (billSection == null) {
            return null;
        }
        List<DetailSection> sectionList = new ArrayList();
        for (DetailedSection year : billSection.getSectionDetailList()) {
            DetailSection section = new DetailSection(year.getTitle(), year.getDateRange(), year.getDiscountTxt(), year.getSectionTotal(), year.getSectionTotalWithoutDisc(), year.getImageName());
            section.setAction(ConverterUtils2.toAction(year.getTellMeMoreButton()));
            section.setLabels(copyStringList(year.getLinesList()));
            sectionList.add(section);
        }
        return new OneTimeDetailSection(sectionList, billSection.getSectionHdg());
    }

    /**
     * Shallow copy into a new ArrayList, so later changes to the response's list don't reach the
     * labels. Null gives null, empty gives empty, and null elements are copied as they are.
     */
    private ArrayList<String> copyStrings(List<String> list) {
        if (list == null) {
            return null;
        }
        ArrayList<String> copy = new ArrayList();
        for (String s : list) {
            copy.add(s);
        }
        return copy;
    }

    /**
     * Static twin of copyStrings with the same null handling.
     */
    public static ArrayList<String> copyStringList(List<String> list) {
        if (list == null) {
            return null;
        }
        ArrayList<String> copy = new ArrayList();
        for (String s : list) {
            copy.add(s);
        }
        return copy;
    }

    /**
     * One HybridPlanAction per entry, in order; planActions must be non-null, which the caller
     * ensures by checking links first.
     */
    private List<HybridPlanAction> convertPlanActions(List<DevicePlanInfo> planActions) {
        List<HybridPlanAction> actionList = new ArrayList();
        for (DevicePlanInfo planAction : planActions) {
            HybridPlanAction action = new HybridPlanAction(planAction.getActionType(), planAction.getTitle(), planAction.getPageType(), planAction.getApplicationContext(), planAction.getPresentationStyle());
            // Extra parameters are copied only when the entry is a ButtonActionWithExtraParams at
            // runtime; otherwise they stay unset.
            if (planAction instanceof ButtonActionWithExtraParams) {
                action.setExtraParams(planAction.getExtraParameters());
            }
            action.setImageUrl(planAction.getPlanColor());
            action.setImageName(planAction.getImgName());
            action.setStatusLabel(planAction.getDeviceNickNames());
            actionList.add(action);
        }
        return actionList;
    }

    /**
     * Static twin of convertPlanActions; planActions must be non-null here too.
     */
    public static List<HybridPlanAction> convertPlanActionList(List<DevicePlanInfo> planActions) {
        List<HybridPlanAction> actionList = new ArrayList();
        for (DevicePlanInfo planAction : planActions) {
            HybridPlanAction action = new HybridPlanAction(planAction.getActionType(), planAction.getTitle(), planAction.getPageType(), planAction.getApplicationContext(), planAction.getPresentationStyle());
            if (planAction instanceof ButtonActionWithExtraParams) {
                action.setExtraParams(planAction.getExtraParameters());
            }
            action.setImageUrl(planAction.getPlanColor());
            action.setImageName(planAction.getImgName());
            action.setStatusLabel(planAction.getDeviceNickNames());
            actionList.add(action);
        }
        return actionList;
    }
}
