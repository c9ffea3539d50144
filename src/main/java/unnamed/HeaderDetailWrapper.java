/*
 * Wraps one HeaderDetail set in the constructor; the final field means the wrapped reference never
 * changes afterwards.
 */
package unnamed;

import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.HeaderDetail;

public class HeaderDetailWrapper {
    private final HeaderDetail headerDetail;

    public HeaderDetailWrapper(HeaderDetail headerDetail) {
        this.headerDetail = headerDetail;
    }

    public HeaderDetail getHeaderDetail() {
        return headerDetail;
    }
}
