package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.pelvatix.mips.mvdactive.utility.TestCaseConstants;

import java.io.InputStream;
import java.util.Properties;

/**
 * Points the diagnostics back ends that the code names by a fixed address at the servers that the
 * build's configuration.properties names (the page server stand-in on this machine): MVD Active's
 * API (mvdactive_server_url), the RDD registration servers (rdd_register_url) and the VoLTE check's
 * volteConfig request (the app's server, server_domain). A key that is absent leaves the code's own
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
        MVMRCConstants.volte_config_url = properties.getProperty("server_domain", MVMRCConstants.MVM_MF_URL)
                + "/mobileFirstSS/volteConfig";
    }
}
