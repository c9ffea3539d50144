/*
 * Given the fragment and the intent returned by the contact pick, execute() queries the picked
 * row's phone number column through the activity's content resolver. It passes the first row's
 * value to the fragment's presenter, and returns quietly at each missing piece: intent, its data
 * URI, activity, cursor or presenter.
 */
package unnamed;

import android.database.Cursor;
import android.provider.ContactsContract;

import android.content.Intent;

import com.cybemex.hss.myverizon.ui.fragments.account.CallMessageBlockingFragment;

/**
 * Reads the contact picked for the call and message blocking screen (the picker's answer) and hands
 * its number to the screen's presenter.
 */
public class CallMessageBlockingResultTask {

    private final CallMessageBlockingFragment fragment;
    private final Intent data;

    public CallMessageBlockingResultTask(CallMessageBlockingFragment fragment, Intent data) {
        this.fragment = fragment;
        this.data = data;
    }

    public void execute() {
        // The query needs the picked URI and an attached activity for its content resolver, so a
        // cancelled pick or a detached fragment ends here with no effect.
        if (data == null || data.getData() == null || fragment.getActivity() == null) {
            return;
        }
        Cursor cursor = fragment.getActivity().getContentResolver().query(data.getData(),
                new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor == null) {
            return;
        }
        try {
            // Only the first row is read; an empty cursor or an absent presenter adds nothing.
            if (cursor.moveToFirst() && CallMessageBlockingFragment.getPresenter(fragment) != null) {
                CallMessageBlockingFragment.getPresenter(fragment).addPickedNumber(cursor.getString(0));
            }
        } finally {
            // Closing in finally frees the cursor even when the presenter call throws.
            cursor.close();
        }
    }
}
