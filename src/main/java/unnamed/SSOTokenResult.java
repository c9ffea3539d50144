package unnamed;

import com.cybemex.hss.mvm.common.sso.SSOLoginClient;

/**
 * Outcome of an SSO token request that SSOToken hands to its SSOTokenListener:
 * the result code of the carrier SSO service.
 */
public class SSOTokenResult {

    private final SSOLoginClient.ResultCode resultCode;

    public SSOTokenResult(SSOLoginClient.ResultCode resultCode) {
        this.resultCode = resultCode;
    }

    public SSOLoginClient.ResultCode getResultCode() {
        return resultCode;
    }
}
