package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * No getters: responseInfo and buttonMap are read only by equals and hashCode. Only the
 * capitalised "ButtonMap" key is mapped.
 */
public class ButtonMapResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("ButtonMap")
    private PageButtons buttonMap;

    public ButtonMapResponse() {
    }

    @Override
    public String toString() {
        return tdo.hw(this);
    }

    @Override
    public int hashCode() {
        return new tdm().hu(responseInfo).hu(buttonMap).gMw();

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        ButtonMapResponse rhs = (ButtonMapResponse) obj;
        return new tdl().aW(responseInfo, rhs.responseInfo).aW(
                buttonMap, rhs.buttonMap).gMv();
    }
}
