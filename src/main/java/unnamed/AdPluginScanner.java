/*
 * Lists installed non-system apps that bundle known advertising SDKs. findAdApps walks the
 * installed packages and skips system and whitelisted apps. For each remaining app it calls
 * findAdPlugins, which opens the app's APK as a dex file and matches class names against a fixed
 * table of patterns. Each pattern maps to three string resources (name, type, privacy) that are
 * packed into a ResultKey. Apps with at least one match become AppDetails entries in the returned
 * list, and a shared TestCaseExecutor stop flag is checked between packages so the scan can be cut
 * short.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import dalvik.system.DexFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;

public class AdPluginScanner
{

    /**
     * Returns one AppDetails per qualifying app, in the order getInstalledPackages reports them.
     * The list is empty, not null, when nothing matches, when every app fails, or when the stop
     * flag is already set. Each candidate app costs a full dex enumeration in findAdPlugins, so
     * the run time grows with the number and size of installed user apps.
     */
    public static  ArrayList<AppDetails> findAdApps(Context cntx)
    {

        ArrayList<AppDetails> result = new ArrayList<AppDetails>();

        PackageManager packageManager = cntx.getPackageManager();
        List<PackageInfo> packInfos;
        // Flags 0 asks only for basic package info; the loop needs nothing beyond applicationInfo,
        // for the system flag and the label.
        packInfos = packageManager.getInstalledPackages(0);
        int max = packInfos.size();

        for (int i = 0; i < max; i++) {

            try {
                // Checked before each package, so a stop request ends the scan after the current
                // app and the apps found so far are still returned.
                if(TestCaseExecutor.getExistingInstance().isStopped()){break;}
                String packName = packInfos.get(i).packageName;
                PackageInfo packInfo = packInfos.get(i);
                // Masks out everything but FLAG_SYSTEM, so only apps without the system flag are
                // scanned.
                if ((packInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM)//user app
                {
                    // Whitelisted apps are logged and skipped before the costly dex scan.
                    boolean whiteListed = AppUtils.isWhitelisted(packName,cntx);
                    if(whiteListed)
                    {
                        DiagLog.logSelfDebug("getAdsApp  white listed app");
                    }else {
                        DiagLog.logSelfDebug("Not white listed app packageName : " + packName);
                        AppDetails appDetail = new AppDetails();
                        String appLabel = packInfo.applicationInfo.loadLabel(packageManager).toString();
                        // Only the set's size decides inclusion, so an app whose APK cannot be
                        // opened yields an empty set and is silently left out.
                        HashSet<ResultKey> adPlugins = findAdPlugins(cntx, packName);
                        if(adPlugins.size() > 0)
                        {
                            appDetail.setPackageName(packName);
                            appDetail.setBuildId(appLabel);
                            appDetail.setResultKeys(adPlugins);
                            // AppDetails fields are reused for display: the label goes into
                            // buildId, and version and score both carry the count of ResultKey
                            // entries. For example, a set of 3 gives version "3 Ad Plug-ins" and
                            // score 3.
                            appDetail.setVersion(adPlugins.size() + " Ad Plug-ins");
                            appDetail.setScore(adPlugins.size());
                            result.add(appDetail);
                            DiagLog.logSelfDebug("getAdsApp  packageName " + packName +" appLabel " + appLabel);
                        }
                    }
                }
            }catch (Exception ex)
            {
                // A failure for one package, such as a label load error or a missing
                // applicationInfo, is logged and the loop continues with the next package, so one
                // bad app does not abort the whole scan.
                DiagLog.logSelfDebug("Exception " + ex.getMessage());
            }
        }

        return result;
    }
    /**
     * Returns the ad SDKs found in one installed package, as ResultKey entries built from
     * localized string resources. Matching is a case-sensitive substring test on fully qualified
     * class names, and the first branch that matches an entry wins. The order of the else-if chain
     * therefore matters only when one pattern contains another. An unknown package name or an APK
     * that cannot be opened is logged and gives an empty set.
     */
    public static HashSet<ResultKey> findAdPlugins(Context cntx,String packName)
    {
        HashSet<ResultKey> detections = new HashSet<ResultKey>();

        PackageManager packageManager = cntx.getPackageManager();
        ApplicationInfo applicationInfo;
        // Declared outside the try so the finally block can close it however the scan ends; it
        // stays null if the package lookup or the open fails.
        DexFile df = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(packName, 0);
            String sourceDir = applicationInfo.sourceDir;
            // Opens the APK at sourceDir and enumerates the class names of its dex code in dotted
            // form, such as com.example.Foo, which is the form the patterns below are written
            // against.
            df = new DexFile(sourceDir);
            Enumeration<String> dexEntries = df.entries();

            // Holds the most recent entry that passed both filters. Starting empty means the first
            // candidate is never skipped: a passing name contains at least "com." or similar, so
            // its first third is at least one character, and that cannot be contained in an empty
            // string.
            String lastEntry = "";

            while (dexEntries.hasMoreElements()) {
                String entryName = dexEntries.nextElement();
                // Cheap pre-filter: every pattern below contains one of these five fragments, so
                // entries with none of them cannot match and are skipped without touching
                // lastEntry. The test is contains, not startsWith, so a fragment anywhere in the
                // name lets the entry through.
                if (!entryName.contains("com.") && !entryName.contains("cn.") && !entryName.contains("net.")
                        && !entryName.contains("buzzcity.") && !entryName.contains("mobi."))
                    continue;

                // Skips runs of classes from the same package. If the first third of this name
                // appears in the last tested entry, the name is not tested again. Example: after
                // com.tapjoy.TapjoyConnect is tested, com.tapjoy.Offers (17 chars) gives the
                // prefix "com.t" (17 / 3 = 5 chars), which is found in the previous name, so it is
                // skipped. Because a skipped entry leaves lastEntry unchanged, a long run is
                // compared against its first member.
                String subLastEntry = entryName.substring(0, entryName.length() / 3);
                if (lastEntry.contains(subLastEntry))
                    continue;

                // Each branch maps one pattern to the name, type and privacy string resources of
                // one ad SDK; an entry that matches no branch falls through and only updates
                // lastEntry. Some patterns are package prefixes ending in a dot, while others name
                // a single class. Casing must match exactly, as in com.Leadbolt.
                if (entryName.contains("com.google.ads.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_admob), cntx.getString(R.string.dhc_mf_admob_type), cntx.getString(R.string.dhc_mf_admob_privacy)));
                } else if (entryName.contains("com.appbrain.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_appbrain), cntx.getString(R.string.dhc_mf_appbrain_type), cntx.getString(R.string.dhc_mf_appbrain_privacy)));
                } else if (entryName.contains("com.Leadbolt.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_leadbolt), cntx.getString(R.string.dhc_mf_leadbolt_type), cntx.getString(R.string.dhc_mf_leadbolt_privacy)));
                } else if (entryName.contains("cn.domob.android.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_domob), cntx.getString(R.string.dhc_mf_domob_type), cntx.getString(R.string.dhc_mf_domob_privacy)));
                } else if (entryName.contains("com.airpush.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_airpush), cntx.getString(R.string.dhc_mf_airpush_type), cntx.getString(R.string.dhc_mf_airpush_privacy)));
                } else if (entryName.contains("com.mobclix.android")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_mobclix), cntx.getString(R.string.dhc_mf_mobclix_type), cntx.getString(R.string.dhc_mf_mobclix_privacy)));
                } else if (entryName.contains("com.kyview")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_adview), cntx.getString(R.string.dhc_mf_adview_type), cntx.getString(R.string.dhc_mf_adview_privacy)));
                } else if (entryName.contains("com.millennialmedia.android")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_millennialmedia), cntx.getString(R.string.dhc_mf_millennialmedia_type), cntx.getString(R.string.dhc_mf_millennialmedia_privacy)));
                } else if (entryName.contains("com.playhaven")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_playhaven), cntx.getString(R.string.dhc_mf_playhaven_type), cntx.getString(R.string.dhc_mf_playhaven_privacy)));
                } else if (entryName.contains("com.tapjoy")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_tapjoy), cntx.getString(R.string.dhc_mf_tapjoy_type), cntx.getString(R.string.dhc_mf_tapjoy_privacy)));
                } else if (entryName.contains("com.inmobi.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_inmobi), cntx.getString(R.string.dhc_mf_inmobi_type), cntx.getString(R.string.dhc_mf_inmobi_privacy)));
                } else if (entryName.contains("com.mdotm.android")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_mdotm), cntx.getString(R.string.dhc_mf_mdotm_type), cntx.getString(R.string.dhc_mf_mdotm_privacy)));
                } else if (entryName.contains("com.mobisage")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_mobisage), cntx.getString(R.string.dhc_mf_mobisage_type), cntx.getString(R.string.dhc_mf_mobisage_privacy)));
                } else if (entryName.contains("com.energysource.szj")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_adtouch), cntx.getString(R.string.dhc_mf_adtouch_type), cntx.getString(R.string.dhc_mf_adtouch_privacy)));
                } else if (entryName.contains("com.vpon.adon")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_vpon), cntx.getString(R.string.dhc_mf_vpon_type), cntx.getString(R.string.dhc_mf_vpon_privacy)));
                } else if (entryName.contains("com.mt.airad")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_airad), cntx.getString(R.string.dhc_mf_airad_type), cntx.getString(R.string.dhc_mf_airad_privacy)));
                } else if (entryName.contains("com.umengAd")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_umeng), cntx.getString(R.string.dhc_mf_umeng_type), cntx.getString(R.string.dhc_mf_umeng_privacy)));
                } else if (entryName.contains("com.zestadz.android")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_zestads), cntx.getString(R.string.dhc_mf_zestads_type), cntx.getString(R.string.dhc_mf_zestads_privacy)));
                } else if (entryName.contains("com.smaato.SOMA")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_smaato), cntx.getString(R.string.dhc_mf_smaato_type), cntx.getString(R.string.dhc_mf_smaato_privacy)));
                } else if (entryName.contains("net.youmi.android")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_youmi), cntx.getString(R.string.dhc_mf_youmi_type), cntx.getString(R.string.dhc_mf_youmi_privacy)));
                } else if (entryName.contains("com.appenda.AppNotify")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_appenda), cntx.getString(R.string.dhc_mf_appenda_type), cntx.getString(R.string.dhc_mf_appenda_privacy)));
                } else if (entryName.contains("com.moolah.NotificationService")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_moolahmedia), cntx.getString(R.string.dhc_mf_moolahmedia_type), cntx.getString(R.string.dhc_mf_moolahmedia_privacy)));
                } else if (entryName.contains("com.tapit.adview.notif.AdService")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_tapit), cntx.getString(R.string.dhc_mf_tapit_type), cntx.getString(R.string.dhc_mf_tapit_privacy)));
                } else if (entryName.contains("com.apperhand.device.android.AndroidSDKProvider")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_appenda), cntx.getString(R.string.dhc_mf_appenda_type), cntx.getString(R.string.dhc_mf_appenda_privacy)));
                } else if (entryName.contains("com.urbanairship.push.PushService")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_urban), cntx.getString(R.string.dhc_mf_urban_type), cntx.getString(R.string.dhc_mf_urban_privacy)));
                } else if (entryName.contains("com.admia.android.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_admia), cntx.getString(R.string.dhc_mf_admia_type), cntx.getString(R.string.dhc_mf_admia_privacy)));
                } else if (entryName.contains("com.sellaring.sdk.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_sellaring), cntx.getString(R.string.dhc_mf_sellaring_type), cntx.getString(R.string.dhc_mf_sellaring_privacy)));
                } else if (entryName.contains("com.adfonic.android.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_adfonic), cntx.getString(R.string.dhc_mf_adfonic_type), cntx.getString(R.string.dhc_mf_adfonic_privacy)));
                } else if (entryName.contains("com.adknowledge.superrewards.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_adknowledge), cntx.getString(R.string.dhc_mf_adknowledge_type), cntx.getString(R.string.dhc_mf_adknowledge_privacy)));
                } else if (entryName.contains("com.aduru.sdk.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_aduru), cntx.getString(R.string.dhc_mf_aduru_type), cntx.getString(R.string.dhc_mf_aduru_privacy)));
                } else if (entryName.contains("buzzcity.android.sdk.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_buzzcity), cntx.getString(R.string.dhc_mf_buzzcity_type), cntx.getString(R.string.dhc_mf_buzzcity_privacy)));
                } else if (entryName.contains("com.casee.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_casee), cntx.getString(R.string.dhc_mf_casee_type), cntx.getString(R.string.dhc_mf_casee_privacy)));
                } else if (entryName.contains("com.cauly.android.ad.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_cauly), cntx.getString(R.string.dhc_mf_cauly_type), cntx.getString(R.string.dhc_mf_cauly_privacy)));
                } else if (entryName.contains("com.everbadge.connect.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_everbadge), cntx.getString(R.string.dhc_mf_everbadge_type), cntx.getString(R.string.dhc_mf_everbadge_privacy)));
                } else if (entryName.contains("com.jumptap.adtag.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_jumptap), cntx.getString(R.string.dhc_mf_jumptap_type), cntx.getString(R.string.dhc_mf_jumptap_privacy)));
                } else if (entryName.contains("com.LogiaGroup.AdCore.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_logiaad), cntx.getString(R.string.dhc_mf_logiaad_type), cntx.getString(R.string.dhc_mf_logiaad_privacy)));
                } else if (entryName.contains("com.mobfox.sdk.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_mobfox), cntx.getString(R.string.dhc_mf_mobfox_type), cntx.getString(R.string.dhc_mf_mobfox_privacy)));
                } else if (entryName.contains("com.adserver.adview.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_mocean), cntx.getString(R.string.dhc_mf_mocean_type), cntx.getString(R.string.dhc_mf_mocean_privacy)));
                } else if (entryName.contains("com.mopub.mobileads.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_mopub), cntx.getString(R.string.dhc_mf_mopub_type), cntx.getString(R.string.dhc_mf_mopub_privacy)));
                } else if (entryName.contains("com.vdopia.client.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_vdopia), cntx.getString(R.string.dhc_mf_vdopia_type), cntx.getString(R.string.dhc_mf_vdopia_privacy)));
                } else if (entryName.contains("mobi.vserv.android.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_vserv), cntx.getString(R.string.dhc_mf_vserv_type), cntx.getString(R.string.dhc_mf_vserv_privacy)));
                } else if (entryName.contains("com.adwhirl.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_adwhirl), cntx.getString(R.string.dhc_mf_adwhirl_type), cntx.getString(R.string.dhc_mf_adwhirl_privacy)));
                } else if (entryName.contains("com.pontiflex.mobile.sdk.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_pontiflex), cntx.getString(R.string.dhc_mf_pontiflex_type), cntx.getString(R.string.dhc_mf_pontiflex_privacy)));
                } else if (entryName.contains("com.startapp.android.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_startapp), cntx.getString(R.string.dhc_mf_startapp_type), cntx.getString(R.string.dhc_mf_startapp_privacy)));
                } else if (entryName.contains("com.kuguo.ad.")) {
                    detections.add(new ResultKey(cntx.getString(R.string.dhc_mf_kuguo), cntx.getString(R.string.dhc_mf_kuguo_type), cntx.getString(R.string.dhc_mf_kuguo_privacy)));
                }

                // Updated for every entry that reached the pattern chain, matched or not, so the
                // next entry is compared with the last one actually tested.
                lastEntry = entryName;
            }

        }catch (PackageManager.NameNotFoundException e)
        {
            // An unknown package name is logged and the empty set is returned, which makes
            // findAdApps leave the app out.
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }catch (IOException ex)
        {
            // Raised when the file at sourceDir cannot be opened as a dex file; it is logged and
            // the empty set is returned.
            DiagLog.logSelfDebug("Exception " + ex.getMessage());
        }finally
        {
            // The dex file is released on every path; a close failure is ignored because the
            // detections are already complete.
            if (df != null) {
                try {
                    df.close();
                } catch (IOException ignored) {
                }
            }
        }
        return detections;
    }
}
