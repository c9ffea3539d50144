package com.pelvatix.mips.selfdiagnostic.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The self-diagnostic history keeps the last five results: a sixth check replaces the oldest. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    @Test
    public void historyKeepsFiveResults() {
        Context context = RuntimeEnvironment.getApplication();
        // as TestCaseExecution.saveOrUpdateValueInDBForHistory stores each finished check
        for (int run = 1; run <= 6; run++) {
            DatabaseHandler.getInstance().insertResultJsonToDatabase("{\"total\":\"" + run + "\"}", context);
        }

        // as the history list (HistoryListViewFragment) reads it
        java.util.List<TableColumnDetails> history = DatabaseHandler.getInstance().getAllTheEntryValues(context);
        assertEquals(5, history.size());
        assertEquals("2", history.get(0).getNumberOfTestcaseExecuted());
        assertEquals("6", history.get(4).getNumberOfTestcaseExecuted());
    }
}
