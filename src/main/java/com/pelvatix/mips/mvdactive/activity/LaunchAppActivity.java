/*
 * Entry screen that reads the newest call-log entry when it is created. If that entry is an
 * outgoing call, its number goes to Utility.startMVDActiveflows and the activity finishes;
 * otherwise the activity stays open. Two helpers add or remove a dialog fragment under the tag
 * "mvdActiveDialog" through the support fragment manager.
 */
package com.pelvatix.mips.mvdactive.activity;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelvatix.mips.mvdactive.utility.MVDActiveDialog;
import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

public class LaunchAppActivity extends FragmentActivity {

    boolean isCancellable = true;
    FragmentManager mFragManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any content is added to the window, which requestWindowFeature requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mFragManager = getSupportFragmentManager();
        launchMVDActiveFlow(LaunchAppActivity.this);
    }

    private void showGeoFencingDialog(int messageID, String phoneNumber) {
        try {
            // Any fragment already under the tag is removed in the same transaction, so each call
            // leaves one such dialog. commitAllowingStateLoss lets this run even after state has
            // been saved.
            FragmentTransaction fragmentTransaction = mFragManager.beginTransaction();
            Fragment prev = mFragManager.findFragmentByTag("mvdActiveDialog");
            if (prev != null)
                fragmentTransaction.remove(prev);

            MVDActiveDialog dialogFrag = MVDActiveDialog.newInstance(messageID, phoneNumber, null);
            fragmentTransaction.add(dialogFrag, "mvdActiveDialog");
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }

    /**
     * Removes the tagged dialog if it is present; this path uses commit, which throws after state
     * has been saved, and the catch swallows that.
     */
    public void removeMVMDialog() {
        try {
            FragmentTransaction fragmentTransaction = mFragManager.beginTransaction();
            Fragment prev = mFragManager.findFragmentByTag("mvdActiveDialog");
            if (prev != null) {
                fragmentTransaction.remove(prev).commit();
            }
        } catch (Exception e) {
        }
    }

    private void launchMVDActiveFlow(Context context) {
        String lastNumber = getLastCallDetails(context);
        VZWLog.d("launchMVDActiveFlow lastNumber: " + lastNumber);
        // A null number leaves this activity open; that happens when the newest call is not
        // outgoing or the query fails.
        if (lastNumber != null) {
            Utility.startMVDActiveflows(context, lastNumber, false);
            finish();
        }
    }

    private String getLastCallDetails(Context context) {
        String lastNumber = null;
        try {
            // Sorting by date, newest first, puts the most recent call in the first row, and only
            // that row is read.
            Cursor managedCursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null, null, CallLog.Calls.DATE + " DESC");
            if (managedCursor != null) {
                int number = managedCursor.getColumnIndex(CallLog.Calls.NUMBER);
                int type = managedCursor.getColumnIndex(CallLog.Calls.TYPE);
                if (managedCursor.moveToFirst()) {
                    String phNumber = managedCursor.getString(number);
                    String callType = managedCursor.getString(type);
                    // The type column is parsed as an integer. A non-numeric value throws and,
                    // like a SecurityException from a missing call-log permission, ends in a null
                    // return.
                    int dircode = Integer.parseInt(callType);
                    // only the most recent outgoing call is taken
                    if (dircode == CallLog.Calls.OUTGOING_TYPE) {
                        VZWLog.d("lastNumber is: " + lastNumber);
                        lastNumber = phNumber;
                    }
                }
                managedCursor.close();
            }
        } catch (Exception e) {
        }
        return lastNumber;
    }

}
