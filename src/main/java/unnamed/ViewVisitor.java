/*
 * Declares a visitor over the app's screens and their helpers. Each visit overload takes one
 * concrete type, ranging from an activity and fragments to adapters, view holders, converters and
 * factories, so an implementation gets one typed entry point for each class it must handle. The
 * interface also requires a createDetailView method that returns an AppPreferencesRepository.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;
import com.cybemex.mobilefirst.setup.views.fragments.TMPCoverageSummaryFragment;
import com.cybemex.mobilefirst.setup.views.fragments.vieworders.ViewOrderProcessDetailFragment;

/**
 * There are 89 visit overloads, all abstract interface methods, so every non-abstract implementer
 * must define each of them, and adding a type here forces a change in every implementer.
 */
public interface ViewVisitor {
	/**
	 * Java chooses among these same-named overloads at compile time from the argument's declared
	 * type, not its runtime class. A caller must therefore pass a reference typed as the exact
	 * class it means; a reference typed as a supertype picks the most specific applicable
	 * overload, or fails to compile if none or several equally fit.
	 */
	void visit(SetUpActivity view);
	void visit(TMPCoverageSummaryFragment view);
	void visit(ViewOrderProcessDetailFragment view);
	void visit(PinFragment view);
	void visit(DeviceLandingConverter view);
	void visit(DevicePaymentPlanConverter view);
	void visit(WelcomeScreenFragment view);
	void visit(ListItemAdapter view);
	void visit(IntlExplorePlanInjectorFactory view);
	void visit(DeviceItemViewHolder view);
	void visit(DeviceLandingViewHolder view);
	void visit(AccountLandingFragment view);
	void visit(AdvDeviceDetailsEventFactory view);
	void visit(CloudDetailsFragmentHelper view);
	void visit(BasicInfoFragment view);
	void visit(CallFilterEventFactory view);
	void visit(CallForwardEventFactory view);
	void visit(ChangePasswordMembers view);
	void visit(PasswordResetMembers view);
	void visit(ChangeVoicemailPasswordFragment view);
	void visit(ConfirmSetupBspFragment view);
	void visit(DeviceManageFragment view);
	void visit(DeviceDetailsEventFactory view);
	void visit(DeviceLandingViewFactory view);
	void visit(NickNameViewFactory view);
	void visit(EditShareNameFragment view);
	void visit(BillingMembers view);
	void visit(FingerprintDialogFragment view);
	void visit(CreditsFragmentFactory view);
	void visit(LoginFragment view);
	void visit(ManageAddressFragment view);
	void visit(BasicInfoFragment2 view);
	void visit(SuspendMilitaryFragment view);
	void visit(MultiUserFragment view);
	void visit(ReconnectConfirmFragment view);
	void visit(ReconnectErrorFragment view);
	void visit(ReconnectFragment view);
	void visit(RemoveMultiUserFragment view);
	void visit(RewardsErrorFragment view);
	void visit(SecureSigninFragment view);
	void visit(FidoSecurityFragment view);
	void visit(SetupBaseFragment view);
	void visit(ShareNameIdEventTag view);
	void visit(SuspendDeviceConfirmationFragment view);
	void visit(SuspendDeviceFragment view);
	void visit(ErrorDialogFragment3 view);
	void visit(ReplaceFragmentEventFactory view);
	void visit(WelcomeScreenFragmentFactory view);
	void visit(TouchIDConfirmationFragment view);
	void visit(TouchIdTnCFragment view);
	void visit(CreateAccountPinFragment view);
	void visit(CategoryFragmentFactory view);
	void visit(AddOnPdpFragmentFactory view);
	void visit(AddOnTabFragment view);
	void visit(AddonsLandingFragment view);
	void visit(ProductsInConflictFragment view);
	void visit(FeatureConfirmationFragment view);
	void visit(AddOnReviewFragmentFactory view);
	void visit(SetupAccountInjectorFactory view);
	void visit(OrderSummaryInjectorFactory view);
	void visit(BaseActionFragment view);
	void visit(ActivationInjectorFactory view);
	void visit(MilitaryInsideUsFragment view);
	void visit(SuspendInjectorFactory view);
	void visit(AccountLockedFragment view);
	void visit(AccountLockedFragment2 view);
	void visit(MFErrorFragment view);
	void visit(ContactInjector view);
	void visit(PresenterFragment view);
	void visit(ConfirmNumberFragment view);
	void visit(DeviceLandingFragment view);
	void visit(PlanListFragmentFactory view);
	void visit(New5GHomeNumberFragment view);
	void visit(NewPlanStartDateFragment2 view);
	void visit(PlanConfirmationFragment view);
	void visit(PlanErrorFragment view);
	void visit(IntlCountryDetailsFragment view);
	void visit(IntlCountryListFragment view);
	void visit(IntlRadioSelectionFragment view);
	void visit(IntlPickPlanFragment view);
	void visit(PlanSliderFragment view);
	void visit(ExplorePlanSliderFragment view);
	void visit(DestinationSelectionFragment view);
	void visit(PlanSummaryFragment view);
	void visit(PlanStartDateFragment view);
	void visit(EnterVerificationCodeFragment view);
	void visit(StoreDetailsFragment view);
	void visit(ViewOrdersFragment view);
	void visit(RewardsInjectorFactory view);
	/**
	 * The only member that is not a visit overload; it takes no argument, so an implementer must
	 * build the AppPreferencesRepository from its own state.
	 */
	AppPreferencesRepository createDetailView();
}
