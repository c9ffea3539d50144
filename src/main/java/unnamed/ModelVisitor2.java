/*
 * Declares a visit overload for each visited model, fragment and factory type, so one implementing
 * class can run type-specific logic for each kind of element it walks over. Java picks the
 * overload at compile time from the argument's declared type, so a caller holding only a shared
 * supertype cannot reach these type-specific methods directly; the element itself must call visit
 * with its concrete type. No overload returns a value, so any result has to be gathered in the
 * implementing visitor's own state.
 */
package unnamed;

public interface ModelVisitor2 {
    void visit(ButtonModel buttonModel);

    void visit(TextModel textModel);

    /**
     * Fragment and factory types sit among the plain model types, so every concrete visitor must
     * supply a body for each of them as well.
     */
    void visit(RewardConfirmationFragment rewardConfirmationFragment);

    void visit(InputModel inputModel);

    void visit(ListModel listModel);

    void visit(HeaderModel2 headerModel);

    void visit(FooterModel footerModel);

    void visit(BannerModel bannerModel);

    void visit(CardModel2 cardModel);

    void visit(RewardDetailBodyFragment rewardDetailBodyFragment);

    void visit(RewardDetailInjectorFactory rewardDetailInjectorFactory);

    void visit(TabModel tabModel);

    void visit(MenuModel menuModel);

    void visit(DialogModel dialogModel);

    void visit(StandardHeaderFragment standardHeaderFragment);

    void visit(ToggleButtonSectionFragment toggleButtonSectionFragment);

    void visit(BarcodeTypeRewardFragment barcodeTypeRewardFragment);

    void visit(CodePinTypeRewardFragment codePinTypeRewardFragment);

    void visit(CodeTypeRewardFragment codeTypeRewardFragment);

    void visit(FlexiModuleRewardFragment flexiModuleRewardFragment);

    void visit(CarouselModel carouselModel);

    void visit(ToolbarModel toolbarModel);

    void visit(AddOnsInjectorFactory addOnsInjectorFactory);

    void visit(PickerModel2 pickerModel);

    void visit(SpinnerModel spinnerModel);

    void visit(AddOnsCategoryInjectorFactory addOnsCategoryInjectorFactory);

    void visit(VerizonUpErrorFragment verizonUpErrorFragment);

    void visit(VerizonUpLandingFragment verizonUpLandingFragment);

    void visit(TooltipModel tooltipModel);

    void visit(VerizonUpSelectTncFragment verizonUpSelectTncFragment);

    void visit(GoodCareConfirmationFragment goodCareConfirmationFragment);

    void visit(SendTicketConfirmationFragment  sendTicketConfirmationFragment);

    void visit(SendTicketCourierFragment sendTicketCourierFragment);

    void visit(TicketHoldErrorFragment ticketHoldErrorFragment);

    void visit(CalendarModel calendarModel);

    void visit(MapModel mapModel);

    void visit(TrackCreditOverviewFragment trackCreditOverviewFragment);

    void visit(RewardsHistoryFragment rewardsHistoryFragment);

    void visit(RewardsHistoryOneRewardFragment rewardsHistoryOneRewardFragment);

    void visit(RewardsReadyToUseFragment rewardsReadyToUseFragment);

    void visit(OneRewardUseFragment oneRewardUseFragment);

    void visit(UseRewardsTabFragment useRewardsTabFragment);

    void visit(EmptyUseRewardsFragmentFactory emptyUseRewardsFragmentFactory);

    /**
     * This overload's parameter name differs from the others, but it is resolved like the rest, by
     * the argument's declared type.
     */
    void visit(FilterModel2 oldModel);

    /**
     * With no default methods here, adding an overload forces every concrete implementing class to
     * add a matching method.
     */
    void visit(TravelPassRewardsFragment travelPassRewardsFragment);
}
