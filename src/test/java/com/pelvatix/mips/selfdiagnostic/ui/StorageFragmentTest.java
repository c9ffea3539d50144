/*
 * Builds an ignored internal storage check with id 27 and a non-ignored SD card check with id 32,
 * both in group 2. It opens DiagnosticActivity with both checks, their size JSON and testID 27.
 * The test then finds the fragment whose "dto" argument has id 32 and checks that its ignore
 * button is enabled, so one check's ignore state must not carry over to the other tab.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The storage screen's SD card tab keeps its button usable when only the internal storage check was ignored. */
@RunWith(RobolectricTestRunner.class)
public class StorageFragmentTest {

    @Test
    public void sdCardTabButtonFollowsItsOwnCheck() {
        Context context = RuntimeEnvironment.getApplication();
        // Set before the activity is built, since building it runs its create and resume steps.
        Utils.setAppContext(context);
        TestCaseDTO internal = storage(27, "20 GB free / 64 GB total");
        internal.setIgnore(true); // the user ignored the internal storage check
        TestCaseDTO external = storage(32, "10 GB free / 32 GB total");
        external.setIgnore(false);
        // the extras Utils.goToStorage puts
        Intent intent = new Intent(context, DiagnosticActivity.class)
                .putExtra("dto1", internal).putExtra("dto2", external)
                .putExtra("dto1Json", "{\"free\":20000000000,\"total\":64000000000,\"junk\":0}")
                .putExtra("dto2Json", "{\"free\":10000000000,\"total\":32000000000}")
                .putExtra("testID", 27);
        DiagnosticActivity activity = Robolectric.buildActivity(DiagnosticActivity.class, intent).setup().get();

        View sdCardButton = null;
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            // Expects every fragment in the manager to carry a serializable "dto" argument; a
            // fragment without arguments would throw here.
            TestCaseDTO dto = (TestCaseDTO) tab.getArguments().getSerializable("dto");
            // Skips tabs without a view, so an SD card tab that was never laid out fails the
            // assertNotNull below instead of throwing.
            if (dto.getId() == 32 && tab.getView() != null) {
                sdCardButton = tab.getView().findViewById(R.id.ignorebutton);
            }
        }
        assertNotNull("the SD card tab is laid out", sdCardButton);
        assertTrue(sdCardButton.isEnabled());
    }

    /**
     * Gives both checks the same group, category and icon, so they differ only in id, value and
     * the ignore flag that the test sets.
     */
    private static TestCaseDTO storage(int id, String value) {
        TestCaseDTO dto = new TestCaseDTO();
        dto.setId(id);
        dto.setGroupId(2);
        dto.setCategory(0);
        dto.setIconName("selfdaignostic_ok");
        dto.setValue(value);
        return dto;
    }
}
