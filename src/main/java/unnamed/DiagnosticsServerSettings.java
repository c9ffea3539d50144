package unnamed;

import android.content.Context;

import com.cybemex.geofencing.smart.utils.SmartSharedPref;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.mvm.network.NetworkRequestor;
import com.cybemex.videoplayer.ui.VideoListFragment;
import com.pelvatix.mips.mvdactive.utility.TestCaseConstants;

import java.io.InputStream;
import java.util.Properties;

/**
 * Points the back ends that the code names by a fixed address at the servers that the
 * build's configuration.properties names (the page server stand-in on this machine): MVD Active's
 * API (mvdactive_server_url), the RDD registration servers (rdd_register_url), the app's own server
 * that requests such as the VoLTE check, AutoPay's save, the plan checks and the crash reports go
 * to (server_domain), the video list's catalog (video_catalog_url), the in-store app's server when
 * none is saved (instore_server_url), the Moxie smart link server (smartlink_server_url) and
 * Engage's proxy (engage_proxy_url, an HTTPS address) and the legacy hybrid app's server, which its
 * launch, search and problem reports go to (legacy_server_url). A key that is absent leaves the
 * code's own address.
 */
public final class DiagnosticsServerSettings {

    private DiagnosticsServerSettings() {
    }

    public static void apply(Context context) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open("configuration.properties")) {
            properties.load(in);
        } catch (Exception e) {
            DiagLog.logError("DiagnosticsServerSettings", e.getMessage());
            return;
        }
        TestCaseConstants.serverUrl = properties.getProperty("mvdactive_server_url", TestCaseConstants.serverUrl);
        RddConstants.registerEast = properties.getProperty("rdd_register_url", RddConstants.registerEast);
        RddConstants.registerWest = properties.getProperty("rdd_register_url", RddConstants.registerWest);
        MVMRCConstants.MVM_MF_URL = properties.getProperty("server_domain", MVMRCConstants.MVM_MF_URL);
        MVMRCConstants.volte_config_url = MVMRCConstants.MVM_MF_URL + "/mobileFirstSS/volteConfig";
        MVMRCConstants.CHECK_USER_PLAN_SSF_URL = MVMRCConstants.MVM_MF_URL + "/mobileFirstSS/checkUserPlan";
        MVMRCConstants.CHECK_POUND_PAYMENT_URL = MVMRCConstants.MVM_MF_URL + "/mobileFirstSS/checkPoundPayment";
        VideoListFragment.catalogUrl = properties.getProperty("video_catalog_url", VideoListFragment.catalogUrl);
        SmartSharedPref.serverUrl = properties.getProperty("instore_server_url", SmartSharedPref.serverUrl);
        SmartLinkMoxieRequest.serverUrl = properties.getProperty("smartlink_server_url", SmartLinkMoxieRequest.serverUrl);
        NetworkRequestor.setServerUrl(properties.getProperty("legacy_server_url"));
        if (properties.getProperty("engage_proxy_url") != null) {
            EngageUtils.setProxyUrl(properties.getProperty("engage_proxy_url"));
        }
    }
}
