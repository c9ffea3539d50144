/*
 * Shows a thank-you screen after feedback, with a header title and a continue button. Tapping the
 * button pops the activity's back stack, which returns the user to the screen beneath.
 */
package unnamed;

import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

public class FeedbackFragment extends BaseFragment implements View.OnClickListener {
    private RoundRectButton continueButton;
    private MFHeaderView headerView;

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    public void initFragment(View view) {
        // Finds the continue button and the header in the given view and takes the header's title
        // from a string resource. The fragment registers itself as the button's click listener.
        setTitle("Feedback");
        continueButton = view.findViewById(AppResources10.Id.button2);
        headerView = view.findViewById(AppResources10.Id.errorText);
        headerView.setTitle(getContext().getResources().getString(AppResources10.Font2.thanks));
        continueButton.setOnClickListener(this);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.speedtest_thanks_fragment;
    }

    @Override
    public String getPageType() {
        return getContext().getResources().getString(AppResources10.Font2.feedback_title);
    }

    @Override
    public void onClick(View view) {
        // Clicks are filtered by the button's id, since the fragment implements the listener for
        // any view it might be attached to.
        if (view.getId() == AppResources10.Id.button2) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
