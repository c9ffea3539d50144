/*
 * Builds a run of three checks whose middle check has a null subtitle, and turns the run into
 * history JSON with JsonUtilityHandler. It opens the detail activity with that JSON and a record
 * time, and reads the row titles straight from the adapter's details list. The rows before and
 * after the check without a remark must both be present.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.pelvatix.mips.selfdiagnostic.db.HistoryIndivualDetails;
import com.pelvatix.mips.selfdiagnostic.db.JsonUtilityHandler;
import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A stored self-diagnostic run lists every check, also those after a check that left no remark. */
@RunWith(RobolectricTestRunner.class)
public class HistoryDetailedListViewActivityTest {

    @Test
    public void checksAfterOneWithoutRemarkAreListed() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<TestCaseDTO> run = new ArrayList<>();
        run.add(check(1, "Screen brightness", 0, "Brightness is fine"));
        // The null subtitle stands for the missing remark.
        run.add(check(9, "Bluetooth", 2, null)); // its run set no remark
        run.add(check(27, "Storage", 0, "Storage is fine"));
        // as the run is stored, and as a tap on the history row opens it (HistoryItemClickListener)
        Intent intent = new Intent(context, HistoryDetailedListViewActivity.class)
                .putExtra("history", JsonUtilityHandler.getInstance().createJsonStructureBasedOnArrayList(context, run))
                .putExtra("record_time", "12/19/2026 18:00:00 UTC");
        HistoryDetailedListViewActivity activity = Robolectric.buildActivity(HistoryDetailedListViewActivity.class, intent).setup().get();

        ListView list = activity.findViewById(R.id.listView);
        ArrayList<String> titles = new ArrayList<>();
        // Reading the adapter's details field counts every row, whether or not the ListView has
        // laid out a child view for it.
        for (HistoryIndivualDetails row : ((HistoryDetailedListViewAdapter) list.getAdapter()).details) {
            titles.add(row.getTitle());
        }
        // The list of titles is the failure message, so a failing run shows which rows were built.
        // The middle check's own row is not asserted.
        assertTrue(titles.toString(), titles.contains("Screen brightness") && titles.contains("Storage"));
    }

    /**
     * Gives every check the same icon name, so only the id, title, category and subtitle differ
     * between checks.
     */
    private static TestCaseDTO check(int id, String title, int category, String subtitle) {
        TestCaseDTO dto = new TestCaseDTO();
        dto.setId(id);
        dto.setTitle(title);
        dto.setCategory(category);
        dto.setIconName("selfdaignostic_ok");
        dto.setSubtitle(subtitle);
        return dto;
    }
}
