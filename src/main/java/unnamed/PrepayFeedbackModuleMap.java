package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * ModuleMap of the prepay feedback and authentication option pages: the option block; null when
 * absent.
 */
public class PrepayFeedbackModuleMap {

    @SerializedName("AuthOptionPR")
    private AuthOptionBlock authOptionBlock;

    public AuthOptionBlock getAuthOptionBlock() {
        return authOptionBlock;
    }
}
