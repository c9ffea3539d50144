package unnamed;

/**
 * Converter for the interstitial shown when the customer's address is eligible for home fiber
 * service. Like the shop's other interstitial pages (interstitialPRS, selectPlanIntroPRS) it is a
 * page of intro messages and buttons, parsed by GetStartedConverter into a GetStartedModel.
 */
public class FiosEligibleInterstitialConverter extends GetStartedConverter {
}
