/*
 * Builds a DevicePaymentPlanModel from a JSON device-list response. Member injection runs first,
 * then the page info fills the model's text fields, flags and primary action. The device list is
 * flattened so each device's share devices follow it, and blank DeviceInfo11 rows are placed
 * around the list. For hybrid accounts, a separate list of type-coded HybridImageMapList rows is
 * also built. A mini guide is attached when help-intercept data is present and the version stored
 * in AppPreferences differs from the received one.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.HelperMiniGuide;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.account.device.DevicePaymentPlanModel;
import com.cybemex.mobilefirst.setup.models.account.device.HybridImageMapList;
import com.cybemex.mobilefirst.setup.models.plans.international.LegacyOpenDialerAction;

import java.util.ArrayList;
import java.util.List;

public class DevicePaymentPlanConverter implements Converter {
    private final int TYPE_HEADER = 0;
    private final int TYPE_SPACER = 1;
    private final int TYPE_DEVICE = 2;
    private final int TYPE_FOOTER = 3;
    /**
     * Filled by DevicePaymentPlanConverterMembersInjector and null until then; within this class
     * only applyMiniGuide reads it.
     */
    AppPreferences sharedPreferencesUtil;

    @Override
    public BaseResponse convert(String json) {
        return toDevicePaymentPlanModel(json);
    }

    public DevicePaymentPlanModel toDevicePaymentPlanModel(String json) {
        // Runs before building because applyMiniGuide reads sharedPreferencesUtil, a field this
        // class never assigns itself and that member injection fills.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).visit(this);
        return buildPaymentPlanModel(JsonHelper.deserializeObject(DataboostMultilineResponse.class, json));
    }

    private DevicePaymentPlanModel buildPaymentPlanModel(DataboostMultilineResponse response) {
        // The response's page info and module map must both be non-null, since both are
        // dereferenced without a check.
        PageInfo5 pageInfo = response.getPageInfo();
        DevicePaymentPlanModel model = new DevicePaymentPlanModel(pageInfo.getPageType(), pageInfo.getScreenHeading());
        model.setTitle(pageInfo.getTitle());
        model.setScreenHeading(pageInfo.getScreenHeading());
        model.setMessage(pageInfo.getMessage());
        model.setPlanCode(pageInfo.getIwvCustomerAlert());
        model.setPaymentEnabled(pageInfo.isHybridAccount());
        model.setFooterEnabled(pageInfo.getUpgradeEligibilityStatusTracker());
        model.setAutoPayEnabled(pageInfo.isDeviceLinksBelowProgressBar());
        // The primary action is set only when both the button map and its primary button exist;
        // otherwise it stays unset.
        if (!(pageInfo.getButtonMap() == null || pageInfo.getButtonMap().getPrimaryButton() == null)) {
            model.setPrimaryAction(SetupActionConverter.toModel(pageInfo.getButtonMap().getPrimaryButton()));
        }
        DeviceListResponse3 listResponse = response.getModuleMap();
        // Without a device list the items are left unset, not set to an empty list.
        if (listResponse.getDeviceList() != null) {
            List<DeviceInfo11> devices = flattenDeviceList(listResponse.getDeviceList().getDevices());
            // A blank DeviceInfo11 goes first on every page type except "vzUpUpgradeEligibility",
            // and another is always appended last. For example, raw devices A and B, where A has
            // one share device A1, flatten to [A, A1, B]. An ordinary page then gets [blank, A,
            // A1, B, blank], and the upgrade-eligibility page gets [A, A1, B, blank]. The page
            // type must be non-null.
            if (!pageInfo.getPageType().equals("vzUpUpgradeEligibility")) {
                devices.add(0, new DeviceInfo11());
            }
            devices.add(new DeviceInfo11());
            model.setItems(devices);
        }
        // The mini guide is considered only when the response carries help-intercept info with a
        // devices entry.
        if (!(response.getHelpInterceptInfo() == null || response.getHelpInterceptInfo().getHelpInterceptDevices() == null)) {
            applyMiniGuide(response.getHelpInterceptInfo(), response.getModuleMap(), model);
        }
        // For hybrid accounts the module map's hybrid device list and its devices must be
        // non-null.
        if (pageInfo.isHybridAccount()) {
            model.setImages(buildHybridImageMapList(response.getModuleMap().getHybridDeviceList().getHybridDevices()));
        }
        return model;
    }

    /**
     * Walks the raw devices in order, setting showDivider false on the first and true on the rest,
     * and inserts each device's share devices directly after it. The raw DeviceInfo11 objects
     * themselves are changed and placed in the new list. rawDevices must be non-null; an empty
     * list gives an empty result.
     */
    private List<DeviceInfo11> flattenDeviceList(List<DeviceInfo11> rawDevices) {
        List<DeviceInfo11> flattenedDevices = new ArrayList();
        int i = 0;
        while (i < rawDevices.size()) {
            rawDevices.get(i).setShowDivider(i != 0);
            flattenedDevices.add(rawDevices.get(i));
            // A null or empty share list adds nothing. Share-device rows are not searched for
            // further shares, so nesting stops at one level.
            if (rawDevices.get(i).getNumberShareDevices() != null && rawDevices.get(i).getNumberShareDevices().size() > 0) {
                addSubDevices(flattenedDevices, rawDevices.get(i).getNumberShareDevices());
            }
            i++;
        }
        return flattenedDevices;
    }

    /**
     * Makes one new DeviceInfo11 row per DeviceSummary2, in input order, copying its fields
     * across; showDivider is not set on these rows.
     */
    private void addSubDevices(List<DeviceInfo11> flattenedDevices, List<DeviceSummary2> subDevices) {
        for (int index = 0; index < subDevices.size(); index++) {
            DeviceInfo11 d = new DeviceInfo11();
            DeviceSummary2 summary = subDevices.get(index);
            d.setDeviceNickName(summary.getDeviceNickName());
            d.setMdn(summary.getMdn());
            d.setProductName(summary.getProductName());
            d.setImagePath(summary.getImagePath());
            d.setAal(summary.getIsAAL());
            d.setDeviceName(summary.getDeviceName());
            d.setLineStatus(summary.getLineStatus());
            d.setDvsMessage(summary.getDvsMessage());
            d.setProgressBarLeftLabel(summary.getProgressBarLeftLabel());
            d.setProgressBarMiddleLabel(summary.getProgressBarMiddleLabel());
            d.setProgressBarRightLabel(summary.getProgressBarRightLabel());
            d.setPaidPercentage(summary.getPaidPercentage());
            d.setUpgradePercentage(summary.getUpgradePercentage());
            d.setButtonMap(summary.getButtonMap());
            d.setHideButton(summary.isHideButton());
            d.setBlurDevice(summary.isBlurDevice());
            d.setBranchMtn(summary.getBranchMtn());
            d.setDeviceModel(summary.getDeviceModel());
            d.setShowProgressBar(summary.isShowProgressBar());
            d.setAccountType(summary.getAccountType());
            d.setStatus(summary.getStatus());
            d.setDisableAction(summary.isDisableAction());
            d.setDisplayNickName(summary.isDisplayNickName());
            d.setMilitaryLineMessage(summary.getMilitaryLineMessage());
            d.setMilitaryLineImageUrl(summary.getMilitaryLineImageUrl());
            d.setProgressBarTopLeftSubtitleLabel(summary.getProgressBarTopLeftSubtitleLabel());
            d.setDeviceInfoText(summary.getDeviceInfoText());
            d.setLinks(summary.getLinks());
            d.setProgressBarFillColor(summary.getProgressBarFillColor());
            d.setDeviceLine(summary.getDeviceLine());
            d.setDeviceStatusColor(summary.getDeviceStatusColor());
            d.setDvsPaymentInfo(summary.getDvsPaymentInfo());
            d.setIwvCustomerAlert(summary.getIwvCustomerAlert());
            // Only rows created here get planFlag set to true; top-level devices keep whatever the
            // response gave them.
            d.setPlanFlag(true);
            flattenedDevices.add(d);
        }
    }

    /**
     * Produces the hybrid row list, tagging each row with a type: 0 for the single header, 1 for
     * each plan, 2 for each device and share device under a plan, and 3 for the single footer. For
     * one plan with two devices, the second having one share device, the types come out as [0, 1,
     * 2, 2, 2, 3]. rawData and each plan's device list must be non-null.
     */
    private List<HybridImageMapList> buildHybridImageMapList(List<HybridDevice> rawData) {
        List<HybridImageMapList> hybridImageMapList = new ArrayList();
        HybridImageMapList listHeader = new HybridImageMapList();
        listHeader.setType(0);
        hybridImageMapList.add(listHeader);
        for (int i = 0; i < rawData.size(); i++) {
            HybridImageMapList plan = new HybridImageMapList();
            HybridDevice rawPlan = rawData.get(i);
            plan.setPlanName(rawPlan.getPlanName());
            plan.setDescription(rawPlan.getImageURL());
            plan.setButtonLabel(rawPlan.getMessage());
            plan.setThumbnailUrl(rawPlan.getPlanColor());
            plan.setSelected(rawPlan.getHidePlanIcon());
            plan.setImageName(rawPlan.getImageName());
            plan.setType(1);
            hybridImageMapList.add(plan);
            // Each pass overwrites the plan row's progress bar, text, link and reference fields.
            // They therefore end with the last device's values, and a plan with no devices leaves
            // them unset.
            for (int x = 0; x < rawPlan.getDeviceList().size(); x++) {
                HybridImageMapList mdn = new HybridImageMapList();
                DeviceInfo11 rawMdn = rawPlan.getDeviceList().get(x);
                mdn.setPhoneNumber(rawMdn.getDeviceNickName());
                mdn.setMdn(rawMdn.getMdn());
                mdn.setProductName(rawMdn.getProductName());
                mdn.setLineName(rawMdn.getImagePath());
                mdn.setAccountType(rawMdn.getAal());
                mdn.setDeviceName(rawMdn.getDeviceName());
                mdn.setDeviceId(rawMdn.getLineStatus());
                mdn.setBillingPlan(rawMdn.getDvsMessage());
                mdn.setDeviceModel(rawMdn.getDeviceModel());
                mdn.setSimNumber(rawMdn.getProgressBarLeftLabel());
                mdn.setPrice(rawMdn.getProgressBarMiddleLabel());
                mdn.setDiscount(rawMdn.getProgressBarRightLabel());
                mdn.setContractTerm(rawMdn.getPaidPercentage());
                mdn.setPromoText(rawMdn.getUpgradePercentage());
                plan.setShowProgressBar(rawMdn.getShowProgressBar());
                plan.setShippingAddress(rawMdn.getMilitaryLineMessage());
                plan.setFooterText(rawMdn.getMilitaryLineImageUrl());
                plan.setLegalText(rawMdn.getProgressBarTopLeftSubtitleLabel());
                plan.setHelpText(rawMdn.getDeviceInfoText());
                // convertLinks is called separately for the plan row and the device row, so each
                // gets its own list.
                plan.setLinks(convertLinks(rawMdn.getLinks()));
                plan.setReceiptText(rawMdn.getDeviceLine());
                plan.setOrderId(rawMdn.getProgressBarFillColor());
                plan.setWarningText(rawMdn.getDeviceStatusColor());
                plan.setReferenceCode(rawMdn.getIwvCustomerAlert());
                setPrimaryActionFromDevice(mdn, rawMdn);
                mdn.setLinks(convertLinks(rawMdn.getLinks()));
                mdn.setType(2);
                hybridImageMapList.add(mdn);
                if (rawPlan.getDeviceList().get(x).getNumberShareDevices() != null && rawPlan.getDeviceList().get(x).getNumberShareDevices().size() > 0) {
                    // Share-device rows are added right after their parent device row and before
                    // the next device.
                    addHybridSubDevices(hybridImageMapList, rawPlan.getDeviceList().get(x).getNumberShareDevices());
                }
            }
        }
        HybridImageMapList listFooter = new HybridImageMapList();
        listFooter.setType(3);
        hybridImageMapList.add(listFooter);
        return hybridImageMapList;
    }

    /**
     * Builds type 2 rows for share devices, like the device rows above. Here, though, the progress
     * bar, text and link fields are set on the row itself, and each row is marked with autoRenew
     * true.
     */
    private void addHybridSubDevices(List<HybridImageMapList> hybridImageMapList, List<DeviceSummary2> rawMdns) {
        for (DeviceSummary2 rawMdn : rawMdns) {
            HybridImageMapList mdn = new HybridImageMapList();
            mdn.setPhoneNumber(rawMdn.getDeviceNickName());
            mdn.setMdn(rawMdn.getMdn());
            mdn.setProductName(rawMdn.getProductName());
            mdn.setLineName(rawMdn.getImagePath());
            mdn.setAccountType(rawMdn.getIsAAL());
            mdn.setDeviceName(rawMdn.getDeviceName());
            mdn.setDeviceId(rawMdn.getLineStatus());
            mdn.setBillingPlan(rawMdn.getDvsMessage());
            mdn.setDeviceModel(rawMdn.getDeviceModel());
            mdn.setSimNumber(rawMdn.getProgressBarLeftLabel());
            mdn.setPrice(rawMdn.getProgressBarMiddleLabel());
            mdn.setDiscount(rawMdn.getProgressBarRightLabel());
            mdn.setContractTerm(rawMdn.getPaidPercentage());
            mdn.setPromoText(rawMdn.getUpgradePercentage());
            mdn.setShowProgressBar(rawMdn.isShowProgressBar());
            mdn.setShippingAddress(rawMdn.getMilitaryLineMessage());
            mdn.setFooterText(rawMdn.getMilitaryLineImageUrl());
            mdn.setLegalText(rawMdn.getProgressBarTopLeftSubtitleLabel());
            mdn.setHelpText(rawMdn.getDeviceInfoText());
            mdn.setLinks(convertLinks(rawMdn.getLinks()));
            mdn.setReceiptText(rawMdn.getDeviceLine());
            mdn.setOrderId(rawMdn.getProgressBarFillColor());
            mdn.setWarningText(rawMdn.getDeviceStatusColor());
            mdn.setAutoRenew(true);
            setPrimaryActionFromSubDevice(mdn, rawMdn);
            mdn.setType(2);
            hybridImageMapList.add(mdn);
        }
    }

    /**
     * Returns an empty list, not null, when links is null, so callers can store the result without
     * a check. Order is kept, and each entry carries its title prefix and extra parameters.
     */
    private List<LegacyOpenDialerAction> convertLinks(List<ButtonActionWithExtraParams> links) {
        List<LegacyOpenDialerAction> converted = new ArrayList();
        if (links != null) {
            for (ButtonActionWithExtraParams raw : links) {
                LegacyOpenDialerAction a = new LegacyOpenDialerAction(raw.getPageType(), raw.getTitle(), raw.getApplicationContext(), "", raw.getPresentationStyle());
                a.setTitlePrefix(raw.getTitlePrefix());
                a.setExtraParams(raw.getExtraParameters());
                converted.add(a);
            }
        }
        return converted;
    }

    /**
     * Leaves the row's primary action unset when the button map or its primary button is missing;
     * the sub-device variant below follows the same rule.
     */
    private void setPrimaryActionFromDevice(HybridImageMapList hybridImageMapList, DeviceInfo11 deviceInfo) {
        if (!(deviceInfo.getButtonMap() == null || deviceInfo.getButtonMap().getPrimaryButton() == null)) {
            hybridImageMapList.setPrimaryAction(SetupActionConverter.toModel(deviceInfo.getButtonMap().getPrimaryButton()));
        }
    }

    private void setPrimaryActionFromSubDevice(HybridImageMapList hybridImageMapList, DeviceSummary2 subDeviceInfo) {
        if (!(subDeviceInfo.getButtonMap() == null || subDeviceInfo.getButtonMap().getPrimaryButton() == null)) {
            hybridImageMapList.setPrimaryAction(SetupActionConverter.toModel(subDeviceInfo.getButtonMap().getPrimaryButton()));
        }
    }

    /**
     * Decides whether to show the devices mini guide by comparing the version saved in
     * AppPreferences with the received helpInterceptVersion, which must parse as an int. The first
     * time a user value without "E" is seen, "E" is appended and a positive stored version is
     * lowered by one. For example, with stored 3, received "3" and user value "AB", the version
     * drops to 2, the guide is built and 3 is saved. The next call finds "E", sees 3 equal 3 and
     * shows nothing. A stored 0 is never lowered.
     */
    private void applyMiniGuide(HelpInterceptInfo2 helpInterceptInfo2, DeviceListResponse3 listResponse, DevicePaymentPlanModel model) {
        HelpInterceptInfo helpInterceptDevice = helpInterceptInfo2.getHelpInterceptDevices();
        // Nothing here runs unless SessionStore2.isEnabledAndNotEmpty returns true for the stored
        // feature flag and the received version.
        if (SessionStore2.getInstance().isEnabledAndNotEmpty(this.sharedPreferencesUtil.isFeatureEnabled(), helpInterceptDevice.getHelpInterceptVersion())) {
            String userValue = this.sharedPreferencesUtil.getUserValue();
            if (userValue == null || !userValue.contains("E")) {
                this.sharedPreferencesUtil.appendUserValue("E");
                int helpInterceptVersion = this.sharedPreferencesUtil.getDevicesHelpInterceptVersion();
                if (helpInterceptVersion > 0) {
                    this.sharedPreferencesUtil.setDevicesHelpInterceptVersion(helpInterceptVersion - 1);
                }
            }
            // Show the mini guide when the stored version differs from the received one
            if (helpInterceptDevice.getHelpInterceptVersion() != null && this.sharedPreferencesUtil.getDevicesHelpInterceptVersion() != Integer.parseInt(helpInterceptDevice.getHelpInterceptVersion())) {
                this.sharedPreferencesUtil.setDevicesNavigationMiniGuide(true);
                // The slide count passed to MiniGuideBuilder is the size of the received slide
                // list, which must be non-null; the two slides come from the module map.
                model.setMiniGuide(new HelperMiniGuide(helpInterceptDevice.getPageType(), MiniGuideBuilder.buildGuide(listResponse.getMiniGuideSlide1(), listResponse.getMiniGuideSlide2(), helpInterceptDevice.getSlideList().size())));
                // Saving the received version makes later calls with that same version skip the
                // guide.
                this.sharedPreferencesUtil.setDevicesHelpInterceptVersion(Integer.parseInt(helpInterceptDevice.getHelpInterceptVersion()));
            }
        }
    }
}
