package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.videoplayer.ui.VideoListFragment;
import com.pelvatix.mips.mvdactive.utility.TestCaseConstants;

import java.io.InputStream;
import java.util.Properties;

/**
 * Points the back ends that the code names by a fixed address at the servers that the
 * build's configuration.properties names (the page server stand-in on this machine): MVD Active's
 * API (mvdactive_server_url), the RDD registration servers (rdd_register_url), the app's own server
 * that requests such as the VoLTE check, AutoPay's save and the plan checks go to (server_domain)
 * and the video list's catalog (video_catalog_url). A key that is absent leaves the code's own
 * address.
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
    }
}
