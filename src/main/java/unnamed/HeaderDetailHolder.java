/*
 * Carries one HeaderDetail, fixed when constructed, so it can be passed around as one object and
 * read back.
 */
package unnamed;

import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.HeaderDetail;

public class HeaderDetailHolder {
    private final HeaderDetail headerDetail;

    public HeaderDetailHolder(HeaderDetail headerDetail) {
        this.headerDetail = headerDetail;
    }

    public HeaderDetail getHeaderDetail() {
        return headerDetail;
    }
}
