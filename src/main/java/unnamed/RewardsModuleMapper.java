/*
 * Converts a parsed rewards page response into view-model responses, one conversion per page
 * module. Each getter reads one entry from the response's module map and returns null when that
 * entry is absent. Otherwise most getters pair the module's name with a response built by a
 * private converter. The converters share helpers: toAction picks a card's fallback action,
 * getCoin reads credits from the month-rewards module, and two card-pairing methods walk a reward
 * list two at a time, handing each pair to a callback that adds it to the target view model. The
 * class holds no fields, so the getters can be called in any order and repeatedly.
 */
package unnamed;

import androidx.core.util.Pair;

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ButtonAtomConverter;
import com.cybemex.hss.myverizon.atomic.models.Alignment;
import com.cybemex.hss.myverizon.atomic.models.ButtonSize;
import com.cybemex.hss.myverizon.atomic.models.ButtonStyle;
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel;
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel;
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom;
import com.cybemex.mobilefirst.commonviews.models.Header;
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircularProgressBarAtomModel;
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircularProgressBarListModel;
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.CircularProgressBarMoleculeModel;
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.LeftShapeRightLabelMoleculeModel;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.Action1;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.familybase.models.FamilyLandingHeader;
import com.cybemex.mobilefirst.loyalty.models.Coin;
import com.cybemex.mobilefirst.loyalty.models.MonthsRewardsResponse;
import com.cybemex.mobilefirst.loyalty.models.MonthsRewardsViewModel;
import com.cybemex.mobilefirst.loyalty.models.TogetherRewardsCardResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.CountdownOfferResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.CountdownOfferViewModel;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.EntertainmentErrorModel;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.EntertainmentModuleResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.EntertainmentViewModel;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.ZeroEventsResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.ZeroEventsViewModel;
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.DeviceDollarDetailsResponse;
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.DeviceDollarRewardsViewModel;
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.MPlusHBonusModel;
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.TogetherRewardsBaseTileResponse;
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.TogetherRewardsBaseTileViewModel;
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.TogetherRewardsLevelTileResponse;
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.TogetherRewardsLevelTileViewModel;
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.VerizonUpNewHeaderResponse;
import com.cybemex.mobilefirst.loyalty.models.visaCard.DualUpSellGuideModel;
import com.cybemex.mobilefirst.loyalty.models.visaCard.DualUpSellTilesResponse;
import com.cybemex.mobilefirst.loyalty.models.visaCard.DualUpSellTilesViewModel;
import com.cybemex.mobilefirst.loyalty.models.visaCard.VerizonUpVisaCardResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The getters cast each built response to the caller-chosen type R without a check, which is why
 * unchecked warnings are suppressed. If a caller picks an R that does not match the built
 * response, the ClassCastException shows up where the value is used as R, not inside this class.
 */
@SuppressWarnings("unchecked")
public class RewardsModuleMapper {

  /**
   * Builds the month-rewards tile from the page-level data and the month-rewards module, and
   * returns null when that module is missing.
   */
  public Pair<String, MonthsRewardsResponse> getMonthsRewards(ModulePageResponse2 modulePageResponse) {
    RewardsPage page = modulePageResponse.getModuleMap();
    MonthRewardsModule deal = page.getMonthRewards();
    ModularPage modularPage = modulePageResponse.getPage();
    // The footnote defaults to the page message and is replaced below only when a track-progress
    // link is present.
    String footnote = modularPage.getMessage();
    Action action = null;
    if (modularPage.getButtonMap() != null) {
      ButtonAction buttonAction = modularPage.getButtonMap().getTrackProgressLink();
      if (buttonAction != null) {
        action = ButtonActionMapper4.toModel(buttonAction);
        // A present track-progress link wins over the page message even when its title prefix is
        // null, and the same link becomes the header's action.
        footnote = buttonAction.getTitlePrefix();
      }
    }

    // The header and coin are built before the module is checked, so when the month-rewards module
    // is missing they are thrown away and null is returned.
    FamilyLandingHeader header = new FamilyLandingHeader(modularPage.getTitle(), footnote, action);
    Coin coin = getCoin(page);
    if (deal == null)
      return null;
    MonthsRewardsViewModel monthsRewards =
        new MonthsRewardsViewModel(coin, header, deal.getDescription());
    // Adds the reward cards as pairs. Nothing is added when the reward list is null or empty, so
    // the view model can end up with a header, coin and description only.
    addRewardCards(deal, monthsRewards);
    monthsRewards.setAction(toAction(deal.getButtonMap()));
    // The view model's own footnote is the page description, separate from the header footnote
    // chosen above.
    monthsRewards.setFootnote(modularPage.getDescription());
    monthsRewards.setSelected(modularPage.isFor3_0());
    // The module name serves both as the pair key and as the response's name.
    return new Pair(deal.getModuleName(), new MonthsRewardsResponse(deal.getModuleName(), monthsRewards));
  }

  /**
   * Reads the fios-user entry and turns it into a base tile. The three getters below follow the
   * same pattern for their own error-info entries, so all four render through toBaseTileResponse
   * and differ only in which map entry they read.
   */
  public <R extends BaseResponse> Pair<String, R> getFiosUserTile(ModulePageResponse2 modulePageResponse) {
    ErrorInfo3 errorInfo =
        modulePageResponse.getModuleMap().getFiosUser();
    if (errorInfo != null) {
      return new Pair<String, R>(errorInfo.getModuleName(), (R) toBaseTileResponse(errorInfo));
    }
    return null;
  }

  public <R extends BaseResponse> Pair<String, R> getLabelWithLinkTile(ModulePageResponse2 modulePageResponse) {
    ErrorInfo3 errorInfo = modulePageResponse.getModuleMap().getLabelWithLink();
    if (errorInfo != null) {
      return new Pair<String, R>(errorInfo.getModuleName(), (R) toBaseTileResponse(errorInfo));
    }
    return null;
  }

  public <R extends BaseResponse> Pair<String, R> getVzUp101Tile(ModulePageResponse2 modulePageResponse) {
    ErrorInfo3 errorInfo = modulePageResponse.getModuleMap().getVzUp101();
    if (errorInfo != null) {
      return new Pair<String, R>(errorInfo.getModuleName(), (R) toBaseTileResponse(errorInfo));
    }
    return null;
  }

  public <R extends BaseResponse> Pair<String, R> getFiosLinkTile(ModulePageResponse2 modulePageResponse) {
    ErrorInfo3 errorInfo = modulePageResponse.getModuleMap().getFiosLink();
    if (errorInfo != null) {
      return new Pair<String, R>(errorInfo.getModuleName(), (R) toBaseTileResponse(errorInfo));
    }
    return null;
  }

  <R extends BaseResponse> Pair<String, R> getVisaCardModule(ModulePageResponse2 modulePageResponse) {
    // Both the card module and the pre-sales tickets entry go through toVisaCardResponse, so both
    // render with the same model and the same three button keys.
    ModuleInfo2 moduleInfo = modulePageResponse.getModuleMap().getCardModule();
    if (moduleInfo != null) {
      return new Pair<String, R>(moduleInfo.getModuleName(), (R) toVisaCardResponse(moduleInfo));
    }
    return null;
  }

  <R extends BaseResponse> Pair<String, R> getPreSalesTicketsCard(ModulePageResponse2 modulePageResponse) {
    ModuleInfo2 moduleInfo = modulePageResponse.getModuleMap().getPreSalesTickets();
    if (moduleInfo != null) {
      return new Pair<String, R>(moduleInfo.getModuleName(), (R) toVisaCardResponse(moduleInfo));
    }
    return null;
  }

  <R extends BaseResponse> Pair<String, R> getDualUpSellTiles(ModulePageResponse2 modulePageResponse) {
    // The pair is keyed by the module's name, but the response itself is always named
    // "dualUpsellTilesModule" by the converter.
    DualUpsellTilesModule dualUpsellTiles = modulePageResponse.getModuleMap().getDualUpsellTilesModule();
    if (dualUpsellTiles != null) {
      return new Pair<String, R>(dualUpsellTiles.getModuleName(), (R) toDualUpSellResponse(dualUpsellTiles));
    }
    return null;
  }

  public <R extends BaseResponse> Pair<String, R> getDeviceDollarDetails(ModulePageResponse2 modulePageResponse) {
    DeviceDollarRewardsModule deviceDollar =
        modulePageResponse.getModuleMap().getDeviceDollarRewards();
    if (deviceDollar != null) {
      return new Pair<String, R>(deviceDollar.getModuleName(), (R) toDeviceDollarResponse(deviceDollar));
    }
    return null;
  }

  /**
   * Unlike the other getters, this returns the response itself without a name pair. The response
   * is always named "headerModule", and null is returned when the header module is absent.
   */
  public VerizonUpNewHeaderResponse getVerizonUpNewHeader(ModulePageResponse2 modulePageResponse) {
    SummaryCard headerModule = modulePageResponse.getModuleMap().getHeaderModule();
    if (headerModule != null) {
      return toVerizonUpHeaderResponse(headerModule, modulePageResponse);
    }
    return null;
  }

  public <R extends BaseResponse> Pair<String, R> getTogetherRewards(ModulePageResponse2 modulePageResponse) {
    // The together-rewards entry has the same type as the month-rewards module, but it is
    // converted into a title, message and actions card rather than into reward pairs.
    MonthRewardsModule monthRewards = modulePageResponse.getModuleMap().getTogetherRewards();
    if (monthRewards != null) {
      return new Pair<String, R>(monthRewards.getModuleName(),
          (R) toTogetherCardResponse(monthRewards));
    }
    return null;
  }

  public <R extends BaseResponse> Pair<String, R> getTogetherRewardsLevelTile(ModulePageResponse2 modulePageResponse) {
    RewardDetailsModule togetherRewardDetails =
        modulePageResponse.getModuleMap().getTogetherRewardDetails();
    if (togetherRewardDetails != null) {
      return new Pair<String, R>(togetherRewardDetails.getModuleName(),
          (R) toLevelTileResponse(togetherRewardDetails));
    }
    return null;
  }

  public <R extends BaseResponse> Pair<String, R> getZeroEvents(ModulePageResponse2 modulePageResponse) {
    // Uses the same conversion as getZeroEventsResponse; the only difference is that this one
    // wraps the result in a pair keyed by the module name.
    NoTicketCountdownModule noTicketCountdownRewards =
        modulePageResponse.getModuleMap().getNoTicketCountdownRewards();
    if (noTicketCountdownRewards != null) {
      return new Pair<String, R>(noTicketCountdownRewards.getModuleName(),
          (R) toZeroEventsResponse(noTicketCountdownRewards));
    }
    return null;
  }

  public <R extends BaseResponse> Pair<String, R> getEntertainmentModule(ModulePageResponse2 modulePageResponse) {
    EntertainmentRewardsModule entertainmentRewardsModule =
        modulePageResponse.getModuleMap().getEntertainmentRewards();
    if (entertainmentRewardsModule != null) {
      // The page map is passed along so that an error screen held there can become the
      // entertainment view's error model.
      return new Pair<String, R>(entertainmentRewardsModule.getModuleName(),
          (R) toEntertainmentResponse(entertainmentRewardsModule,
              modulePageResponse.getPageMap()));
    }
    return null;
  }

  /**
   * Returns the zero-events response without a name, and null when the no-ticket countdown module
   * is absent.
   */
  public BaseResponse getZeroEventsResponse(ModulePageResponse2 modulePageResponse) {
    NoTicketCountdownModule noTicketCountdownRewards =
        modulePageResponse.getModuleMap().getNoTicketCountdownRewards();
    if (noTicketCountdownRewards != null) {
      return toZeroEventsResponse(noTicketCountdownRewards);
    }
    return null;
  }

  public <R extends BaseResponse> Pair<String, R> getNoEventsModule(ModulePageResponse2 modulePageResponse) {
    // Reads the same month-rewards entry that getMonthsRewards uses, but renders it as a
    // zero-events view that carries the credit count.
    MonthRewardsModule monthRewards = modulePageResponse.getModuleMap().getMonthRewards();
    if (monthRewards != null) {
      return new Pair<String, R>(monthRewards.getModuleName(),
          (R) toZeroEventsWithCoin(monthRewards, modulePageResponse));
    }
    return null;
  }

  public <R extends BaseResponse> Pair<String, R> getMonthClaimedRewards(ModulePageResponse2 modulePageResponse) {
    // Claimed rewards use the same tile model as the level tile, but without the bonus section.
    RewardDetailsModule deal = modulePageResponse.getModuleMap().getMonthClaimedRewards();
    if(deal !=null){
      return new Pair<String,R>(deal.getModuleName(), (R) toMonthClaimedResponse(deal));
    }
    return null;

  }

  /**
   * Builds the countdown offer: a header from the module's title and description, the shared coin,
   * and reward pairs with countdown flags applied.
   */
  public <R extends BaseResponse> Pair<String, R> getCountdownOffer(ModulePageResponse2 modulePageResponse) {
    RewardsPage page = modulePageResponse.getModuleMap();
    TicketCountdownModule ticketCountdownRewards = page.getTicketCountdownRewards();
    if (ticketCountdownRewards == null)
      return null;
    // The view-details link becomes the fallback action for every card in this offer.
    Action cardAction = toAction(ticketCountdownRewards.getButtonMap());
    Coin coin = getCoin(page);
    Header header = new Header(ticketCountdownRewards.getTitle(), ticketCountdownRewards.getDescription());
    CountdownOfferViewModel countdownModel = new CountdownOfferViewModel(header, coin);
    // The selection flag comes from the page's isFor3_0, which is the same flag applyCountDown
    // checks before marking a reward.
    countdownModel.setSelected(modulePageResponse.getPage().isFor3_0());
    // Cards are added only when the reward list is non-empty and the page has a choose-rewards
    // tab. Otherwise the model keeps just its header and coin.
    addCountdownCards(modulePageResponse, ticketCountdownRewards, cardAction, countdownModel);
    // The bottom description is set only when it is non-null, so the model's own default is kept
    // otherwise.
    if (ticketCountdownRewards.getBottomDescription() != null) {
      countdownModel.setBottomDescription(ticketCountdownRewards.getBottomDescription());
    }
    // The pair key is the module name, while the response name is fixed as "CountdownOfferPage".
    return new Pair<String, R>(ticketCountdownRewards.getModuleName(),
        (R) new CountdownOfferResponse("CountdownOfferPage", countdownModel));
  }

  /**
   * The entry's link is stored twice: once as a converted Action for the primary action, and once
   * as the raw ButtonAction. The home-and-reward link and the FAQ link go through
   * ButtonActionMapper3 as the secondary and tertiary actions.
   */
  private TogetherRewardsBaseTileResponse toBaseTileResponse(ErrorInfo3 errorInfo) {
    TogetherRewardsBaseTileViewModel togetherRewardsBaseTileViewModel =
        new TogetherRewardsBaseTileViewModel();
    togetherRewardsBaseTileViewModel.setTitle(errorInfo.getTitle());
    togetherRewardsBaseTileViewModel.setMessage(errorInfo.getMessage());
    togetherRewardsBaseTileViewModel.setPrimaryAction(ButtonActionMapper4.toModel(errorInfo.getLink()));
    togetherRewardsBaseTileViewModel.setButtonAction(errorInfo.getLink());
    togetherRewardsBaseTileViewModel.setTextColor(errorInfo.getTextColor());
    togetherRewardsBaseTileViewModel.setBackgroundColor(errorInfo.getBackgroundColor());
    togetherRewardsBaseTileViewModel.setSecondaryAction(ButtonActionMapper3.convertAction(errorInfo.getHomeAndRewardLink()));
    togetherRewardsBaseTileViewModel.setTertiaryAction(ButtonActionMapper3.convertAction(errorInfo.getFaqLink()));
    return new TogetherRewardsBaseTileResponse(errorInfo.getModuleName(),
        togetherRewardsBaseTileViewModel);
  }

  /**
   * Fills an item-details model from the summary card. The card's collapsed title and collapsed
   * dollar value land in the footnote and bottom description fields.
   */
  private VerizonUpNewHeaderResponse toVerizonUpHeaderResponse(SummaryCard summaryCard,
      ModulePageResponse2 modulePageResponse) {
    ItemDetailsModel itemDetailsModel = new ItemDetailsModel();
    itemDetailsModel.setLabel(summaryCard.getEyebrowText());
    itemDetailsModel.setLineItems(summaryCard.getDollarValue());
    // The description link is converted twice, once per setter, so the secondary action and the
    // link action are separate results built from the same input.
    itemDetailsModel.setSecondaryAction(ButtonActionMapper4.toModel(summaryCard.getDescriptionLink()));
    itemDetailsModel.setLinkAction(ButtonActionMapper4.toModel(summaryCard.getDescriptionLink()));
    itemDetailsModel.setTitle(summaryCard.getTitle());
    itemDetailsModel.setFootnote( (summaryCard.getCollapsedTitle()));
    itemDetailsModel.setBottomDescription(summaryCard.getCollapsedDollarValue());
    itemDetailsModel.setDescription(summaryCard.getDescription());
    // Whether the header collapses is taken from the page's isShowErrorHeaderModule flag, not from
    // the summary card.
    itemDetailsModel
        .setCollapsible(modulePageResponse.getPage().isShowErrorHeaderModule());

    HashMap<String, ButtonActionWithExtraParams> buttonMap = summaryCard.getButtonMap();
    // The action map is always set, so it is empty rather than null when the card has no buttons.
    HashMap<String, Action> actionMap = new HashMap<String, Action>();
    // Only the three named keys are copied, and any other key is dropped. For example, a button
    // map with "firstButton" and "help" yields a map holding only "firstButton".
    if (buttonMap != null) {
      if (buttonMap.containsKey("firstButton"))
        actionMap.put("firstButton",
            ButtonActionMapper4.toModel(buttonMap.get("firstButton")));
      if (buttonMap.containsKey("secondButton"))
        actionMap.put("secondButton",
            ButtonActionMapper4.toModel(buttonMap.get("secondButton")));
      if (buttonMap.containsKey("activityButton"))
        actionMap.put("activityButton",
            ButtonActionMapper4.toModel(buttonMap.get("activityButton")));
    }
    itemDetailsModel.setButtonMap(actionMap);
    return new VerizonUpNewHeaderResponse("headerModule", itemDetailsModel);
  }

  /**
   * Builds the pre-sales model from the module's title, message and image, plus up to three
   * converted buttons.
   */
  private VerizonUpVisaCardResponse toVisaCardResponse(ModuleInfo2 moduleInfo) {
    PreSalesModel preSalesModelInfo = new PreSalesModel();
    preSalesModelInfo.setModuleName(moduleInfo.getModuleName());
    preSalesModelInfo.setTitle(moduleInfo.getTitle());
    preSalesModelInfo.setMessage(moduleInfo.getMessage());
    preSalesModelInfo.setImageURL(moduleInfo.getImageURL());
    HashMap<String, Action> actionMap = new HashMap<String, Action>();
    HashMap<String, ButtonActionWithExtraParams> buttonMap = moduleInfo.getButtonMap();
    // Key lookups are case-sensitive. "learnMoreLink" is lower camel case, while "PrimaryButton"
    // and "SecondaryButton" start with a capital, so an entry keyed "primaryButton" would be
    // dropped.
    if (buttonMap != null &&
        buttonMap.containsKey("learnMoreLink"))
      actionMap.put("learnMoreLink", ButtonActionMapper4.toModel(buttonMap.get("learnMoreLink")));
    if (buttonMap != null && buttonMap.containsKey("PrimaryButton"))
      actionMap.put("PrimaryButton",
          ButtonActionMapper4.toModel(buttonMap.get("PrimaryButton")));
    if (buttonMap != null && buttonMap.containsKey("SecondaryButton"))
      actionMap.put("SecondaryButton",
          ButtonActionMapper4.toModel(buttonMap.get("SecondaryButton")));
    preSalesModelInfo.setButtonMap(actionMap);
    return new VerizonUpVisaCardResponse(moduleInfo.getModuleName(), preSalesModelInfo);
  }

  /**
   * Converts each guide into a tile model, keeping the guides in their original order.
   */
  private DualUpSellTilesResponse toDualUpSellResponse(DualUpsellTilesModule dualUpsellTiles) {
    DualUpSellTilesViewModel viewModel = new DualUpSellTilesViewModel();
    viewModel.setModuleName(dualUpsellTiles.getModuleName());
    List<GuideItem> tiles = dualUpsellTiles.getGuides();
    List<DualUpSellGuideModel> guideModels = new ArrayList<>();
    // A null guide list yields an empty tile list rather than null.
    if (tiles != null) {
      for (int i = 0; i < tiles.size(); i++) {
        DualUpSellGuideModel guideModel = new DualUpSellGuideModel();
        GuideItem dualUpsellTile = tiles.get(i);
        guideModel.setTitle(dualUpsellTile.getTitle());
        guideModel.setMessage(dualUpsellTile.getMessage());
        guideModel.setBackgroundImageURL(dualUpsellTile.getBackgroundImageURL());
        // Each guide gets its own map, so one guide's actions never show up on another guide.
        HashMap<String, Action> actionMap = new HashMap<>();
        HashMap<String, ButtonActionWithExtraParams> buttonMap = dualUpsellTile.getButtonMap();
        if (buttonMap != null) {
          if (buttonMap.containsKey("link"))
            actionMap.put("link",
                ButtonActionMapper4.toModel(buttonMap.get("link")));
          // Only "link" and the AppConstants.KEY_ACTION entry are converted. Any other button is
          // available only through the raw map set below.
          if (buttonMap.containsKey(AppConstants.KEY_ACTION))
            actionMap.put(AppConstants.KEY_ACTION,
                ButtonActionMapper4.toModel(buttonMap.get(AppConstants.KEY_ACTION)));
        }
        guideModel.setButtonMap(actionMap);
        // The raw map is kept next to the converted one. It is null when the guide has no buttons,
        // while the converted map is then empty.
        guideModel.setButtonExtraParamsMap(buttonMap);
        guideModels.add(guideModel);
      }
    }
    viewModel.setGuideModels(guideModels);
    return new DualUpSellTilesResponse("dualUpsellTilesModule", viewModel);
  }

  /**
   * Copies the module's fields onto a view model, then builds the circular progress bar from that
   * view model.
   */
  private DeviceDollarDetailsResponse toDeviceDollarResponse(
      DeviceDollarRewardsModule deviceDollar) {
    DeviceDollarRewardsViewModel viewModel = new DeviceDollarRewardsViewModel();
    viewModel.setButtonMap(deviceDollar.getButtonMap());
    viewModel.setDescription(deviceDollar.getDescription());
    viewModel.setLevelDetails(deviceDollar.getDeviceDollarDetails());
    viewModel.setFootnote(deviceDollar.getFootnote());
    viewModel.setSectionTitle(deviceDollar.getSectionTitle());
    viewModel.setSubtitle(deviceDollar.getSubtitle());
    viewModel.setTermsText(deviceDollar.getTermsText());
    viewModel.setEligible(deviceDollar.isEligible());
    viewModel.setEnrolled(deviceDollar.isEnrolled());
    viewModel.setLinks(deviceDollar.getLinks());
    DeviceDollarDetailsResponse deviceDollarDetailsResponse =
        new DeviceDollarDetailsResponse("deviceDollarRewardsPage", viewModel);
    // The progress bar reads the view model's level details, links and buttons, so this call must
    // stay after all the setters above.
    deviceDollarDetailsResponse.setProgressBarModel(toCircularProgressBar(viewModel));
    return deviceDollarDetailsResponse;
  }

  /**
   * The title, message and description go into a TitleMessageActions. The primary action is set
   * only when the button map has a primary button.
   */
  private TogetherRewardsCardResponse toTogetherCardResponse(MonthRewardsModule monthRewards) {
    TitleMessageActions titleMessageActions =
        new TitleMessageActions(monthRewards.getTitle(),
            monthRewards.getMessage(),monthRewards.getDescription());
    if (monthRewards.getButtonMap() != null && monthRewards.getButtonMap().getPrimaryButton() != null) {
      titleMessageActions.setPrimaryAction(
          ButtonActionMapper4.toModel(monthRewards.getButtonMap().getPrimaryButton()));
    }
    // Only the first link is used, as the secondary action. It is cast to ButtonAction before
    // conversion, and an empty or null list leaves no secondary action.
    if (monthRewards.getLinks() != null && monthRewards.getLinks().size() > 0) {
      titleMessageActions
          .setSecondaryAction(ButtonActionMapper4.toModel((ButtonAction) monthRewards.getLinks().get(0)));
    }
    return new TogetherRewardsCardResponse("togetherRewards",
        titleMessageActions);
  }

  /**
   * Builds the level tile, with its levels, converted button actions, an optional bonus section
   * and an optional reward card.
   */
  private TogetherRewardsLevelTileResponse toLevelTileResponse(
      RewardDetailsModule togetherRewardDetails) {
    HashMap<String, Action> actionMap =
        ButtonActionMapper3.convertActions(togetherRewardDetails.getButtonMap());
    TogetherRewardsLevelTileViewModel tileViewModel = new TogetherRewardsLevelTileViewModel(
        togetherRewardDetails.getTitle(), togetherRewardDetails.getRewardLevels(), actionMap,
        togetherRewardDetails.getSectionTitle());
    tileViewModel.setMessage(togetherRewardDetails.getMessage());
    // The bonus-eligibility flag is copied even when there is no bonus section.
    tileViewModel.setEligibleForBonus(togetherRewardDetails.isEligibleForBonus());
    LineItem3 bonusContent = togetherRewardDetails.getBonusSection();
    // A bonus model exists only when the module has a bonus section, and it is always marked
    // visible.
    if (bonusContent != null) {
      MPlusHBonusModel bonusModel = new MPlusHBonusModel();
      bonusModel.setTitle(bonusContent.getTitle());
      bonusModel.setMessage(bonusContent.getMessage());
      bonusModel.setColor(-1);
      bonusModel.setBonusVisible(true);
      tileViewModel.setBonusModel(bonusModel);
    }
    // The "viewDetailsLink" action from the converted map is the card's fallback action. The card
    // is built with no choose-rewards action and is not flaggable.
    if (togetherRewardDetails.getRewardItems() != null) {
      tileViewModel
          .setRewardCard(RewardsCardConverter.convertCard(togetherRewardDetails.getRewardItems(),
              actionMap.get("viewDetailsLink"), null, false));
    }
    return new TogetherRewardsLevelTileResponse(
        "togetherRewardsLevelTilePage", tileViewModel);
  }

  private TogetherRewardsLevelTileResponse toMonthClaimedResponse(
      RewardDetailsModule togetherRewardDetails) {
    HashMap<String,Action> actionMap = new HashMap<String,Action>();
    // The converted map replaces the empty map created on the line above.
    actionMap = ButtonActionMapper3.convertActions(togetherRewardDetails.getButtonMap());
    TogetherRewardsLevelTileViewModel tileViewModel = new TogetherRewardsLevelTileViewModel(
        togetherRewardDetails.getTitle(), togetherRewardDetails.getRewardLevels(), actionMap,
        togetherRewardDetails.getSectionTitle());
    tileViewModel.setMessage(togetherRewardDetails.getMessage());
    if( togetherRewardDetails.getRewardItems() !=null){
      tileViewModel.setRewardCard(RewardsCardConverter.convertCard
          (togetherRewardDetails.getRewardItems(), actionMap.get("viewDetailsLink"), null,false));
    }
    return new TogetherRewardsLevelTileResponse("monthClaimedRewards",tileViewModel);
  }

  /**
   * The final constructor argument is the coin count, fixed at 0 here. toZeroEventsWithCoin passes
   * the credit count in the same position.
   */
  private ZeroEventsResponse toZeroEventsResponse(NoTicketCountdownModule noTicketCountdownRewards) {
    ZeroEventsViewModel viewModel =
        new ZeroEventsViewModel(noTicketCountdownRewards.getTitle(),
            noTicketCountdownRewards.getImageUrl(), noTicketCountdownRewards.getNoRewardText(),
            noTicketCountdownRewards.getDescription(),
            noTicketCountdownRewards.getBottomDescription(), 0);
    // Whether the view starts collapsed follows the module's hide-ticket-carousel value.
    viewModel.setCollapsed(noTicketCountdownRewards.getHideTicketCarousel());
    return new ZeroEventsResponse("NoEventsPage", viewModel);
  }

  private ZeroEventsResponse toZeroEventsWithCoin(MonthRewardsModule monthRewards,
      ModulePageResponse2 modulePageResponse) {
    // Starts at 0 and takes the credits, narrowed to int by the cast, only when they are non-zero.
    // For example, 0 credits gives 0 and 25 credits gives 25.
    int coin = 0;
    if (monthRewards.getCredits() != 0)
      coin = (int) monthRewards.getCredits();
    // The page title and page message fill the first two slots, where toZeroEventsResponse uses
    // the module's title and image URL. The fourth slot is an empty string.
    ZeroEventsViewModel viewModel =
        new ZeroEventsViewModel(modulePageResponse.getPage().getTitle(),
            modulePageResponse.getPage().getMessage(), monthRewards.getNoRewardText(), "",
            monthRewards.getDescription(), coin);
    // This view is always marked hidden, and the page description becomes its extra text.
    viewModel.setHidden(true);
    viewModel.setExtraText(modulePageResponse.getPage().getDescription());
    return new ZeroEventsResponse("NoEventsPage", viewModel);
  }

  private EntertainmentModuleResponse toEntertainmentResponse(
      EntertainmentRewardsModule entertainmentModule,
      UpgradePage upgradeModule) {
    // The browse-offers link from the module's button map becomes the view's action. The error
    // model is null when the page map carries no error.
    return new EntertainmentModuleResponse("entertainmentRewardsPage",
        new EntertainmentViewModel(entertainmentModule.getBackgroundUrl(),
            entertainmentModule.getDescription(), entertainmentModule.getTitle(),
            entertainmentModule.getBrowserTitle(), toEntertainmentError(upgradeModule),
            ButtonActionMapper4.toModel(entertainmentModule.getButtonMap().getBrowseOffersLink())));
  }

  /**
   * Returns null when there is no page map or the page map has no error screen.
   */
  private EntertainmentErrorModel toEntertainmentError(UpgradePage upgradeModule) {
    if (upgradeModule != null) {
      ScreenModel2 error = upgradeModule.getError();
      if (error != null) {
        EntertainmentErrorModel entertainmentErrorModel = new EntertainmentErrorModel(error.getPageType(),
            error.getScreenHeading(), error.getTitle(), error.getMessage(),
            error.getPresentationStyle(), error.getHeaderLogo());

        // The primary action is set only when the error's "PrimaryButton" entry is non-null.
        // ConverterUtils2 then receives the whole button map.
        if (error.getButtonMap().get("PrimaryButton") != null)
          entertainmentErrorModel.setPrimaryAction(ConverterUtils2.getPrimaryAction(error.getButtonMap()));
        return entertainmentErrorModel;
      }
      return null;
    }
    return null;
  }

  /**
   * Returns the first tab whose page type is "chooseRewardsPage", converted to an Action. Calling
   * equals on the literal keeps a null page type from matching.
   */
  private Action findChooseRewardsAction(List<ButtonActionWithExtraParams> tabs) {
    if (tabs == null)
      return null;
    for (ButtonActionWithExtraParams action : tabs) {
      if ("chooseRewardsPage".equals(action.getPageType())) {
        return ButtonActionMapper4.toModel(action);
      }
    }
    return null;
  }

  /**
   * Only the view-details link counts. A button map without it gives null, just like a missing
   * map.
   */
  private Action toAction(RewardButtonMap buttonMap) {
    if (buttonMap == null)
      return null;
    if (buttonMap.getViewDetailsLink() != null) {
      return ButtonActionMapper4.toModel(buttonMap.getViewDetailsLink());
    }
    return null;
  }


  private void addRewardCards(MonthRewardsModule monthRewards, MonthsRewardsViewModel monthsModel) {
    // The fallback action is worked out before the empty check, but it is used only when there are
    // rewards to pair.
    final Action cardAction = toAction(monthRewards.getButtonMap());
    if (monthRewards.getRewards() == null || monthRewards.getRewards().size() <= 0)
      return;

    // Month-reward cards get no choose-rewards action and are always flaggable. Each pair is
    // handed to the callback, which adds it to the view model in list order.
    this.buildCardPairsFlagged(cardAction, monthRewards.getRewards(), new Action1<Pair<RewardCard, RewardCard>>() {
      @Override
      public void execute(Pair<RewardCard, RewardCard> o) {
        addPair(o);
      }

      public void addPair(Pair<RewardCard, RewardCard> rewardCardRewardCardPair) {
        monthsModel.addRewardPair(rewardCardRewardCardPair);
      }
    }, null, true);

  }

  /**
   * Adds countdown reward pairs to the model, but only when the reward list is non-empty and a
   * choose-rewards action can be found.
   */
  private void addCountdownCards(ModulePageResponse2 modulePageResponse,
      TicketCountdownModule ticketCountdownRewards, final Action cardAction,
      final CountdownOfferViewModel countdownModel) {
    if (ticketCountdownRewards.getRewards() == null || ticketCountdownRewards.getRewards().size() <= 0)
      return;

    ModularPage page = modulePageResponse.getPage();
    // Without a choose-rewards tab on the page, no cards are added at all, even when rewards
    // exist.
    Action chooseRewardsAction = findChooseRewardsAction(page.getTabs());
    if (chooseRewardsAction == null)
      return;

    // Each pair goes through the callback into the countdown model. The page supplies both the
    // countdown rule and the flaggable setting.
    this.buildCardPairs(cardAction, ticketCountdownRewards.getRewards(), new Action1<Pair<RewardCard, RewardCard>>() {
      @Override
      public void execute(Pair<RewardCard, RewardCard> o) {
        addPair(o);
      }

      public void addPair(Pair<RewardCard, RewardCard> rewardCardRewardCardPair) {
        countdownModel.addRewardPair(rewardCardRewardCardPair);
      }
    }, chooseRewardsAction, page);
  }

  // Emits the rewards two at a time; an odd last reward is paired with an empty card.
  private void buildCardPairs(Action actionFallback, List<Reward> cards,
      Action1<Pair<RewardCard, RewardCard>> pairAction,
      final Action chooseRewardsAction, ModularPage page
  ) {
    // Example with 5 rewards: pairCount is 2. The loop reads indexes 0 to 3 as two pairs, then the
    // odd check reads index 4 into a third pair.
    int pairCount = cards.size() / 2;
    int idx = -1;
    for (int i = 0; i < pairCount; i++) {
      Reward card = cards.get(++idx);
      // The countdown flag is set on the reward itself before conversion, so the converter sees
      // it.
      applyCountDown(card, page);
      RewardCard cardOne = RewardsCardConverter.convertCard(card, actionFallback, chooseRewardsAction, page.isFlaggable());

      card = cards.get(++idx);
      applyCountDown(card, page);
      RewardCard cardTwo = RewardsCardConverter.convertCard(card, actionFallback, chooseRewardsAction, page.isFlaggable());
      pairAction.execute(new Pair<RewardCard, RewardCard>(cardOne, cardTwo));
    }
    // When the count is odd, the last reward pairs with whatever emptyRewardCard returns.
    if (isOddCount(cards)) {
      Reward card = cards.get(++idx);
      applyCountDown(card, page);
      RewardCard cardOne = RewardsCardConverter.convertCard(card, actionFallback, chooseRewardsAction, page.isFlaggable());
      RewardCard cardTwo = emptyRewardCard(cards);
      pairAction.execute(new Pair<RewardCard, RewardCard>(cardOne, cardTwo));
    }
  }

  /**
   * Same pairing as buildCardPairs, but with no countdown step and with the flaggable value taken
   * from the caller instead of the page.
   */
  private void buildCardPairsFlagged(Action actionFallback, List<Reward> cards,
      Action1<Pair<RewardCard, RewardCard>> pairAction,
      final Action chooseRewardsAction,
      boolean flaggable
  ) {
    int pairCount = cards.size() / 2;
    int idx = -1;
    for (int i = 0; i < pairCount; i++) {
      RewardCard cardOne = RewardsCardConverter.convertCard(cards.get(++idx), actionFallback, chooseRewardsAction, flaggable);
      RewardCard cardTwo = RewardsCardConverter.convertCard(cards.get(++idx), actionFallback, chooseRewardsAction, flaggable);
      pairAction.execute(new Pair<RewardCard, RewardCard>(cardOne, cardTwo));
    }
    if (isOddCount(cards)) {
      RewardCard cardOne = RewardsCardConverter.convertCard(cards.get(++idx), actionFallback, chooseRewardsAction, flaggable);
      RewardCard cardTwo = emptyRewardCard(cards);
      pairAction.execute(new Pair<RewardCard, RewardCard>(cardOne, cardTwo));
    }
  }

  private void applyCountDown(Reward reward, ModularPage page) {
    // A reward is marked for countdown only when its image is both greyed out and lockable and the
    // page is a 3.0 page. The flag stays on the Reward object after this call.
    if (reward.getGreyOutImage() && reward.getLockableImage() && page.isFor3_0()) {
      reward.setCountDown(true);
    }
  }

  /**
   * Reads credits from the month-rewards module, so the coin is null whenever that module is
   * absent, even on the countdown page.
   */
  private Coin getCoin(RewardsPage page) {
    MonthRewardsModule deal = page.getMonthRewards();
    if (deal == null)
      return null;
    return new Coin(deal.getCredits(), "");
  }

  private boolean isOddCount(List<Reward> cards) {
    // The remainder of the size divided by 2 is non-zero for odd sizes, for example 5 % 2 = 1,
    // which triggers the single trailing pair.
    return cards.size() % 2 != 0;
  }

  /**
   * Returns null whatever the list holds, so the second card of an odd trailing pair is null. The
   * list parameter is not read.
   */
  private RewardCard emptyRewardCard(List<Reward> cards) {
    return null;
  }

  /**
   * Builds the circular progress bar from the device-dollar view model. Each level becomes a wheel
   * segment and also a legend row.
   */
  private CircularProgressBarMoleculeModel toCircularProgressBar(DeviceDollarRewardsViewModel deviceDollar) {
    CircularProgressBarMoleculeModel progressBarModel = new CircularProgressBarMoleculeModel();

    List<PieSlice> pieSlices = deviceDollar.getLevelDetails();
    List<CircularProgressBarListModel> progressBarList = new ArrayList<CircularProgressBarListModel>();
    List<LeftShapeRightLabelMoleculeModel> leftShapeRightLabelList = new ArrayList<>();

    // With no level details, both the segment list and the legend list stay empty.
    if (pieSlices != null) {
      int sliceCount = pieSlices.size();
      for (int i = 0; i < sliceCount; i++) {
        PieSlice pieSlice = pieSlices.get(i);
        CircularProgressBarListModel model = new CircularProgressBarListModel();
        model.setPercentage(Float.valueOf(pieSlice.getWheelPercentage()));
        model.setColor(pieSlice.getColor());
        // The same title and message label instances are shared by the segment model and the
        // legend molecule built from this level.
        LabelAtomModel titleAtom = new LabelAtomModel();
        titleAtom.setMoleculeName("label");
        titleAtom.setText(pieSlice.getTitle());

        LabelAtomModel messageAtom = new LabelAtomModel();
        messageAtom.setMoleculeName("label");
        messageAtom.setText(pieSlice.getMessage());

        model.setLabel(titleAtom);
        model.setMessage(messageAtom);
        progressBarList.add(model);
        LeftShapeRightLabelMoleculeModel molecularModel = new LeftShapeRightLabelMoleculeModel(pieSlice.getColor(),
            titleAtom, messageAtom);
        molecularModel.setMoleculeName("leftShapeRightLabelMolecule");
        leftShapeRightLabelList.add(molecularModel);
      }
    }
    LabelAtomModel lineItem1 = new LabelAtomModel();
    LabelAtomModel lineItem2 = new LabelAtomModel();
    // These two line labels get no molecule name, unlike the other labels in this method.
    lineItem1.setText(deviceDollar.getSubtitle());
    lineItem2.setText(deviceDollar.getFootnote());
    // The terms text is passed in two constructor positions, the second and the last.
    CircularProgressBarAtomModel progressBarAtomModel = new CircularProgressBarAtomModel(Float.valueOf(30),
        deviceDollar.getTermsText(), progressBarList, lineItem1, lineItem2, deviceDollar.getTermsText());
    LabelAtomModel sectionTitle = new LabelAtomModel();
    sectionTitle.setMoleculeName("label");
    sectionTitle.setText(deviceDollar.getSectionTitle());

    // The terms label stays null unless there is at least one link, and only the first link is
    // used.
    LabelAtomModel termsActionLabel = null;
    List<ButtonActionWithExtraParams> links = deviceDollar.getLinks();
    if (links != null && !links.isEmpty()) {
      ButtonActionWithExtraParams buttonActionWithExtraParams = links.get(0);
      termsActionLabel = AtomicModelFactory.INSTANCE
          .createActionLabel(buttonActionWithExtraParams);
    }
    ButtonAtom buttonAtom = new ButtonAtom();
    // The button model stays null unless the button map holds a "SecondaryButton" entry.
    ButtonAtomModel buttonMolecule = null;

    if (deviceDollar.getButtonMap().containsKey("SecondaryButton")) {
      ButtonActionWithExtraParams buttonParam = deviceDollar.getButtonMap().get("SecondaryButton");
      buttonAtom.setTitle(buttonParam.getTitle());
      buttonAtom.setStyle(ButtonStyle.SECONDARY.toString());
      buttonAtom.setSize(ButtonSize.TINY.toString());
      buttonAtom.setHorizontalAlignment(Alignment.CENTER.toString());
      // This is the atomic Action class from the net package, named in full because the core
      // Action type is already imported.
      com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action action =
          new com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action();
      action.setAction(buttonParam.getAction());
      action.setActionType(buttonParam.getActionType());
      action.setPageType(buttonParam.getPageType());
      action.setBrowserUrl(buttonParam.getBrowserUrl());
      action.setExtraParameters(buttonParam.getExtraParameters());
      // The analytics data is copied into a new HashMap, so later changes to the atom's map do not
      // touch the source map.
      action.setAnalyticsData(new HashMap<>(buttonParam.getAnalyticsData()));
      action.setOpenInWebview(buttonParam.isOpenInWebview());
      buttonAtom.setAction(action);
      buttonAtom.setMoleculeName("button");
      // The button is enabled exactly when the source's disable flag is false.
      buttonAtom.setEnabled(!buttonParam.isDisableAction());
      buttonAtom.setDisabledBorderColor("#747676");
      buttonAtom.setDisabledFillColor(String.valueOf(-1));
      buttonAtom.setDisabledTextColor("#747676");
      // The converter turns the filled atom into the button model placed in the molecule.
      buttonMolecule = (new ButtonAtomConverter<ButtonAtom, ButtonAtomModel>()).convert(buttonAtom);
    }
    LabelAtomModel bottomLabel = new LabelAtomModel();
    bottomLabel.setMoleculeName("label");
    bottomLabel.setText(deviceDollar.getDescription());
    // Replaces the instance created at the top of the method with the fully assembled molecule.
    progressBarModel = new CircularProgressBarMoleculeModel(progressBarAtomModel, sectionTitle,
        termsActionLabel, leftShapeRightLabelList, buttonMolecule, bottomLabel);
    return progressBarModel;
  }
}
