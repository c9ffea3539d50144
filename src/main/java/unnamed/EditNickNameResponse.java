/*
 * A Gson-mapped holder for the edit nickname answer. Each field is filled from the JSON key named
 * in its annotation and exposed through a getter, and a key missing from the JSON leaves its field
 * null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Edit nickname page: the nickname page, its nickname messages (ModuleMap) and the guidelines page
 * (PageMap).
 */
public class EditNickNameResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private NicknamePage nicknamePage;

    @SerializedName("ModuleMap")
    private NicknameMessages nicknameMessages;

    /**
     * The guidelines page arrives under the PageMap key, separate from the main Page.
     */
    @SerializedName("PageMap")
    private NicknameGuidelinesWrapper nicknameGuidelinesWrapper;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public NicknamePage getNicknamePage() {
        return nicknamePage;
    }

    public NicknameMessages getNicknameMessages() {
        return nicknameMessages;
    }

    public NicknameGuidelinesWrapper getNicknameGuidelinesWrapper() {
        return nicknameGuidelinesWrapper;
    }
}
