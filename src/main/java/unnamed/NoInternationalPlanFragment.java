/*
 * A static page that shows a fixed layout and reports the noIntPlan page type, with no other
 * behavior.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

public class NoInternationalPlanFragment extends BaseFragment {
    @Override
    public int getLayout() {
        return R.layout.fragment_no_international_plan;
    }

    @Override
    public String getPageType() {
        return "noIntPlan";
    }
}
