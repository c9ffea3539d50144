/*
 * Shows a static explanation of speed-test results: a header title and a description from string
 * resources, and a Got it button that pops the back stack to leave the screen.
 */
package unnamed;

import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

public class SpeedTestResultsFragment extends BaseFragment {
    MFHeaderView headerView;
    MFTextView descriptionText;
    RoundRectButton gotItButton;

    @Override
    public void initFragment(View rootView) {
        headerView = (MFHeaderView) rootView.findViewById(R.id.textViewHeader);
        descriptionText= (MFTextView) rootView.findViewById(R.id.description_text);
        gotItButton= (RoundRectButton) rootView.findViewById(R.id.btn_got_it);
        init();
    }

    @Override
    public int getLayout() {
        return R.layout.speedtest_results_screen;
    }


    private void init() {
        LogHelper.logLongMessage("Init called ");
        disableGlobalAnimation();
        // Closes the screen by popping the activity's top back-stack entry rather than finishing
        // the activity.
        gotItButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        headerView.setTitle(getResources().getString(R.string.results_header_title));
        // Only the title is shown, because the header's message line is hidden.
        headerView.getMessage().setVisibility(View.GONE);
        descriptionText.setText(getResources().getString(R.string.results_description));

    }

    @Override
    public String getPageType() {
        return "";
    }
}
