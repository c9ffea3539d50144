package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;
import com.pelvatix.mips.selfdiagnostic.ui.ListViewFragment;

/**
 * Ends the move-down animation of a row on its way to the working items: hides the two overlay
 * rows and puts the test case in place of the empty group-10 row the adapter left for it below
 * the working items header (HomeListAdaptor.listItemSwapAnnimation). Without such a row the test
 * case still in the list is moved under the reviewed items header.
 */
public class AnimMoveListener extends AnimatorListenerAdapter {

	private final ListViewFragment fragment;
	private final LinearLayout linearLayoutMove;
	private final LinearLayout linearLayout;
	private final boolean ignoreButtonVisible;
	private final TestCaseDTO ruleItem;

	public AnimMoveListener(ListViewFragment fragment, LinearLayout linearLayoutMove,
			LinearLayout linearLayout, boolean ignoreButtonVisible, TestCaseDTO ruleItem) {
		this.fragment = fragment;
		this.linearLayoutMove = linearLayoutMove;
		this.linearLayout = linearLayout;
		this.ignoreButtonVisible = ignoreButtonVisible;
		this.ruleItem = ruleItem;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		linearLayoutMove.setVisibility(View.GONE);
		linearLayout.setVisibility(View.GONE);
		ArrayList<TestCaseDTO> list = ListViewFragment.fetchTestList(fragment);
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getGroupId() == 10) {
				list.set(i, ruleItem);
				fragment.mAdapter.notifyDataSetChanged();
				return;
			}
		}
		int position = list.indexOf(ruleItem);
		if (position >= 0) {
			fragment.ignoreItem(position);
		} else {
			fragment.mAdapter.notifyDataSetChanged();
		}
	}
}
