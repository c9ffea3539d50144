/*
 * Lists the scheduled payments from the parcelable response model that newInstance stores, each
 * row handled by a ScheduledPaymentAdapter that also receives the injected presenter.
 * loadFragmentArguments must fill responseModel before initFragment, which binds the list and then
 * the header. When the model has no schedule, the list gets no adapter and the header keeps only
 * the message.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFDividerItemDecoration;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.paybill.SchedulePaymentResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.ScheduledPmtDetails;
import com.cybemex.mobilefirst.billnpayment.presenters.SchedulePaymentPresenter;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import java.util.List;

public class SchedulePaymentFragment extends BaseFragment {

  /**
   * Assigned directly by SchedulePaymentFragmentInjector; it must be set before initFragment,
   * because the adapter receives it there.
   */
  SchedulePaymentPresenter schedulePaymentPresenter;

  private MFRecyclerView recyclerView;
  private List<ScheduledPmtDetails> paymentDetails;
  private ScheduledPaymentAdapter adapter;
  /**
   * Read from arguments in loadFragmentArguments; both bind methods dereference it without a null
   * check.
   */
  private SchedulePaymentResponseModel responseModel;

  @Override
  public int getLayout() {
    return R.layout.edit_scheduled_payment;
  }

  @Override
  public void initFragment(View view) {
    super.initFragment(view);
    bindRecyclerView(view);
    bindHeader(responseModel, view);
  }

  @Override
  public void loadFragmentArguments() {
    // Key must match the one newInstance writes.
    responseModel = getArguments().getParcelable("BUNDLE_SCHEDULE_PAY_RESPONSE");
  }

  @Override
  public void injectFragment() {
    MobileFirstApplication.dependencyGraphOf(
      getContext().getApplicationContext()).inject(this);
  }

  public static SchedulePaymentFragment newInstance(SchedulePaymentResponseModel model) {
    SchedulePaymentFragment fragment = new SchedulePaymentFragment();
    Bundle args = new Bundle();
    args.putParcelable("BUNDLE_SCHEDULE_PAY_RESPONSE", model);
    fragment.setArguments(args);
    return fragment;
  }

  private void bindRecyclerView(View view) {
    recyclerView = (MFRecyclerView) view.findViewById(R.id.scheduledPaymentListView);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // Divider drawn between vertical rows, matching the vertical LinearLayoutManager.
    recyclerView.setItemDecorator(new MFDividerItemDecoration(getContext(),
      getContext().getResources().getDrawable(R.drawable.mf_recycler_view_divider
      ),
      LinearLayoutManager.VERTICAL));
    // A null schedule leaves the recycler view without an adapter, so nothing is listed.
    if (responseModel.getSchedule() != null) {
      paymentDetails = responseModel.getSchedule().getScheduledPayments();
      // The adapter is given the whole schedule plus the presenter, so rows can act on payments
      // through it.
      adapter = new ScheduledPaymentAdapter(getContext(), responseModel.getSchedule(), schedulePaymentPresenter);
      CommonUtils.setRecyclerViewItemAnimation(adapter, getContext());
      recyclerView.setAdapter(adapter);
    }
  }

  private void bindHeader(SchedulePaymentResponseModel model, View view) {
    // The screen title comes from the response header whether or not a schedule exists.
    setTitle(responseModel.getHeader());
    MFHeaderView headerView = (MFHeaderView) view
      .findViewById(R.id.SchedulePaymentHeaderContainer);
    // The header title is set only when a schedule exists, while the message below is always set.
    if (model.getSchedule() != null) {
      headerView.setTitle(model.getSchedule().getTitle());
    }
    headerView.setMessage(model.getMessage());
  }

  @Override
  public String getPageType() {
    // Page type reported to the base fragment for this screen.
    return "scheduledPmts";
  }
}
