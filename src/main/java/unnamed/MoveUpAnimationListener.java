package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;
import com.pelvatix.mips.selfdiagnostic.ui.CategorizedDetailViewActivity;

/**
 * Ends the upward move of a test case row: once the drawn copy of the row has reached the fixed
 * items, the overlay is hidden and put back, and the list is redrawn with the row in its new place.
 */
public class MoveUpAnimationListener extends AnimatorListenerAdapter {

    private final CategorizedDetailViewActivity activity;
    private final View testItemLayout;
    private final View listFallAnimationLL;
    private final TestCaseDTO testCaseDTO;

    public MoveUpAnimationListener(CategorizedDetailViewActivity activity, View testItemLayout,
            View listFallAnimationLL, TestCaseDTO testCaseDTO) {
        this.activity = activity;
        this.testItemLayout = testItemLayout;
        this.listFallAnimationLL = listFallAnimationLL;
        this.testCaseDTO = testCaseDTO;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        testItemLayout.setVisibility(View.GONE);
        listFallAnimationLL.setVisibility(View.GONE);
        listFallAnimationLL.setTranslationY(0);
        if (activity.categorizedDetailViewAdapter != null) {
            activity.categorizedDetailViewAdapter.notifyDataSetChanged();
        }
    }
}
