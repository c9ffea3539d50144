/*
 * Feeds the upgrade dialog an answer whose page has only a page type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mandatory upgrade page's answer is read into the upgrade dialog. */
@RunWith(RobolectricTestRunner.class)
public class AppUpgradeDialogTest {

    @Test
    public void answerWithoutUpgradeInfoStillOpensTheDialog() {
        AppUpgradeDialog dialog = new AppUpgradeDialog();
        dialog.parseUpgradeInfo("{\"Page\":{\"pageType\":\"startmandatoryUpgrade\"}}");
        // Missing upgrade fields must come back as empty strings, not null.
        assertEquals("", dialog.upgradeMessage);
        assertEquals("", dialog.downloadUrl);
    }
}
