/*
 * Maps a reply with four top-level JSON sections, ResponseInfo, Page, ModuleMap and PageMap, onto
 * typed fields through @SerializedName. The PageMap section is an object whose freeBeeInterstitial
 * key holds a FreeBeeInterstitialPage, a Page subtype carrying description, message, image URL and
 * a map of ButtonActionWithExtraParams. The types expose getters only, so callers read the parsed
 * tree as Gson filled it. Each type defines value equality with a hash built from the same fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.Page;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

public class FreeBeePageResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private ActionPage2 page;

    @SerializedName("ModuleMap")
    private UsageHistory2 moduleMap;

    @SerializedName("PageMap")
    private FreeBeePageMap pageMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public ActionPage2 getPage() {
        return page;
    }

    public UsageHistory2 getModuleMap() {
        return moduleMap;
    }

    public FreeBeePageMap getPageMap() {
        return pageMap;
    }

    /**
     * Equal only when the runtime classes match and all four sections are equal; null sections
     * match only other nulls.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        FreeBeePageResponse rhs = ((FreeBeePageResponse) obj);
        return new EqualsBuilder().append(responseInfo, rhs.responseInfo)
                .append(page, rhs.page).append(moduleMap, rhs.moduleMap)
                .append(pageMap, rhs.pageMap).isEquals();
    }

    /**
     * Starts at 17 and multiplies by 37 before adding each field's hash; with all four fields null
     * the result is 17*37^4 = 3186737.
     */
    @Override public int hashCode() {
        return new HashCodeBuilder(17, 37).append(responseInfo).append(page).append(moduleMap).append(pageMap).toHashCode();
    }

    /**
     * Wraps the PageMap object; only its freeBeeInterstitial key is mapped.
     */
    public class FreeBeePageMap {

        @SerializedName("freeBeeInterstitial")
        private FreeBeeInterstitialPage freeBeeInterstitial;

        public FreeBeeInterstitialPage getFreeBeeInterstitial() {
            return freeBeeInterstitial;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if ((obj == null) || (obj.getClass() != this.getClass())) {
                return false;
            }
            FreeBeePageMap rhs = ((FreeBeePageMap) obj);
            return new EqualsBuilder().append(freeBeeInterstitial, rhs.freeBeeInterstitial).isEquals();
        }

        @Override public int hashCode() {
            return new HashCodeBuilder(17, 37).append(freeBeeInterstitial).toHashCode();
        }
    }

    public class FreeBeeInterstitialPage extends Page {

        @SerializedName("description")
        private String description;

        @SerializedName("message")
        private String message;

        @SerializedName("imageURL")
        private String imageURL;

        @SerializedName("ButtonMap")
        private Map<String, ButtonActionWithExtraParams> buttonMap;

        public String getDescription() {
            return description;
        }

        public String getMessage() {
            return message;
        }

        public String getImageURL() {
            return imageURL;
        }

        public Map<String, ButtonActionWithExtraParams> getButtonMap() {
            return buttonMap;
        }

        /**
         * Folds in Page's own equals result first, so inherited state and the four local fields
         * must all match; the getClass check means a subclass instance never equals this one.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if ((obj == null) || (obj.getClass() != this.getClass())) {
                return false;
            }
            FreeBeeInterstitialPage rhs = ((FreeBeeInterstitialPage) obj);
            return new EqualsBuilder().appendSuper(super.equals(obj)).append(description, rhs.description)
                    .append(message, rhs.message).append(imageURL, rhs.imageURL).append(buttonMap, rhs.buttonMap).isEquals();
        }

        /**
         * Mixes Page's hash in before the local fields, matching the fields equals compares.
         */
        @Override public int hashCode() {
            return new HashCodeBuilder(17, 37).appendSuper(super.hashCode()).append(description).append(message).append(imageURL).append(buttonMap)
                    .toHashCode();
        }
    }
}
