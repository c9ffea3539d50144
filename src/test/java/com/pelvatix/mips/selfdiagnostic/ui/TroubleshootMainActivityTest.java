package com.pelvatix.mips.selfdiagnostic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvatix.mips.selfdiagnostic.util.SettingsPreference;
import com.pelvatix.mips.selfdiagnostic.util.TestCaseExecution;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pageserver.HomeSession;
import start.StartProgram;
import unnamed.ResultManager;
import unnamed.ResultRecord;

/**
 * The self-diagnostic app, opened as the #7353 dial code opens it, loads the checks of
 * testcases.xml and shows its launch progress over the battery, storage and performance
 * categories; "view all", after the device health check has stored a result, opens the categorized list.
 */
@RunWith(RobolectricTestRunner.class)
public class TroubleshootMainActivityTest {

    @Test
    public void checksLoadAndCategoriesShow() throws Exception {
        StartProgram.phoneState(RuntimeEnvironment.getApplication()); // the storage check divides by its total
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TroubleshootMainActivity.class);
        intent.putExtra(SettingsPreference.SIM_TYPE, "#SELF");
        // The checks wait on AsyncTask's serial executor until the launch progress has been seen: a
        // fast machine would otherwise end them, and the progress, before it is looked at.
        CountDownLatch progressSeen = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                progressSeen.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        TroubleshootMainActivity activity = Robolectric.buildActivity(TroubleshootMainActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.top_progress_layout).getVisibility());
        progressSeen.countDown();
        ArrayList<?> checks = HomeSession.await(() -> TestCaseExecution.testCaseDTOList == null
                || TestCaseExecution.testCaseDTOList.isEmpty() ? null : TestCaseExecution.testCaseDTOList); // once parsed

        assertEquals(36, checks.size());
        RecyclerView categories = activity.findViewById(R.id.catItems);
        // The feedback row shows from the second launch on; this is the first.
        assertEquals(3, categories.getAdapter().getItemCount());
        String[] titles = {"Battery", "Storage", "Performance"};
        for (int i = 0; i < titles.length; i++) {
            RecyclerView.ViewHolder row = categories.getAdapter().createViewHolder(categories, 0);
            categories.getAdapter().bindViewHolder(row, i);
            assertEquals(titles[i], ((VZWTextView) row.itemView.findViewById(R.id.testTitle)).getText().toString());
        }
        // The checks run on AsyncTask's serial executor: the test ends after them, on this phone.
        CountDownLatch checksEnded = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(checksEnded::countDown);
        assertNotNull("the checks end", HomeSession.await(() -> checksEnded.getCount() == 0 ? true : null));

        // The device health check stores a result (SelfDiag1 is then at SelfDiagDatabase's version 6); view_all
        // opens the tabs, and the categorized list writes its rows through the upload table's helper as it binds.
        ResultRecord result = new ResultRecord();
        result.setAlertId(1);
        result.setResultjson("{\"id\":1,\"name\":\"Screen brightness\",\"finalStatus\":\"PASS\"}");
        ResultManager.getInstance().insertResult(RuntimeEnvironment.getApplication(), result);
        activity.findViewById(R.id.view_all).performClick();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeSession.nextStarted(activity)).setup().get();
        RecyclerView cards = HomeSession.await(() -> home.findViewById(R.id.cardList));
        String[] cardTitles = {"Battery", "Storage usage", "Performance"};
        for (int i = 0; i < cardTitles.length; i++) {
            assertEquals(cardTitles[i], ((VZWTextView) cards.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
    }
}
