/*
 * Registers which Converter class handles each LTE home setup response key. A static map is filled
 * once when the class loads, and getConverters hands it out. Several keys share one converter
 * class: interstitial welcome keys go to InterstitialConverter, checklists to ChecklistConverter,
 * success pages to SetupSuccessConverter, and most step pages to WelcomePageConverter. The map
 * holds Class objects, so no converter instance is created here.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.assemblers.ConverterLoader;

import java.util.HashMap;
import java.util.Map;

public class LteConverterLoader
  implements ConverterLoader
{
  /**
   * Public, static and mutable, and the same HashMap instance is returned to every caller, so a
   * put or remove anywhere changes lookups for all of them. Keys match exactly and
   * case-sensitively, so "lteHomeRouter" and "LTEHomeRouter" would be different entries.
   */
  public static final Map<String, Class<? extends Converter>> converters = new HashMap();
  
  /**
   * Runs once on class load, and nothing else in this class adds entries. A later put with a key
   * that already exists replaces the earlier class without any warning.
   */
  static
  {
    converters.put("lteChecklist", ChecklistConverter.class);
    converters.put("lteTopVideoBottomSimpleRow", MediaListConverter.class);
    // lteWelcome, welcomeLTEHomeSetup and welcomeLTEHomeSetupAntenna all use
    // InterstitialConverter, whose parsing also pre-caches pages listed in the response's PageMap.
    converters.put("lteWelcome", InterstitialConverter.class);
    converters.put("lteVideo", WelcomePageConverter.class);
    converters.put("lteSupport", SupportConverter.class);

    converters.put("welcomeLTEHomeSetup", InterstitialConverter.class); //interstitial for lte home setup
    // lteHomeSetupOverview and lteHomeSetupOverviewAntenna are also keys that
    // InterstitialConverter pre-caches from a PageMap. A response arriving under either key
    // directly is handled by WelcomePageConverter.
    converters.put("lteHomeSetupOverview", WelcomePageConverter.class); //welcome page for lte home setup
    converters.put("lteHomeSetupRedBlinkingLights", MediaListConverter.class); // red blinking lights		
    // Both transcript keys, for the router overview and the antenna overview, share
    // TitanLteTranscriptConverter.
    converters.put("lteHomeSetupOverviewTranscript", TitanLteTranscriptConverter.class); // transcript for welcome page
    converters.put("lteHomeSetupOverviewAntennaTranscript", TitanLteTranscriptConverter.class); // transcript for welcome page for antenna
    converters.put("lteHomeRouterChecklist", ChecklistConverter.class);
    converters.put("lteHomeSetupSimIssue", WelcomePageConverter.class);
    converters.put("lteHomeRouterBootingUp", WelcomePageConverter.class); //booting up router
    converters.put("lteHomeRouterPoweron", WelcomePageConverter.class);
    converters.put("lteHomeSetupCallSupport", SupportConverter.class);
    converters.put("lteHomeSetupHardReset", WelcomePageConverter.class); //Hard reset option
    converters.put("powerLTEHomeRouter", WelcomePageConverter.class);
    converters.put("lteHomeRouterLocation", WelcomePageConverter.class);
    converters.put("lteHomeSetupRepositionRouterRed", WelcomePageConverter.class);
    // Signal trouble, call support and generic error pages go through SupportConverter, which
    // leaves button conversion to ActionConverterUtils.
    converters.put("lteHomeSetupGoodSignalTroubleYellow", SupportConverter.class);
    converters.put("lteHomeSetupGoodSignalTroubleRed", SupportConverter.class);
    converters.put("lteHomeRouterUnboxing", WelcomePageConverter.class); //lte home router unboxing
    converters.put("lteHomeRouterUnboxingAntenna", WelcomePageConverter.class); //lte home router unboxing for antenna
    converters.put("lteHomeSetupResetRouter", WelcomePageConverter.class); //reset router
    converters.put("lteHomeRouterSignalCheck", WelcomePageConverter.class); //router signal check
    // Dialog-style pages, here and for both best location tips keys, use
    // HomeSetupDialogWithTextConverter.
    converters.put("lteHomeSetupUpdatingFirmware", HomeSetupDialogWithTextConverter.class); //custom dialog for updating firmware
    converters.put("lteHomeSetupWaitAfterReset", WelcomePageConverter.class); //Wait after reset
    converters.put("lteHomeRouterSignalRecheckYellow", WelcomePageConverter.class);
    converters.put("lteHomeRouterSignalRecheckRed", WelcomePageConverter.class);
    converters.put("lteHomeSetupBestLocationTips", HomeSetupDialogWithTextConverter.class);
    converters.put("lteHomeRouter", WelcomePageConverter.class);
    // Both success keys, this one and lteHomeSetupSuccessAntenna, use SetupSuccessConverter, which
    // turns openURL buttons into OpenURLAction.
    converters.put("lteHomeSetupSuccess", SetupSuccessConverter.class);
    // MediaListConverter handles the not-green signal pages for router and antenna, as well as the
    // red blinking lights page.
    converters.put("lteHomeRouterSignalNotGreen", MediaListConverter.class);
    converters.put("lteHomeSetupTwoRedSignalTrouble", SupportConverter.class);
    converters.put("lteHomeSetupGenericError", SupportConverter.class);
    converters.put("lteHomeSetupAfterSimInsert", WelcomePageConverter.class);
    converters.put("lteHomeSetupSignalCheckAfterIssue", WelcomePageConverter.class); //router signal check after issue
    converters.put("lteHomeSetupRemoveSim", WelcomePageConverter.class); //Remove SIM
    converters.put("lteHomeSetupSignalCheckAfterSimIssue", WelcomePageConverter.class); //router signal check after Sim Issue
    converters.put("lteHomeSetupRepositionRouterYellow", WelcomePageConverter.class);
    converters.put("welcomeLTEHomeSetupAntenna", InterstitialConverter.class); //interstitial for lte home setup for antenna
    converters.put("powerLTEHomeAntenna", WelcomePageConverter.class);
    converters.put("lteHomeSetupOverviewAntenna", WelcomePageConverter.class);
    converters.put("lteHomeRouterSignalCheckAntenna", WelcomePageConverter.class); //router signal check for antenna
    converters.put("lteHomeAntennaWindow", WelcomePageConverter.class);
    converters.put("lteHomeAntennaPoweron", WelcomePageConverter.class); //Antenna Powered On
    converters.put("lteHomeSetupGoodSignalTroubleYellowAntenna", SupportConverter.class);
    converters.put("lteHomeSetupGoodSignalTroubleRedAntenna", SupportConverter.class);
    converters.put("lteHomeAntennaRepositionYellow", WelcomePageConverter.class); //Reposition Antenna yellow
    converters.put("lteHomeAntennaRepositionRed", WelcomePageConverter.class); //Reposition Antenna red
    converters.put("powerLTEHomeInjector", WelcomePageConverter.class);
    converters.put("lteHomeRouterSignalNotGreenAntenna", MediaListConverter.class);
    converters.put("lteHomeAntennaPowerCheck", WelcomePageConverter.class);
    converters.put("ConnectLTEHomeInjector", WelcomePageConverter.class);
    converters.put("lteHomeAntennaAfterSignalCheckYellow", WelcomePageConverter.class);
    converters.put("lteHomeAntennaAfterSignalCheckRed", WelcomePageConverter.class);
    converters.put("lteHomeRouterBootingUpAntenna", WelcomePageConverter.class); //Booting up Router
    converters.put("lteHomeAntennaUnboxing", WelcomePageConverter.class); //Lte Home Antenna Unboxing
    converters.put("ConnectLTEHomeRouter", WelcomePageConverter.class);
    converters.put("lteHomeAntennaLocation", WelcomePageConverter.class); //Antenna Location
    converters.put("lteHomeRouterLocating", WelcomePageConverter.class);
    converters.put("lteHomeAntennaExtraCord", WelcomePageConverter.class);
    // The router checklist, the antenna checklist and the short lteChecklist key all use
    // ChecklistConverter.
    converters.put("lteHomeRouterChecklistAntenna", ChecklistConverter.class);
    converters.put("lteHomeSetupSuccessAntenna", SetupSuccessConverter.class); //success page for lte antenna
    converters.put("lteHomeSetupBestLocationTipsAntenna", HomeSetupDialogWithTextConverter.class); //Best Location tips for antenna
  }
  
  @Override
public Map<String, Class<? extends Converter>> getConverters()
  {
    // Returns the live map itself, not a copy.
    return converters;
  }
}
