/*
 * Lists answer options from a ForgotAnswerPageModel in a LinearListView through a
 * PlanOptionsAdapter, and turns the chosen option into request params. A row click only records
 * the position on the adapter. The chosen option reaches this fragment through onOptionSelected.
 * Its question text is kept in InternationalPlanState, and getRequestParams reads it back from
 * there as the communication type.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.forgotpassword.ForgotAnsOptions;
import com.cybemex.mobilefirst.setup.models.forgotpassword.ForgotAnswerPageModel;

/**
 *
 * A fragment that lets the user pick one of the offered answer options
 *
 */
public class ForgotAnswerFragment extends SetupBaseFragment implements PlanOptionsAdapter.OnOptionSelectedListener {
    private static final String TAG = ForgotAnswerFragment.class.getSimpleName();

    LinearListView optionsListView;
    PlanOptionsAdapter optionsAdapter;
	ForgotAnsOptions forgotAnsOptions;
    /**
     * Returns an instance of the fragment initialized with the Page Model passed in
     * @param baseResponse
     * @return
     */
    public static ForgotAnswerFragment newInstance(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);

        ForgotAnswerFragment fragment = new ForgotAnswerFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public int getLayout() {
        return R.layout.setup_forgot_password_send_temp_password_fragment;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        optionsListView = view.findViewById(R.id.optionsList);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData data) {
        if (data != null) {
            ForgotAnswerPageModel pageData = (ForgotAnswerPageModel) data;

            // A new adapter is built on each bind, so any earlier selection is lost when page data
            // is bound again.
            optionsAdapter = new PlanOptionsAdapter(getContext(), pageData.getAnswerOptions());
            optionsAdapter.setListener(this);
            optionsListView.setAdapter(optionsAdapter);

            optionsListView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
                @Override
                public void onItemClick(LinearListView parent, View view, int position, long id) {
                    optionsAdapter.setSelectedPosition(position);
                }
            });

            // With no options, the primary button is set to state 3. With options, its state is
            // left as it was.
            if ((pageData.getAnswerOptions() == null || pageData.getAnswerOptions().size() == 0) && primaryButton != null) {
                primaryButton.setButtonState(3);
            }
        }
    }


    /*****
    *Implement Interfaces
    ***/


	@Override
	public void onOptionSelected(ForgotAnsOptions forgotAnsOptions) {
		this.forgotAnsOptions = forgotAnsOptions;
		if (this.forgotAnsOptions != null) {
			// Stored as the country name on the shared InternationalPlanState instance.
			// getRequestParams reads it from there, not from the stored option.
			InternationalPlanState.getInstance().setCountryName(forgotAnsOptions.getQuestionText());
		}
	}

	@Override
	protected <T> T getRequestParams(String linkText) {
		// Returns null until an option has been selected, so an action taken before a choice
		// carries no params.
		if (forgotAnsOptions != null) {
			AccountUpdateParams accountUpdateParams = new AccountUpdateParams();
			accountUpdateParams.setCommType(InternationalPlanState.getInstance().getCountryName());
			return (T) accountUpdateParams;
		}
		return null;
	}

}
