/*
 * Sets the flagged state on an empty use-rewards tab, round-trips the tab through a Parcel and
 * checks that the copy from CREATOR is still flagged.
 */
package com.cybemex.mobilefirst.loyalty.models.useRewards;

import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A flagged empty rewards tab restored from a parcel still opens the flagged screen. */
@RunWith(RobolectricTestRunner.class)
public class EmptyUseRewardsTabTest {

    @Test
    public void flaggedTabStaysFlaggedThroughAParcel() {
        EmptyUseRewardsTab tab = new EmptyUseRewardsTab("Use rewards", "useRewards", "No rewards yet", "Browse", null, null, null);
        // Flagged is set apart from the seven constructor arguments, so it survives only if
        // writeToParcel writes it.
        tab.setFlagged(true);
        Parcel parcel = Parcel.obtain();
        tab.writeToParcel(parcel, 0);
        // The rewind lets CREATOR read from the start.
        parcel.setDataPosition(0);
        assertTrue(EmptyUseRewardsTab.CREATOR.createFromParcel(parcel).isFlagged());
    }
}
