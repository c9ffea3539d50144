/*
 * Builds the data usage overview from one JSON response: parseMyData deserializes it into
 * AppConfigResponse and nests a DataOverviewModel, as the secondary response, inside a
 * BaseDataModel. The private builders fill that overview in a fixed order from the module map,
 * page map and system params, and some depend on earlier ones: the family flag and the safety
 * banner must exist before categories and confirm buttons are added. Besides the returned model,
 * parsing writes shared state: the clear spot timer on AppConfig5, and guide markers and versions
 * in the injected AppPreferences.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.HelperMiniGuide;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;
import com.cybemex.mobilefirst.ubiquitous.models.TopBarNotificationModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.DataCategoryModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.DataOverviewSectionsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.MyDataSection;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.BaseDataModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.ColorSchemeModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataOverviewModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.MyDataModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.MyDataPageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.SafetyModeBannerModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.popData.PopDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyDataConverter extends BaseDataPageConverter {
    /**
     * Injected at the start of parseMyData through the application dependency graph; addMiniGuide
     * reads and writes the feature flag, user value and guide version through it.
     */
    AppPreferences sharedPreferencesUtil;
    /**
     * Parent page type of the last parsed response; each parseMyData call overwrites it.
     */
    private String parentPageType;

    @Override
    protected String getSelectedPageType() {
        // A null or empty value falls back to "myData" and is stored, so the fallback sticks until
        // the next parse sets a new value.
        if (TextUtils.isEmpty(parentPageType)) {
            parentPageType = "myData";
        }

        return parentPageType;
    }

    @Override
    public BaseResponse convert(String result) {
        return this.parseMyData(result);
    }

    public BaseDataModel parseMyData(String str) {
        // Injection must run first, since addMiniGuide uses sharedPreferencesUtil, which stays
        // null until the injector sets it.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
        AppConfigResponse response = JsonHelper.deserializeObject(AppConfigResponse.class, str);

        // Stored here so any later getSelectedPageType call returns this response's parent page
        // type, or "myData" when it is empty.
        parentPageType = response.getPage().getParentPageType();
        BaseDataModel model = new BaseDataModel(convertPage(response.getPage()),
                ConverterUtils2.toBusinessError(response.getResponseInfo()));

        ImageMessageCard page = response.getPage();
        // The MyDataModel takes the page's button map and image URL; buildMyDataModel returns null
        // when the module map has no myData entry.
        DataOverviewModel overviewModel = new DataOverviewModel(
                ConverterUtils2.toBusinessError(response.getResponseInfo()),
                createMyDataPage(response.getPage()),
                buildMyDataModel(response.getModuleMap().getMyData(), page.getButtonActionMap(), page.getImageURL()));

        // The family flag is set before buildDataCategories runs, because that method copies
        // isFamilyBase onto every category it creates.
        if ("familyBaseMyData".equalsIgnoreCase(overviewModel.getPageType())) {
            overviewModel.getMyData().setFamilyBase(true);
        }
        // The safety banner is added before the categories and the data banner; its confirm
        // buttons are attached inside addSafetyBanner, and only once the banner exists.
        addSafetyBanner(response, overviewModel);
        overviewModel.setPrimaryCategories(buildDataCategories(response.getModuleMap().getMyData(), overviewModel.getMyData()));
        addDataBanner(response, overviewModel);

        // The top bar notification is built only when response info is present.
        if (response.getResponseInfo() != null) {
            overviewModel.setTopBarNotification(new TopBarNotificationModel(response.getResponseInfo()));
        }
        // The pop data header and sub message come from the overview's business error, which was
        // derived from this same response info.
        overviewModel.setPopData(buildPopData(response, overviewModel.getBusinessError()));

        // A null or empty remaining time leaves both the overview and the shared AppConfig5 timer
        // untouched, so a timer value set by an earlier parse survives.
        if (response.getSystemParams() != null && response.getSystemParams().getClearSpotTimeRemaining() != null
                && !"".equals(response.getSystemParams().getClearSpotTimeRemaining())) {
            overviewModel.setClearSpotTimeRemaining(response.getSystemParams().getClearSpotTimeRemaining());
            AppConfig5.getInstance().setClearSpotTimer(response.getSystemParams().getClearSpotTimeRemaining());
        }

        // When datameter data is present, ConverterUtils2 turns it into an intent that is stored
        // on the overview.
        if (response.getModuleMap().getDataMeterData() != null) {
            overviewModel.setIntent(ConverterUtils2.buildDatameterIntent(response.getModuleMap().getDataMeterData()));
            FileLogger2.debug("MyDataConverter: ", "datameter broadcast data parsed");
        }

        if (response.getModuleMap().getDataHubOverview() != null) {
            buildOverviewSections(response.getModuleMap().getDataHubOverview(), overviewModel);
        }

        // The mini guide needs help intercept data in the page map; its welcome slides come from
        // the module map.
        if (response.getPageMap() != null && response.getPageMap().getHelpInterceptData() != null) {
            addMiniGuide(response.getPageMap(), response.getModuleMap(), overviewModel);
        }

        // The overview is nested inside the base model, so callers reach it through the secondary
        // response.
        model.setSecondaryResponse(overviewModel);
        return model;
    }

    /**
     * Maps each data section to a MyDataSection and wraps the list with the hub's business error.
     * Highlighted and unlimited are set before buildSectionCategories, which reads both flags to
     * decide whether to keep the categories. Null sections give an empty list, not null.
     */
    private void buildOverviewSections(DataHubOverview dataHubOverview, DataOverviewModel dataOverviewModel) {
        DataOverviewSectionsModel model = new DataOverviewSectionsModel();
        BusinessError businessError = ConverterUtils2.toBusinessError(dataHubOverview.getResponseInfo());
        List<MyDataSection> sections = new ArrayList<>();
        model.setBusinessError(businessError);

        if (dataHubOverview.getSections() != null) {
            for (DataSection item : dataHubOverview.getSections()) {
                MyDataSection section = new MyDataSection();
                section.setMdn(item.getMdn());
                section.setTitle(item.getSectionTitle());
                section.setMessage(item.getSectionMessage());
                section.setPlanName(item.getPlanName());
                section.setSectionTitle(item.getDataUsed());
                section.setHasAlert(item.isCurrentlyInUse());
                section.setHighlighted(item.isHex());
                section.setUnlimited(item.isUnlimited());
                section.setCategories(buildSectionCategories(item, section));
                // The section's unlimited flag also drives its purple data flag.
                section.setPurpleData(item.isUnlimited());
                section.setCollapsible(item.is5GMod());
                section.setPinned(item.isShowDataWheel());
                section.setPrimaryAction(ConverterUtils2.getPrimaryAction(item.getButtonActionMap()));
                section.setSecondaryAction(ConverterUtils2.getSecondaryAction(item.getButtonActionMap()));

                sections.add(section);
            }
        }
        model.setSections(sections);
        dataOverviewModel.setSections(model);
    }

    /**
     * Shows the help mini guide once per server guide version, and only when the feature check
     * passes. On the first run without the "D" marker, the marker is appended and a positive
     * stored version is lowered by one. A guide is then built when the stored version differs from
     * the server version and a slide list exists, and the server version is stored. Example:
     * stored 3, server "3", no marker: the stored value drops to 2, 2 differs from 3, so the guide
     * is shown and 3 is stored again. A later call, with the marker set and 3 stored, shows
     * nothing.
     */
    private void addMiniGuide(SafetyModeConfirmations safetyMode, DataHubPayload dataMeterData, DataOverviewModel dataOverviewModel) {
        HelpInterceptInfo info = safetyMode.getHelpInterceptData();

        if (SessionStore2.getInstance().isEnabledAndNotEmpty(sharedPreferencesUtil.isFeatureEnabled(), info.getHelpInterceptVersion())) {
            int possition = -1;
            String userValue = sharedPreferencesUtil.getUserValue();

            // Record the "D" marker once and step the stored guide version back
            if (userValue == null || !userValue.contains("D")) {

                sharedPreferencesUtil.appendUserValue("D");
                // The stored version is read only after the marker is appended; a value of zero or
                // less is left as it is.
                possition = sharedPreferencesUtil.getDataHelpInterceptVersion();
                if (possition > 0) {
                    sharedPreferencesUtil.setDataHelpInterceptVersion(possition - 1);
                }
            }

            // Integer.parseInt throws NumberFormatException if the server version is not a whole
            // number.
            if (info.getHelpInterceptVersion() != null && (sharedPreferencesUtil.getDataHelpInterceptVersion() != Integer.parseInt(info.getHelpInterceptVersion())) && (info.getSlideList() != null)) {
                sharedPreferencesUtil.setDataNavigationMiniGuide(true);
                // The guide's slide count is the size of the server slide list, and its two
                // welcome slides come from the module map.
                dataOverviewModel.setHelperMiniGuide(new HelperMiniGuide(info.getPageType(), MiniGuideBuilder.buildGuide(dataMeterData.getMiniGuideWelcomeSlide1(), dataMeterData.getMiniGuideWelcomeSlide2(), info.getSlideList().size())));
                sharedPreferencesUtil.setDataHelpInterceptVersion(Integer.parseInt(info.getHelpInterceptVersion()));
            }
        }
    }

    /**
     * Builds the pop data model only when system params exist; otherwise it returns null. Auto
     * ping is true when the remaining time holds non-blank text. A clear spot status check enables
     * pinging and fills in the ping counts, the action and the messages.
     */
    private PopDataModel buildPopData(AppConfigResponse response, BusinessError businessError) {
        AppConfig4 systemParams = response.getSystemParams();
        PopDataModel popDataModel = null;

        if (systemParams != null) {
            popDataModel = new PopDataModel();
            popDataModel.setFooterMessage(systemParams.getClearSpotTimeRemaining());
            popDataModel.setAutoPing(systemParams.getClearSpotTimeRemaining() != null &&
                    !"".equals(systemParams.getClearSpotTimeRemaining().trim()));

            ClearSpotStatus clearSpotStatus = systemParams.getClearSpotStatusCheck();
            popDataModel.setPingEnabled(clearSpotStatus != null);

            if (clearSpotStatus != null) {
                popDataModel.setNumberOfPings(clearSpotStatus.getNumberOfPings());
                popDataModel.setPingCount(clearSpotStatus.getSecondsFallbackDuration());
                popDataModel.setAction(ConverterUtils2.toAction(clearSpotStatus.getAction()));
                popDataModel.setSecondsBeforePing(clearSpotStatus.getSecondsBeforePing());
                // Header and sub message are the business error's error and user messages, so the
                // caller's business error must be non-null on this path.
                popDataModel.setHeaderMessage(businessError.getErrorMessage());
                popDataModel.setSubMessage(businessError.getUserMessage());
            }

            // The clear spot feed is wrapped without a page or error, whether or not a status
            // check exists.
            if (response.getModuleMap().getClearSpotFeed() != null) {
                FeedItem clearSpotFeed = response.getModuleMap().getClearSpotFeed();
                popDataModel.setFeed(new FeedModel(null, null, clearSpotFeed));
            }
        }

        return popDataModel;
    }

    /**
     * Adds the secondary clear spot data panel only when both the module entry and the page map
     * entry exist. Title, subtitle and actions come from the page entry; the error and flags come
     * from the module data.
     */
    private void addDataBanner(AppConfigResponse response, DataOverviewModel overview) {
        MyDataDetails data = response.getModuleMap().getClearSpotMyData();
        ButtonMapPage2 dataMap = (response.getPageMap() != null) ? response.getPageMap().getClearSpotMyData() : null;

        if (data != null && dataMap != null) {
            MyDataModel myDataModel = new MyDataModel(ConverterUtils2.toBusinessError(data.getError()));
            myDataModel.setPrimaryAction(ConverterUtils2.getPrimaryActionFromMap(dataMap.getButtonActionMap()));
            myDataModel.setSecondaryAction(ConverterUtils2.getSecondaryActionFromMap(dataMap.getButtonActionMap()));
            myDataModel.setClearSpot(data.isClearSpot());
            myDataModel.setTitle(dataMap.getTitle());
            myDataModel.setSubTitle(dataMap.getMessage());
            myDataModel.setAnimationDisabled(data.isAnimationDisabled());

            overview.setSecondaryMyData(myDataModel);
            // Secondary categories reuse buildDataCategories, which also sets color schemes on
            // this secondary model and may set its overage percentage and image.
            overview.setSecondaryCategories(buildDataCategories(response.getModuleMap().getClearSpotMyData(), myDataModel));
        }
    }

    /**
     * Attaches up to three confirm operations to a safety banner that must already exist: enable,
     * disable and re-enable, with final arguments 1, 2 and 3. Each one is skipped when its
     * confirmation is missing.
     */
    private void addSafetyModeButtons(SafetyModeConfirmations safetyMode, DataOverviewModel overview) {
        ClearSpotConfirmation enableSafety = safetyMode.getEnableSMConfirm();
        SafetyModeBannerModel safetyBanner = overview.getSafetyModeBanner();

        if (enableSafety != null) {
            safetyBanner.setPrimaryConfirm(ConverterUtils2.buildConfirmOperation(enableSafety, "enableSafetyMode", "cancel", 1));
        }

        ClearSpotConfirmation disableSafety = safetyMode.getDisableSMConfirm();

        if (disableSafety != null) {
            safetyBanner.setSecondaryConfirm(ConverterUtils2.buildConfirmOperation(disableSafety, "disableSafetyMode", "cancel", 2));
        }

        ClearSpotConfirmation reEnableSafety = safetyMode.getReenableSMConfirm();

        if (reEnableSafety != null) {
            safetyBanner.setTertiaryConfirm(ConverterUtils2.buildConfirmOperation(reEnableSafety, "reenableSafetyMode", "cancel", 3));
        }
    }

    /**
     * Creates the safety mode banner from the module map. Its secondary action comes from the
     * "BannerLink" button and its primary action from "ToggleLink". Without a banner message
     * nothing is set and no confirm buttons are added.
     */
    private void addSafetyBanner(AppConfigResponse response, DataOverviewModel overview) {
        BannerMessage safetyBannerMessage = response.getModuleMap().getSafetyModeBanner();

        if (safetyBannerMessage == null) {
            return;
        }

        BusinessError error = ConverterUtils2.toBusinessError(safetyBannerMessage.getError());
        overview.setSafetyModeBanner(new SafetyModeBannerModel(error, safetyBannerMessage));
        Action secondaryAction = ConverterUtils2.toAction(safetyBannerMessage.getButtonMap().get("BannerLink"));
        overview.getSafetyModeBanner().setSecondaryAction(secondaryAction);

        Action primaryAction = ConverterUtils2.toAction(safetyBannerMessage.getButtonMap().get("ToggleLink"));
        overview.getSafetyModeBanner().setPrimaryAction(primaryAction);
        // Confirm buttons need the page map. They must come after setSafetyModeBanner, because
        // addSafetyModeButtons reads the banner back from the overview.
        if (response.getPageMap() != null) {
            addSafetyModeButtons(response.getPageMap(), overview);
        }
    }

    /**
     * Returns null for a missing page; otherwise copies headings, message and the page's primary
     * and secondary actions, and keeps the hand scroll animation value as the extra message.
     */
    private MyDataPageModel createMyDataPage(ImageMessageCard page) {
        if (page == null) {
            return null;
        }

        MyDataPageModel model = new MyDataPageModel(page.getPageType(), page.getScreenHeading(),
                page.getTitle(), page.getPresentationStyle());
        model.setMessage(page.getMessage());
        model.setExtraMessage(page.getHandScrollAnimation());
        model.setPrimaryAction(ConverterUtils2.getPrimaryActionFromMap(page.getButtonActionMap()));
        model.setSecondaryAction(ConverterUtils2.getSecondaryActionFromMap(page.getButtonActionMap()));

        return model;
    }

    /**
     * Copies module data into a MyDataModel, or returns null when the module has no myData.
     * Actions come from the page button map and the image from the page's image URL;
     * buildDataCategories may later replace that image with a PLAN category's large image.
     */
    private MyDataModel buildMyDataModel(MyDataDetails myData, Map<String, ButtonAction> buttonMap,
                                         String planImageUrl) {
        if (myData == null) {
            return null;
        }

        MyDataModel myDataModel = new MyDataModel(ConverterUtils2.toBusinessError(myData.getError()));

        myDataModel.setSubValueMsg(myData.getSubValueMsg());
        myDataModel.setTotalDataRemaining(myData.getTotalDataRemaining());
        myDataModel.setSubValueMsg2(myData.getSubValueMsg2());
        myDataModel.setTotalDataRemainingPercentage(myData.getTotalDataRemainingPercentage());
        myDataModel.setTotalAllowed(myData.getTotalAllowed());
        myDataModel.setUnit(myData.getUnit());
        myDataModel.setBannerImage(myData.getBannerImage());
        myDataModel.setBannerText(myData.getBannerText());
        myDataModel.setSafetyModeEnabled(myData.isSafetyModeEnabled());
        myDataModel.setDaysRemainingAsString(myData.getDaysRemaining());
        // Days remaining is kept both as the raw string and as a parsed number.
        myDataModel.setDaysRemaining(parseDaysRemaining(myData.getDaysRemaining()));
        // The pivot is the total allowed, as a float, divided by 100, so a total of 250 gives 2.5.
        myDataModel.setPivotDataRemaining(Float.valueOf(myData.getTotalAllowed()) / 100f);
        myDataModel.setOverage(myData.isOverage());
        myDataModel.setOverageQty(myData.getOverageQty());
        myDataModel.setOverageCostIncured(myData.getOverageCostIncured());
        myDataModel.setEstimatedText(myData.getEstimatedText());
        myDataModel.setSafetyMode(myData.isSafetyMode());
        myDataModel.setSafetyModeText(myData.getSafetyModeText());
        myDataModel.setAnimationDisabled(myData.isAnimationDisabled());
        myDataModel.setClearSpot(myData.isClearSpot());
        myDataModel.setDataLabelprefix(myData.getDataLabelprefix());
        myDataModel.setBillCycleEndDate(myData.getBillCycleEndDate());
        myDataModel.setExceededDataLimit(myData.getExceededDataLimit());
        myDataModel.setPurpleData(myData.isUnlimitedPlan());
        myDataModel.setTotalUsed(myData.getTotalUsed());
        myDataModel.setImageURL(planImageUrl);
        myDataModel.setSubTitle(myData.getMessage());
        myDataModel.setMessage2(myData.getMessage2());
        myDataModel.setPrimaryAction(ConverterUtils2.getPrimaryActionFromMap(buttonMap));
        myDataModel.setSecondaryAction(ConverterUtils2.getSecondaryActionFromMap(buttonMap));

        return myDataModel;
    }

    /**
     * Reads the leading number before " d": "12 days" gives 12. Null, empty, or text without " d"
     * gives 0. A non-numeric prefix such as "about 12 days" throws NumberFormatException.
     */
    private int parseDaysRemaining(String daysRemaining) {
        if (daysRemaining == null || TextUtils.isEmpty(daysRemaining)) {
            return 0;
        }

        int spacePosition = daysRemaining.indexOf(" d");

        if (spacePosition != -1) {
            return Integer.parseInt(daysRemaining.substring(0, spacePosition));
        }

        return 0;
    }

    /**
     * Turns each usage meter into a category and a matching color scheme, in source order, and
     * copies the family flag onto each category. The color scheme list is set on the model only
     * when graph data exists; without graph data an empty list is returned.
     */
    private List<DataCategoryModel> buildDataCategories(MyDataDetails myData, MyDataModel myDataModel) {
        ArrayList<DataCategoryModel> categories = new ArrayList<>();
        List<ColorSchemeModel> colorSchemes = new ArrayList<>();

        if (myData != null && myData.getGraphData() != null) {
            for (UsageMeter graph : myData.getGraphData()) {
                DataCategoryModel model = new DataCategoryModel(graph);
                model.setFamilyBase(myDataModel.isFamilyBase());

                // PLAN and PURCHASED meters, matched in any case, are marked unlimited only on
                // unlimited plans; other meters keep whatever value the constructor set.
                if (("PLAN".equalsIgnoreCase(graph.getCategory()) ||
                        "PURCHASED".equalsIgnoreCase(graph.getCategory())) && myData.isUnlimitedPlan()) {
                    model.setUnlimited(myData.isUnlimitedPlan());
                }

                categories.add(model);
                colorSchemes.add(new ColorSchemeModel(graph.getCategory(), graph.getColor(),
                        graph.getRemainingPercentageContribution().floatValue()));

                // This overage match is case sensitive, unlike the PLAN check; a progress ratio of
                // 42.7 stores 42.
                if (myData.isOverage() && "OVERAGE".equals(graph.getCategory())) {
                    myDataModel.setOveragePercentage((int) model.getProgressRatio());
                }

                // A PLAN meter with a large image replaces the page image set in buildMyDataModel;
                // if several qualify, the last one wins.
                if ("PLAN".equalsIgnoreCase(graph.getCategory()) && !TextUtils.isEmpty(graph.getImageNameLarge())) {
                    myDataModel.setImageURL(graph.getImageNameLarge());
                }
            }

            myDataModel.setColorSchemeModelList(colorSchemes);
        }

        return categories;
    }

    /**
     * Builds the categories for one section. Every meter whose category is not GIFT, compared in
     * any case, gets the section's unlimited flag; a meter with no category keeps the constructor
     * value.
     */
    private List<DataCategoryModel> buildSectionCategories(DataSection section, MyDataSection model) {
        ArrayList<DataCategoryModel> categories = new ArrayList<>();
        List<ColorSchemeModel> colorSchemes = new ArrayList<>();

        if (section != null && section.getLinks() != null) {
            for (UsageMeter graph : section.getLinks()) {
                DataCategoryModel categoryModel = new DataCategoryModel(graph);

                if (graph.getCategory() != null &&
                        !graph.getCategory().equalsIgnoreCase("GIFT")) {
                    categoryModel.setUnlimited(section.isUnlimited());
                }

                categories.add(categoryModel);
                colorSchemes.add(new ColorSchemeModel(graph.getCategory(), graph.getColor(),
                        graph.getRemainingPercentageContribution().floatValue()));
            }

            model.setColorSchemeModelList(colorSchemes);

            // Color schemes are still set, but the categories are dropped unless the section is
            // highlighted or unlimited; this relies on buildOverviewSections setting both flags
            // first.
            if (!model.isHighlighted() && !model.isUnlimited()) {
                categories = new ArrayList<>();
            }
        }

        return categories;
    }
}
