/*
 * Clicking the view reads the "note" entry from the message info of the daily plan card (fetched
 * through the fragment's static getCardData) and shows it in a ToolTipFragment through the
 * fragment's manager.
 */
package unnamed;

import android.view.View;

import com.cybemex.vva.fragment.GlobalAddPlan_DailyPlan_Step1;
import com.cybemex.vva.fragment.ToolTipFragment;

/**
 * Tap on the note's detail icon: the plan note opens in a tooltip dialog.
 */
public class NoteDetailClickListener implements View.OnClickListener {

    private final GlobalAddPlan_DailyPlan_Step1 fragment;

    public NoteDetailClickListener(GlobalAddPlan_DailyPlan_Step1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // With no fragment manager there is nothing to show the dialog with, so the tap is
        // ignored.
        if (fragment.getFragmentManager() == null) {
            return;
        }
        String note = GlobalAddPlan_DailyPlan_Step1.getCardData(fragment).getMsgInfo().get("note");
        ToolTipFragment.newInstance(note).show(fragment.getFragmentManager(), ToolTipFragment.TAG);
    }
}
