/*
 * Turns a launch-screen JSON response into a PrepayLaunchAppModel for the prepay home feed, and
 * along the way pushes configuration and cached pages into shared singletons. The response is
 * parsed twice. The typed PageResponse16 feeds the page, greeting, menu, loyalty header and
 * top-level dialogs. A raw Gson JsonObject tree feeds the sections whose keys are only known at
 * runtime. The builder steps share one FeedModuleModel that is attached first, so later steps can
 * add deep links, the navigation menu and feed lists to it. Side effects go to SessionStore2,
 * AppConfig5, PrepayMessageStore, GlobalContextSingleton and the app cache repository, so a single
 * call changes app-wide state as well as returning a model.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.models.PrepayTopBarNotificationModel;
import com.cybemex.mobilefirst.commonviews.utils.GlobalContextSingleton;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayGraphDataModel;
import com.cybemex.mobilefirst.prepay.home.assemblers.feed.FeedModuleModel;
import com.cybemex.mobilefirst.prepay.home.assemblers.feed.PrepayUsageFeedModel;
import com.cybemex.mobilefirst.prepay.home.models.FeedAccountBalanceModel;
import com.cybemex.mobilefirst.prepay.home.models.GreetingFeedModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayBaseFeedModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayCarouselFeedListModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayCarouselFeedModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayFeedLoyaltyHeaderModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayFeedPageModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayFeedPlanModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayLaunchAppModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayMenuModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayNavigationMenuModel;
import com.cybemex.mobilefirst.setup.models.error.MFErrorModel;
import com.cybemex.mobilefirst.setup.models.error.MFErrorPageModel;
import com.cybemex.mobilefirst.ubiquitous.models.GlassboxModel;
import com.cybemex.mobilefirst.ubiquitous.models.SupportFABLongPressModel;
import com.cybemex.mobilefirst.ubiquitous.models.SupportFABModel;
import com.cybemex.mobilefirst.ubiquitous.net.tos.DatameterBroadcastData;
import com.cybemex.mobilefirst.ubiquitous.net.tos.DeepLinkObject;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stateless converter: every call builds a fresh model, and per-call state lives only in local
 * variables and the singletons it writes to.
 */
public class PrepayLaunchConverter implements Converter {
	private static final String TAG = "lum";

	/**
	 * Entry point through the Converter interface; it just delegates, so the returned BaseResponse
	 * is always a PrepayLaunchAppModel.
	 */
	@Override
	public BaseResponse convert(String jsonString) {
		return parseLaunchAppModel(jsonString);
	}

	/**
	 * The JSON is read twice. The typed PageResponse16 covers fixed fields. The raw
	 * JsonObject tree is needed for sections looked up by key names that only arrive at runtime,
	 * such as the entries of feedOrder and carousel tags. getMyFeedPage() must be non-null, or
	 * this throws before anything is built.
	 */
	public PrepayLaunchAppModel parseLaunchAppModel(String jsonString) {
		PageResponse16 launchResponse = JsonSerializationHelper.deserializeObject(PageResponse16.class, jsonString);
		String pageType = launchResponse.getPage().getPageType();
		String screenHeading = launchResponse.getPage().getScreenHeading();
		String presentationStyle = launchResponse.getPage().getPresentationStyle();
		PrepayLaunchAppModel launchAppModel = new PrepayLaunchAppModel(pageType, screenHeading, presentationStyle);
		// A null ResponseInfo yields a null BusinessError, which skips the top bar check below.
		BusinessError businessError = toModel(launchResponse.getResponseInfo());

		// Only a message style of "TopPersistent" (case-insensitive) attaches a top bar
		// notification; the notification is built from the raw ResponseInfo, not from the
		// converted error.
		if (businessError != null && !TextUtils.isEmpty(businessError.getMessageStyle()) && businessError.getMessageStyle().equalsIgnoreCase("TopPersistent")) {
			launchAppModel.setTopBarNotification(new PrepayTopBarNotificationModel(launchResponse.getResponseInfo()));
		}

        // The feed module must exist before the following steps: addFeedSections, addDeepLinks and
        // addModuleFeeds all call getFeedModule() and write into it.
        launchAppModel.setFeedModule(new FeedModuleModel());
		addPrimaryPage(launchAppModel, launchResponse);
		addFeedSections(launchAppModel, launchResponse);
		addTopLevelPages(launchAppModel, launchResponse);
		// Second parse of the same string into a generic tree; the typed object above cannot reach
		// keys such as feed names and carousel tags that are chosen by the data.
		StringReader sr = new StringReader(jsonString);
		JsonReader jsonReader = new JsonReader(sr);
		JsonObject root = new JsonParser().parse(jsonReader).getAsJsonObject();
		Gson gson = new Gson();
		// Runs before the feed-building steps so that AppConfig5 already holds this response's
		// system params once they finish.
		applySystemParams(gson, root, launchResponse);
		addGlassbox(gson,root);
		addFloatingIcon(gson, root);
		addDeepLinks(gson, root, launchAppModel);
		addDataMeter(gson, root, launchAppModel);
		addModuleFeeds(launchAppModel, root, launchResponse);
		addCachedPages(root, launchAppModel);
		return launchAppModel;
	}

	/**
	 * Copies every ResponseInfo field into a new BusinessError, converting field errors and the
	 * button action through their own converters. Returns null when the input is null, and callers
	 * test for that.
	 */
	public BusinessError toModel(ResponseInfo response) {

        if (response != null) {
            BusinessError model = new BusinessError(response.getErrorCode(),
                    response.getErrorMessage(), response.getUserMessage(),
                    response.getType(), response.getMessageStyle());
            model.setFieldErrorsList(BusinessErrorConverter
                    .toModel(response.getFieldErrorsList()));
            // The analytics top alert is only set when present, so a missing value leaves the
            // model's default in place instead of writing null.
            if(response.getAnalyticsTopAlert() != null){
				model.setAnalyticsTopAlert(response.getAnalyticsTopAlert());
			}
            model.setTopAlertImageUrl(response.getTopAlertImageUrl());
            model.setAction(SetupActionConverter.toModel(response.getButtonAction()));
			model.setTopAlertTime(response.getTopAlertTime());
			model.setHideNotificationLogo(response.isHideNotificationLogo());
            return model;
        }
        return null;

    }

	/**
	 * Reads ModuleMap.DataMeterData from the raw tree and stores an intent built from it on the
	 * launch model. If either key is missing, the launch model gets no intent.
	 */
	private void addDataMeter(Gson gson, JsonObject root, PrepayLaunchAppModel launchAppModel) {
		if (root.has("ModuleMap")) {
			JsonObject modulesMap = root.getAsJsonObject("ModuleMap");
			if (modulesMap.has("DataMeterData")) {
				JsonObject datameterobj = modulesMap.getAsJsonObject("DataMeterData");
				DatameterBroadcastData data = gson.fromJson(datameterobj, DatameterBroadcastData.class);
				launchAppModel.setIntent(ConverterUtils2.buildDatameterIntent(data));
			}
		}
	}

	/**
	 * Deserializes ModuleMap.DeepLinkMapping into a name-to-DeepLinkObject map. Keys are taken
	 * exactly as they appear in the JSON object.
	 */
	private void addDeepLinks(Gson gson, JsonObject root, PrepayLaunchAppModel launchAppModel) {
		if (root.has("ModuleMap")) {
			JsonObject modulesMap = root.getAsJsonObject("ModuleMap");
			if (modulesMap.has("DeepLinkMapping")) {
				JsonObject deepLinks = modulesMap.getAsJsonObject("DeepLinkMapping");
				// The anonymous TypeToken subclass keeps the generic Map<String, DeepLinkObject>
				// type at runtime so Gson builds DeepLinkObject values instead of plain maps.
				Type type = new TypeToken<Map<String, DeepLinkObject>>() {
				}.getType();
				Map<String, DeepLinkObject> links = gson.fromJson(deepLinks, type);
				launchAppModel.getFeedModule().setDeepLinks(links);
			}
		}
	}

	/**
	 * Caches two optional PageMap pages outside the model: confirmReconnectPR goes into
	 * SessionStore2 as raw JSON text, and reviewAlertPopUpPage goes into the cache repository.
	 */
	private void addCachedPages(JsonObject root, PrepayLaunchAppModel launchAppModel) {
		if (root.has("PageMap")) {
			JsonObject pageMapObj = root.getAsJsonObject("PageMap");
			if (pageMapObj.has("confirmReconnectPR")) {
				JsonObject confirmReconnectPRObj = pageMapObj.getAsJsonObject("confirmReconnectPR");
				SessionStore2.getInstance().putString("confirmReconnectPR", confirmReconnectPRObj.toString());
			}
			if (pageMapObj.has("reviewAlertPopUpPage")) {
				JsonObject reviewAlertPopUpPageObj = pageMapObj.getAsJsonObject("reviewAlertPopUpPage");
				MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext())
						.providesCacheRepository().save(new Key("reviewAlertPopUpPage"), reviewAlertPopUpPageObj.toString());
				PageConverterLoader.convertWithConverter("reviewAlertPopUpPage", reviewAlertPopUpPageObj.toString(), null);
			}
		}
	}

	/**
	 * Builds the main feed page from the typed "Page" object. Top-level fields are mapped onto
	 * PrepayFeedPageModel slots such as headline, caption and footer.
	 */
	private void addPrimaryPage(PrepayLaunchAppModel launchAppModel, PageResponse16 launchResponse) {
		MyFeedPage myfeedpage = launchResponse.getPage();
		String pageType = myfeedpage.getPageType();
		String title = myfeedpage.getScreenHeading();
		PrepayFeedPageModel prepayFeedPageModel = new PrepayFeedPageModel(pageType, title);
		// copyFrom runs before the setters below, so the values set afterward are the ones the
		// page keeps for those fields.
		prepayFeedPageModel.copyFrom(PrepayModelConverter.toPageModel(myfeedpage));
		// The sections list is the same feedOrder list that addModuleFeeds walks, so the page and
		// the feed list share one ordering source.
		prepayFeedPageModel.setSections(myfeedpage.getFeedOrder());
		prepayFeedPageModel.setHeadline(myfeedpage.getLoggedInMdn());
		prepayFeedPageModel.setName(myfeedpage.getName());
		prepayFeedPageModel.setRole(myfeedpage.getRole());
		prepayFeedPageModel.setCaption(myfeedpage.getPlanDescription());
		prepayFeedPageModel.setSubheading(myfeedpage.getSubscriberNumber());
		prepayFeedPageModel.setFooter(myfeedpage.getTncMessage());
		prepayFeedPageModel.setExtras(myfeedpage.getAdobeTag());
		launchAppModel.setFeedPage(prepayFeedPageModel);
	}

	/**
	 * Attaches the fixed feed parts that come from the typed ModuleMap; each part is skipped when
	 * its source is null.
	 */
	private void addFeedSections(PrepayLaunchAppModel launchAppModel, PageResponse16 launchResponse) {
		addGreeting(launchAppModel, launchResponse);
		addNavigationMenu(launchAppModel, launchResponse);
		addLoyaltyHeader(launchAppModel, launchResponse);
		if (launchResponse.getModuleMap() != null && launchResponse.getModuleMap().getSupportWarning() != null) {
			// The support warning becomes the feed module's page; without a ModuleMap or
			// supportWarning the module keeps no page.
			launchAppModel.getFeedModule().setPage(PrepayModelConverter.toPageModel(launchResponse.getModuleMap().getSupportWarning()));
		}
	}
	/**
	 * Converts ModuleMap.glassbox into a GlassboxModel and stores it session-wide in
	 * SessionStore2, not on the launch model.
	 */
	private void addGlassbox(Gson gson, JsonObject root) {
		if (root.has("ModuleMap")) {
			JsonObject modulesMap = root.getAsJsonObject("ModuleMap");
			if (modulesMap.has("glassbox")) {
				JsonObject glassboxData = modulesMap.getAsJsonObject("glassbox");
				GlassboxConfig glassbox = gson.fromJson(glassboxData, GlassboxConfig.class);
				GlassboxModel glassboxModel = new GlassboxModel();
				glassboxModel.setGlassboxData(glassbox.getGlassboxParams());
				SessionStore2.getInstance().setGlassboxModel(glassboxModel);
			}
		}
	}

	/**
	 * Builds the floating support button from the top-level "FloatingIcon" object and stores it in
	 * SessionStore2. When the object is present, iconDetails must be non-null, because most of its
	 * fields are read without a check.
	 */
	private void addFloatingIcon(Gson gson, JsonObject root) {
		if (root.has("FloatingIcon")) {
			JsonObject modulesMap = root.getAsJsonObject("FloatingIcon");
			FabConfig fabIcon = gson.fromJson(modulesMap, FabConfig.class);
			SupportFABModel floatingIcon = new SupportFABModel();
			floatingIcon.setState(fabIcon.getState());
			floatingIcon.setImageName(fabIcon.getIconDetails().getName());
			floatingIcon.setBackgroundColor(fabIcon.getIconDetails().getBackgroundColor());
			// Button text is only copied when present, so a missing value leaves the model's
			// default instead of null.
			if (fabIcon.getIconDetails().getText()!=null) {
				floatingIcon.setButtonText(fabIcon.getIconDetails().getText());
			}
			floatingIcon.setSubtitle(fabIcon.getIconDetails().getTextColor());
			floatingIcon.setTooltip(fabIcon.getIconDetails().getTooltip());
			floatingIcon.setDisplayOrder(fabIcon.getIconDetails().getDisplayOrder());
			floatingIcon.setIconResourceId(fabIcon.getIconDetails().getIconResourceId());
			if (fabIcon.getAnalyticsData() != null) {
				floatingIcon.setAnalyticsData(fabIcon.getAnalyticsData());
			}
			floatingIcon.setVisible(fabIcon.getIconDetails().getVisible());
			floatingIcon.setEnabled(fabIcon.getIconDetails().getEnabled());
			if (fabIcon.getIconDetails().getDeepLink() != null) {
				floatingIcon.setDeepLink(fabIcon.getIconDetails().getDeepLink());
			}
			floatingIcon.setPriority(fabIcon.getIconDetails().getPriority());
			if (fabIcon.getDraggableAnalyticsData() != null) {
				floatingIcon.setExtraAnalyticsData(fabIcon.getDraggableAnalyticsData());
			}
			if(fabIcon.getFabShowAnalyticsData()!=null){
				floatingIcon.setFabShowAnalyticsData(fabIcon.getFabShowAnalyticsData());
				// FAB show analytics are written to both the model and GlobalContextSingleton, so
				// code holding only the global context can read them.
				GlobalContextSingleton.INSTANCE.setFabShowAnalyticsData(fabIcon.getFabShowAnalyticsData());
			}
			if (fabIcon.getOpenSupportAction() != null) {
				// Runs after the analyticsData assignment above, so when an openSupportAction
				// exists its analytics replace the top-level analyticsData.
				floatingIcon.setAnalyticsData(fabIcon.getOpenSupportAction().getAnalyticsData());
			}
			// With a long press map present, its long press, mic and search actions must all be
			// non-null.
			if(fabIcon.getLongPressMap()!=null){
				SupportFABLongPressModel supportFABLongPressModel = new SupportFABLongPressModel();
				supportFABLongPressModel.setHint(fabIcon.getLongPressMap().getHint());
				supportFABLongPressModel.setPressData(fabIcon.getLongPressMap().getLongPressAction().getAnalyticsData());
				supportFABLongPressModel.setThirdPressData(fabIcon.getLongPressMap().getLongPressDismissAnalytics());
				supportFABLongPressModel.setFirstPressData(fabIcon.getLongPressMap().getMicAction().getAnalyticsData());
				supportFABLongPressModel.setFourthPressData(fabIcon.getLongPressMap().getMicAction().getExtraParameters());
				supportFABLongPressModel.setSecondPressData(fabIcon.getLongPressMap().getSearchAction().getAnalyticsData());
				supportFABLongPressModel.setFifthPressData(fabIcon.getLongPressMap().getSearchAction().getExtraParameters());
				floatingIcon.setLongPressModel(supportFABLongPressModel);
			}
			// Stored session-wide; the launch model itself does not hold the floating icon.
			SessionStore2.getInstance().setSupportFABModel(floatingIcon);
		}
	}

	/**
	 * Copies system parameters into the AppConfig5 singleton in two passes: first the typed config
	 * object, then selected keys read from the raw SystemParams map. Keys that are absent leave
	 * earlier AppConfig5 values untouched.
	 */
	private void applySystemParams(Gson gson, JsonObject root, PageResponse16 launchResponse) {
		AppConfig4 configModel = launchResponse.getSystemParams();
		if (configModel != null) {
			AppConfig5.getInstance().setConfigModel(configModel);
		}
		Map<String, Object> systemParams = null;
		if (root.has("SystemParams")) {
			JsonObject paramObj = root.getAsJsonObject("SystemParams");
			// Gson maps an untyped object into a map of JSON primitives: booleans become Boolean
			// and strings become String. The casts below therefore require each listed key to hold
			// that JSON type; a number or object under one of them fails the cast.
			systemParams = gson.fromJson(paramObj, Map.class);
		}
		if (systemParams != null) {
			if (systemParams.containsKey("feedDismissalEnabled")) {
				AppConfig5.getInstance().setClearSpotEnabled((Boolean) systemParams.get("feedDismissalEnabled"));
			}
			if (systemParams.containsKey("pieServerUrl")) {
				AppConfig5.getInstance().setPaymentUrl((String) systemParams.get("pieServerUrl"));
			}
			if (systemParams.containsKey("merchantId")) {
				AppConfig5.getInstance().setNotificationUrl((String) systemParams.get("merchantId"));
			}
			if (systemParams.containsKey("genericErrorTitle")) {
				AppConfig5.getInstance().setSignInUrl((String) systemParams.get("genericErrorTitle"));
			}
			if (systemParams.containsKey("useNewFeedKeys")) {
				AppConfig5.getInstance().setUseNewFeedKeys((Boolean) systemParams.get("useNewFeedKeys"));
			}
		}
	}

	/**
	 * Builds the ordered feed list by walking the page's feedOrder. Each name selects a branch:
	 * fixed feed names, then carousels marked by their feedTemplate, then any other module present
	 * in ModuleMap. Names matching no branch are skipped. Results go to two places: feedList, in
	 * feed order, and a Bundle keyed by feed name.
	 */
	private void addModuleFeeds(PrepayLaunchAppModel launchAppModel, JsonObject root, PageResponse16 launchResponse) {
		if (root.has("ModuleMap")) {
			JsonObject modulesMap = root.getAsJsonObject("ModuleMap");
			Gson gson = new Gson();
			Bundle feeds = new Bundle();
			ArrayList<PrepayBaseFeedModel> feedList = new ArrayList<>();
			FeedModuleModel feedModuleModel = launchAppModel.getFeedModule();
			List<String> orderList =  launchResponse.getPage().getFeedOrder();
		if (orderList != null) {
				for (String order : orderList) {
					// The AccountFeed data is read from the raw tree under that name; the later
					// PR_CurrentBalanceFeed branch builds the same model type from the typed
					// ModuleMap instead.
					if ("AccountFeed".equals(order)) {
						JsonObject accountBalance = modulesMap.getAsJsonObject(order);
						AccountBalanceFeed accountBalanceFeed = gson.fromJson(accountBalance, AccountBalanceFeed.class);
						FeedAccountBalanceModel balanceModel = new FeedAccountBalanceModel(PrepayModelConverter.toFeedModel(accountBalanceFeed));
						balanceModel.setAccountBalance(accountBalanceFeed.getBalanceAmount());
						feeds.putParcelable(order, balanceModel);
						balanceModel.setVisible(accountBalanceFeed.isDismissible());
						balanceModel.setContentID(accountBalanceFeed.getContentID());
						feedList.add(balanceModel);
					} else if ("DataFeed".equals(order)) {
						JsonObject dataMeter = modulesMap.getAsJsonObject(order);
						DataMeterFeed meterFeed = gson.fromJson(dataMeter, DataMeterFeed.class);
						// A missing DataFeed module gives a null meterFeed and is skipped, so no
						// usage card is added.
						if (meterFeed != null) {
							PrepayUsageFeedModel dataMeterModel = new PrepayUsageFeedModel(PrepayModelConverter.toFeedModel(meterFeed));
							populateUsageFeed(meterFeed, dataMeterModel);
							feeds.putParcelable(order, dataMeterModel);
							dataMeterModel.setVisible(meterFeed.isDismissible());
							dataMeterModel.setContentID(meterFeed.getContentID());
							feedList.add(dataMeterModel);
						}
					} else if ("PlanFeed".equals(order)) {
						// Unlike the branches around it, PlanFeed uses the typed ModuleMap getter;
						// the raw module under "PlanFeed" is not read here.
						PlanFeed planFeed = launchResponse.getModuleMap().getPlanFeed();
						if (planFeed != null) {
							PrepayFeedPlanModel planModel = new PrepayFeedPlanModel(PrepayModelConverter.toFeedModel(planFeed));
							planModel.setPlanName(planFeed.getLabelHeadline());
							planModel.setPlanDescription(planFeed.getRecommendedLabelHeadline());
							feeds.putParcelable(order, planModel);
							planModel.setVisible(planFeed.isDismissible());
							planModel.setContentID(planFeed.getContentID());
							feedList.add(planModel);
						}
					} else if ("PR_CurrentBalanceFeed".equals(order)) {
						AccountBalanceFeed accountBalanceFeed = launchResponse.getModuleMap().getAccountBalanceFeed();
						FeedAccountBalanceModel balanceModel = new FeedAccountBalanceModel(PrepayModelConverter.toFeedModel(accountBalanceFeed));
						balanceModel.setAccountBalance(accountBalanceFeed.getBalanceAmount());
						feeds.putParcelable(order, balanceModel);
						balanceModel.setVisible(accountBalanceFeed.isDismissible());
						balanceModel.setContentID(accountBalanceFeed.getContentID());
						feedList.add(balanceModel);
					} else if (modulesMap.getAsJsonObject(order) != null && modulesMap.getAsJsonObject(order).get("feedTemplate")!=null && modulesMap.getAsJsonObject(order).get("feedTemplate").getAsString().equalsIgnoreCase("FC_T1_LargeContainer") ) {
						CarouselFeed carouselFeed;
						// The feed name picks which typed ModuleMap carousel field to use,
						// compared without case. Any other name with the carousel template falls
						// back to getPrepayDeviceCarouselFeed, so several unknown names all
						// resolve to that one field.
						if (order.equalsIgnoreCase("CF_MiniguidesFeed")) {
							carouselFeed = launchResponse.getModuleMap().getMiniguidesFeed();
						} else if (order.equalsIgnoreCase("MDGPrepayDeviceCarouselFeed")) {
							carouselFeed = launchResponse.getModuleMap().getMdgPrepayDeviceCarouselFeed();
						} else if (order.equalsIgnoreCase("CF_MiniguidesFeed_SL")) {
							carouselFeed = launchResponse.getModuleMap().getMiniguidesFeedSl();
						} else if (order.equalsIgnoreCase("CarousalFeedCard")) {
							carouselFeed = launchResponse.getModuleMap().getCarouselFeedCard();
						} else if (order.equalsIgnoreCase("CF_Iphone7Promo")) {
							carouselFeed = launchResponse.getModuleMap().getIphone7PromoFeed();
						} else if (order.equalsIgnoreCase("Android_Promofeed")) {
							carouselFeed = launchResponse.getModuleMap().getAndroidPromoFeed();
						} else if (order.equalsIgnoreCase("PromoFeedCarousel")) {
							carouselFeed = launchResponse.getModuleMap().getPromoFeedCarousel();
						} else {
							carouselFeed = launchResponse.getModuleMap().getPrepayDeviceCarouselFeed();
						}
						if (carouselFeed != null) {
							PrepayCarouselFeedModel carouselModel = new PrepayCarouselFeedModel(PrepayModelConverter.toFeedModel(carouselFeed));
							// The carousel's own feedOrder lists tag names; each tag is the key of
							// one card object in the top-level ModuleMap, not inside the carousel.
							carouselModel.setTags(carouselFeed.getFeedOrder());
							List<PrepayCarouselFeedListModel> carouselFeedListModelList = new ArrayList<>();
							if (carouselModel.getTags() != null) {
								for (String tag : carouselModel.getTags()) {
									JsonObject carouselList = modulesMap.getAsJsonObject(tag);
									FeedCard feedCard = gson.fromJson(carouselList, FeedCard.class);
									// A tag with no matching ModuleMap entry deserializes to null
									// and is skipped, so one bad tag drops only that card.
									if (feedCard != null) {
										PrepayCarouselFeedListModel prepayCarouselFeedListModel = new PrepayCarouselFeedListModel();
										PrepayModelConverter.fillModuleModel(feedCard, prepayCarouselFeedListModel);
										prepayCarouselFeedListModel.setHeader(feedCard.getHeader());
										prepayCarouselFeedListModel.setSubHeading(feedCard.getSubHeading());
										prepayCarouselFeedListModel.setType(feedCard.getType());
										prepayCarouselFeedListModel.setImageURL(feedCard.getImageURL());
										prepayCarouselFeedListModel.setContentID(feedCard.getContentID());
										prepayCarouselFeedListModel.setExtras(feedCard.getAdobeTag());
										carouselFeedListModelList.add(prepayCarouselFeedListModel);
									}
								}
								// A carousel with no parsed cards is left out entirely. Carousels
								// are added to feedList only and are never put in the feeds
								// Bundle.
								if (!carouselFeedListModelList.isEmpty()) {
									carouselModel.setItems(carouselFeedListModelList);
									feedList.add(carouselModel);
								}
							}
						}
					} else if (modulesMap.has(order)) {
						// Generic fallback for any other module present in ModuleMap. DataFeed is
						// caught earlier in this chain, so createBaseFeed always returns a model
						// here.
						PrepayBaseFeedModel feedModel = createBaseFeed(gson, modulesMap, order, feedModuleModel);
						feeds.putParcelable(order, feedModel);
						feedList.add(feedModel);
					}
				}
				if(orderList.contains("DataFeed")){
					// The position is the index of the first "DataFeed" in feedOrder, not in
					// feedList. With feedOrder ["GreetingFeed","CF_MiniguidesFeed","DataFeed"] it
					// is 2, even if the carousel was dropped and the usage card is second in
					// feedList.
					feedModuleModel.setPosition(orderList.indexOf("DataFeed"));
				}
			}
			// Both are set even when feedOrder is null, which leaves an empty Bundle and an empty
			// list on the module.
			feedModuleModel.setExtras(feeds);
			feedModuleModel.setFeeds(feedList);
		}
	}

	/**
	 * Deserializes the named module as a FeedItemBase and wraps it in a FeedAccountBalanceModel,
	 * storing the module name as share text. Returns null only when the name is "DataFeed".
	 */
	private PrepayBaseFeedModel createBaseFeed(Gson gson, JsonObject modulesMap, String objectName, FeedModuleModel feedModuleModel) {
		PrepayBaseFeedModel feedModel = null;
		if (!"DataFeed".equals(objectName)) {
			JsonObject feedObject = modulesMap.getAsJsonObject(objectName);
			FeedItemBase feedItem = gson.fromJson(feedObject, FeedItemBase.class);
			feedModel = new FeedAccountBalanceModel(PrepayModelConverter.toFeedModel(feedItem));
			feedModel.setShareText(objectName);
			feedModel.setVisible(feedItem.isDismissible());
			feedModel.setContentID(feedItem.getContentID());
		}
		return feedModel;
	}

	/**
	 * Copies the data meter fields onto the usage model. Graph data and usage amount are only
	 * written when their source is present, so absent values keep the model defaults.
	 */
	private void populateUsageFeed(DataMeterFeed meterFeed, PrepayUsageFeedModel dataMeterModel) {
		dataMeterModel.setTotalAllowed(meterFeed.getTotalAllowed());
		dataMeterModel.setBillCycleEndDate(meterFeed.getBillCycleEndDate());
		dataMeterModel.setPlanName(meterFeed.getPlanName());
		dataMeterModel.setTotalDataRemaining(meterFeed.getTotalDataRemaining());
		dataMeterModel.setUsedData(meterFeed.getDataMeter());
		dataMeterModel.setPercentUsed(meterFeed.getOverageCost());
		dataMeterModel.setUnit(meterFeed.getUnit());
		dataMeterModel.setOverageEnabled(meterFeed.isSurvivalMode());
		dataMeterModel.setUsageNote(meterFeed.getHeadlineMsg2());
		dataMeterModel.setAnalyticsKey(meterFeed.getHeadlineMessage());
		dataMeterModel.setClearSpot(meterFeed.isClearSpot());
		dataMeterModel.setAnimationDisabled(meterFeed.isAnimationDisabled());
		if (meterFeed.getGraphData() != null) {
			dataMeterModel.setGraphData(toGraphDataModels(meterFeed.getGraphData()));
		}
		if (!org.apache.http.util.TextUtils.isEmpty(meterFeed.getTotalDataRemainingPercentage())) {
			// The remaining percentage arrives as text and is parsed as a double, for example
			// "42.5" gives 42.5. Null or empty text is skipped, but any non-numeric text makes
			// parseDouble throw NumberFormatException.
			dataMeterModel.setUsageAmount(Double.parseDouble(meterFeed.getTotalDataRemainingPercentage()));
		}
	}

	/**
	 * Wraps each graph point in a PrepayGraphDataModel, keeping the input order; the list must be
	 * non-null.
	 */
	private List<PrepayGraphDataModel> toGraphDataModels(List<UsageGraphPoint> graphData) {
		List<PrepayGraphDataModel> models =  new ArrayList<>();
		for (UsageGraphPoint point : graphData) {
			models.add(new PrepayGraphDataModel(point));
		}
		return models;
	}

	/**
	 * Sets the greeting only when both ModuleMap and its greeting are present; otherwise the
	 * launch model keeps no greeting.
	 */
	private void addGreeting(PrepayLaunchAppModel launchAppModel, PageResponse16 launchResponse) {
		if (launchResponse.getModuleMap() != null) {
			GreetingFeed greetingFeed = launchResponse.getModuleMap().getGreeting();
			if (greetingFeed != null) {
				launchAppModel.setGreetingFeed(new GreetingFeedModel(greetingFeed.getGreetingName(),greetingFeed.getAccountGreetingName()));
			}
		}
	}

	/**
	 * Builds the loyalty header from pricingHeader, converting its learn-more link into a model
	 * action.
	 */
	private void addLoyaltyHeader(PrepayLaunchAppModel launchAppModel, PageResponse16 launchResponse) {
		if (launchResponse.getModuleMap() != null && launchResponse.getModuleMap().getPricingHeader() != null) {
			PrepayFeedLoyaltyHeader header = launchResponse.getModuleMap().getPricingHeader();
			launchAppModel.setLoyaltyHeader(new PrepayFeedLoyaltyHeaderModel(header.getLoyaltyTitle(), header.getLoyaltyMessage(),
					header.getLoyaltyImageUrl(), header.getLoyaltyLinkText(), header.isChecked(), PrepayModelConverter.toModel(header.getLearnMoreLink())));
		}
	}

	/**
	 * The navigation menu goes onto the shared feed module, which parseLaunchAppModel creates
	 * before this runs. When menuFeed is present, its menu list must be non-null for toMenuModels.
	 */
	private void addNavigationMenu(PrepayLaunchAppModel launchAppModel, PageResponse16 launchResponse) {
		if (launchResponse.getModuleMap() != null) {
			NavigationMenuFeed menuFeed = launchResponse.getModuleMap().getNavigationMenu();
			if (menuFeed != null) {
				PrepayNavigationMenuModel menuModel = new PrepayNavigationMenuModel(PrepayModelConverter.toFeedModel(menuFeed));
				menuModel.setDisplayName(menuFeed.getDisplayName());
				menuModel.setSectionTitle(menuFeed.getDisplayRole());
				menuModel.setSectionSubtitle(menuFeed.getUserImageName());
				menuModel.setSectionFooter(menuFeed.getUserImageUrl());
				menuModel.setMenuItems(toMenuModels(menuFeed.getMenu()));
				launchAppModel.getFeedModule().setNavigationMenu(menuModel);
			}
		}
	}

	/**
	 * Walks the menu and returns as soon as the iterator is exhausted, so an empty menu gives an
	 * empty list. Each kept item becomes one PrepayMenuModel whose Action is built from the item's
	 * action map and name.
	 */
	private List<PrepayMenuModel> toMenuModels(List<NavigationMenuItem> menu) {
		Iterator iterator = menu.iterator();
		ArrayList<PrepayMenuModel> list = new ArrayList<>();
		while(true) {
			NavigationMenuItem item;
			// skip entries without an action map
			do {
				if (!iterator.hasNext()) {
					return list;
				}
				item = (NavigationMenuItem)iterator.next();
			} while(item == null || item.getActionMap() == null);

			// The item name is passed to the Action as well as to the menu model, so both carry
			// the same label.
			Action action = new Action(item.getActionMap().getActionType(), item.getActionMap().getPageType(), item.getName(), item.getActionMap().getApplicationContext(), item.getActionMap().getPresentationStyle());
			action.setExtraParams(item.getActionMap().getExtraParameters());
			PrepayMenuModel model = new PrepayMenuModel(item.getName(), action);
			model.setImageName(item.getImageName());
			model.setSubtitle(item.getAltImageName());
			model.setCaption(item.getSearchKey());
			model.setRoute(item.getSearchName());
			model.setTrackingId(item.getHighlightedColor());
			list.add(model);
		}
	}

	/**
	 * Converts the optional dialog and error pages in PageMap into launch model fields. A null
	 * PageMap skips all of them, and each page is handled independently when present.
	 */
	private void addTopLevelPages(PrepayLaunchAppModel launchAppModel, PageResponse16 launchResponse) {
		PageMap3 pageMap = launchResponse.getPageMap();
		if (pageMap == null) {
			return;
		}
		PrepayPage confirmSignOut = pageMap.getConfirmSignOut();
		PrepayPage leavingApp = pageMap.getLeavingApp();
		PrepayPage alertPage = pageMap.getReviewAlertPopUp();
		PrepayPage declineTncPage = pageMap.getDeclineFirstTimeTnc();
		MyFeedPage myFeedPage = pageMap.getMyFeed();
		if (confirmSignOut != null) {
			PrepayPageModel confirmPageModel = PrepayModelConverter.toPageModel(confirmSignOut);
			if (confirmPageModel.getButtonLinks() != null) {
				// For sign-out, link 0 is treated as "yes" and link 1 as "no"; both are then
				// passed to ConfirmOperation in (no, yes) order. At least two button links are
				// required whenever the list is non-null.
				OpenPageAction yes = confirmPageModel.getButtonLinks().get(0);
				OpenPageAction no = confirmPageModel.getButtonLinks().get(1);
				ConfirmOperation operation= new ConfirmOperation(confirmPageModel.getPageType(), confirmPageModel.getTitle(), no, yes);
				operation.setMessage(confirmPageModel.getMessage());
				launchAppModel.setPrimaryConfirmation(operation);
			}
		}
		if (leavingApp != null) {
			PrepayPageModel leavingAppModel = PrepayModelConverter.toPageModel(leavingApp);
			if (leavingAppModel.getButtonLinks() != null) {
				// The leaving-app dialog reads its links in the opposite order to sign-out: index
				// 0 is "no" and index 1 is "yes".
				OpenPageAction no = leavingAppModel.getButtonLinks().get(0);
				OpenPageAction yes = leavingAppModel.getButtonLinks().get(1);
				ConfirmOperation leavingAppOperation= new ConfirmOperation(leavingAppModel.getPageType(), leavingAppModel.getTitle(), no, yes);
				leavingAppOperation.setMessage(leavingAppModel.getMessage());
				launchAppModel.setSecondaryConfirmation(leavingAppOperation);
			}
		}
		if (alertPage != null) {
			// Only the review alert's message text is kept, in the PrepayMessageStore singleton;
			// addCachedPages separately caches the whole page from the raw tree.
			PrepayMessageStore.getInstance().setValue(alertPage.getMessage());
		}
		if(declineTncPage != null){
			PrepayPageModel declineTncModel = PrepayModelConverter.toPageModel(declineTncPage);
			// The decline-terms response carries only the page type, an empty screen heading, the
			// presentation style and the converted business error.
			BaseResponse response = new BaseResponse(declineTncModel.getPageType(),"",declineTncModel.getPresentationStyle());
			response.setBusinessError(BusinessErrorConverter.toModel(declineTncPage.getResponseInfo()));
			launchAppModel.setResponse(response);
		}
		// Builds a second feed page from PageMap.myFeed as the featured page. It repeats the top
		// bar check and mapping from parseLaunchAppModel and addPrimaryPage but sets no footer or
		// extras.
		if (myFeedPage != null) {
			String pageType = myFeedPage.getPageType();
			String title = myFeedPage.getScreenHeading();
			PrepayFeedPageModel prepayFeedPageModel = new PrepayFeedPageModel(pageType, title);
			BusinessError businessError = toModel(myFeedPage.getResponseInfo());

			if (businessError != null && !TextUtils.isEmpty(businessError.getMessageStyle()) && businessError.getMessageStyle().equalsIgnoreCase("TopPersistent")) {
				prepayFeedPageModel.setTopBarNotification(new PrepayTopBarNotificationModel(myFeedPage.getResponseInfo()));
			}

			prepayFeedPageModel.copyFrom(PrepayModelConverter.toPageModel(myFeedPage));
			prepayFeedPageModel.setSections(myFeedPage.getFeedOrder());
			prepayFeedPageModel.setHeadline(myFeedPage.getLoggedInMdn());
			prepayFeedPageModel.setName(myFeedPage.getName());
			prepayFeedPageModel.setRole(myFeedPage.getRole());
			prepayFeedPageModel.setCaption(myFeedPage.getPlanDescription());
			prepayFeedPageModel.setSubheading(myFeedPage.getSubscriberNumber());
			launchAppModel.setFeaturedFeedPage(prepayFeedPageModel);
		}

		// A Spanish support warning becomes an MFErrorModel whose error page takes its title,
		// message and button actions from the raw PageMap entry rather than from the converted
		// page model.
		if(pageMap.getSpanishSupportWarning() != null) {
			PrepayPageModel prepayFeedPageModel = PrepayModelConverter.toPageModel(pageMap.getSpanishSupportWarning());
			MFErrorModel errorModel = new MFErrorModel(prepayFeedPageModel.getPageType(), prepayFeedPageModel.getScreenHeading(), prepayFeedPageModel.getPresentationStyle());
			MFErrorPageModel errorPage = new MFErrorPageModel();
			errorPage.setTitle(pageMap.getSpanishSupportWarning().getTitle());
			errorPage.setMessage(pageMap.getSpanishSupportWarning().getMessage());
			errorPage.setButtonActionMap(PrepayModelConverter.toActionMap(pageMap.getSpanishSupportWarning().getButtonMap()));
			errorModel.setErrorPage(errorPage);
			launchAppModel.setErrorModel(errorModel);
		}
	}
}
