package unnamed;

import android.support.v4.view.ViewPager;

import com.pelvatix.mips.selfdiagnostic.ui.DiagnosticActivity;

/**
 * Page changes of the storage detail pager: keeps the selected tab index in
 * DiagnosticActivity.diagnosticID and passes each callback on to the activity.
 */
public class PagerPageChangeListener implements ViewPager.OnPageChangeListener {

    private final DiagnosticActivity activity;

    public PagerPageChangeListener(DiagnosticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        activity.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        DiagnosticActivity.diagnosticID = position;
        activity.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        activity.onPageScrollStateChanged(state);
    }
}
