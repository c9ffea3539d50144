/*
 * Orders reward cards by scheduled date, earliest first, with undated cards after all dated ones.
 * As a raw Comparator, compare casts both arguments and throws ClassCastException for anything but
 * RewardCard.
 */
package unnamed;

import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;

import java.util.Comparator;
import java.util.Date;

public class RewardCardDateComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return compareByDate((RewardCard) o1, (RewardCard) o2);
    }

    public int compareByDate(RewardCard card1, RewardCard card2) {
        Date aDate = card1.getScheduledDate();
        Date bDate = card2.getScheduledDate();

        int nullCheckResult = compareNullableDates(aDate, bDate);
        // -2 is a sentinel meaning both dates exist, so it never reaches callers; only then does
        // compareTo run, safely on two non-null dates.
        if (nullCheckResult != -2) {
            return nullCheckResult;
        }

        return aDate.compareTo(bDate);
    }

    // Null dates sort last; -2 means both dates are present
    private int compareNullableDates(Date aDate, Date bDate) {
        if (aDate == null && bDate == null) {
            return 0;
        } else if (aDate == null) {
            return 1;
        } else if (bDate == null) {
            return -1;
        }

        return -2;
    }

}
