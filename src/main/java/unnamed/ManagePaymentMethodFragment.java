/*
 * Shows the manage-payment-method page: a header with the page's title and message, plus a list of
 * open-page actions taken from the response's module map. Tapping a row hands that row's action to
 * the injected presenter. The response travels as a parcelable argument written by newInstance and
 * read back in loadFragmentArguments, and both initFragment and onViewCreated render from it. The
 * presenter field is filled through injectFragment by ManagePaymentMethodFragmentMembersInjector.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.OpenPageAction;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillManagePaymentMethodModuleMap;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillManagePaymentMethodResponseModel;
import com.cybemex.mobilefirst.billnpayment.presenters.ManagePaymentMethodPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;

import java.security.InvalidParameterException;
import java.util.List;

import javax.inject.Inject;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link ManagePaymentMethodFragment#newInstance(BillManagePaymentMethodResponseModel)} factory method to
 * create an instance of this fragment.
 */
public class ManagePaymentMethodFragment extends BaseFragment {


	/**
	 * Created in populateOptions only when actions exist, and otherwise left null.
	 */
	private PaymentOptionAdapter optionsAdapter;

	@Override
	public int getLayout() {
		return R.layout.manage_payment_without_payment_methods_fragment;
	}

	/**
	 * Filled from the arguments in loadFragmentArguments. initFragment dereferences it without a
	 * null check, while onViewCreated checks it.
	 */
	private BillManagePaymentMethodResponseModel paymentMethodResponse;

	private ListView optionsListView;

	private Toolbar toolbar;

	/**
	 * Package-private so that ManagePaymentMethodFragmentMembersInjector can assign it.
	 */
	@Inject
	ManagePaymentMethodPresenter managePaymentMethodPresenter;


	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @return A new instance of fragment ManagePaymentMethodFragment.
	 */
	public static ManagePaymentMethodFragment newInstance(BillManagePaymentMethodResponseModel paymentMethodResponse) {
		// A null response is rejected at once with InvalidParameterException rather than producing
		// a fragment with nothing to render.
		if (paymentMethodResponse == null) {
			throw new InvalidParameterException("no response found for manage payment");
		}
		Bundle bundle = new Bundle();
		bundle.putParcelable("BUNDLE_MANAGE_PAYMENT_RESPONSE", paymentMethodResponse);
		ManagePaymentMethodFragment fragment = new ManagePaymentMethodFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	public ManagePaymentMethodFragment() {
		// Required empty public constructor
	}



	@Override
	public void onViewCreated( View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The toolbar title is set only on first creation, not when saved state is restored. The
		// toolbar is looked up in the activity's layout, and the my_bill_tittle string is used
		// when no response was loaded.
		if(savedInstanceState == null) {
			toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
			TextView textView = (TextView) toolbar.findViewById(R.id.ubiquitous_title_text_view);
			if (paymentMethodResponse != null) {
				textView.setText(paymentMethodResponse.getPage().getScreenHeading());
			} else {
				textView.setText(getString(R.string.my_bill_tittle));
			}
		}
	}

	@Override
	public void injectFragment() {
		// Injection goes through the dependency graph held for the application context.
		MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext())
				.inject(this);
	}

	@Override
	public void loadFragmentArguments() {
		super.loadFragmentArguments();
		if (getArguments() != null) {
			paymentMethodResponse = getArguments().getParcelable(
					"BUNDLE_MANAGE_PAYMENT_RESPONSE");
		}
	}

	@Override
	public void initFragment(View rootView) {
		super.initFragment(rootView);
		MFHeaderView headerView = (MFHeaderView)rootView.findViewById(R.id.managePaymentMethodHeaderContainer);
		headerView.setTitle(paymentMethodResponse.getPage().getTitle());
		headerView.setMessage(paymentMethodResponse.getPage().getMessage());
		optionsListView = (ListView) rootView.findViewById(R.id.paymentMethodOptionsListView);
		// Must run after optionsListView is bound on the line above, because populateOptions sets
		// its adapter.
		populateOptions(paymentMethodResponse.getModuleMap());
	}

	private void populateOptions(BillManagePaymentMethodModuleMap moduleMap) {
		// A null or empty action list leaves the list view with no adapter and no click listener.
		if (moduleMap.getOpenPageActions()!= null && moduleMap.getOpenPageActions().size() > 0) {
			final List<OpenPageAction> actions = moduleMap.getOpenPageActions();
			optionsAdapter = new PaymentOptionAdapter(getContext(), actions);
			optionsListView.setAdapter(optionsAdapter);
			optionsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// position indexes the same list handed to the adapter, so each row maps to
					// its own action.
					Action action = actions.get(position);
					managePaymentMethodPresenter.executeAction(action);
				}
			});
		}
	}

	@Override
	public String getPageType() {
		// The page type this fragment reports for itself.
		return "managePmts";
	}
}
