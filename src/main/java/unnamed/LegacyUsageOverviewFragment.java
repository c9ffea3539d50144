/*
 * Shows a usage overview list for a LegacyUsageOverviewDataModel, which only arrives as a
 * response; the fragment arguments carry just an action. Until a response sets dataModel,
 * isModelMissing is true and initFragment leaves the container empty. Each response rebuilds the
 * list through showOverview, which hands the model, the context and the device presenter to
 * LegacyUsageDetailsAdapter.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyUsageOverviewDataModel;

public class LegacyUsageOverviewFragment extends AbstractSetupFragment {

  private static String TAG = "rrx";
  LinearLayout container;
  private RecyclerView recyclerView;
  private LegacyUsageDetailsAdapter adapter;
  private Action action;
  private LegacyUsageOverviewDataModel dataModel;

  /**
   * Creates a new instance of the fragment with action.
   *
   * @param action action to populate the fragment
   */
  public static LegacyUsageOverviewFragment newInstance(Action action) {
    LegacyUsageOverviewFragment fragment = new LegacyUsageOverviewFragment();
    Bundle args = new Bundle();
    args.putParcelable(TAG, action);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void loadFragmentArguments() {
    super.loadFragmentArguments();
    // Reads the arguments without a null check, so the fragment needs them set, as newInstance
    // does.
    action = getArguments().getParcelable(TAG);
  }

  @Override
  protected boolean isModelMissing() {
    return dataModel == null;
  }

  @Override
  public String getPageType() {
    // Null until a model arrives.
    return dataModel != null ? dataModel.getPageType() : null;
  }

  @Override
  public void initFragment(View view) {
    super.initFragment(view);
    container = view.findViewById(getContainerId());
    if(dataModel != null)
        showOverview(dataModel);

  }

  @Override
  public void onResume() {
    super.onResume();
    // Rebinds the rows on resume, once a list has been built.
    if (adapter != null) {
        adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  /**
   * Inflates a new list view on each call and replaces every view in the container with it; a null
   * model changes nothing.
   */
  private void showOverview(LegacyUsageOverviewDataModel usagedataModel) {
    if (usagedataModel != null) {
      View rootView = LayoutInflater.from(getContext()).inflate(AppResources10.Layout2.my_data_america_choice_details, null, false);
      recyclerView = rootView.findViewById(AppResources10.Id.recyclerview);
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      adapter = new LegacyUsageDetailsAdapter(usagedataModel, getContext(), devicePresenter);
      recyclerView.setAdapter(adapter);
      container.removeAllViews();
      container.addView(rootView);
    }
  }

  @Override
  protected void handleResponse(BaseResponse baseResponse) {
    super.handleResponse(baseResponse);
    // Every response that reaches here is cast to the overview model, so only that type may be
    // delivered.
    dataModel = (LegacyUsageOverviewDataModel) baseResponse;
    showOverview(dataModel);
  }


  @Override
  public void onLatestResponse(BaseResponse baseResponse) {
    dataModel = (LegacyUsageOverviewDataModel) baseResponse;
    showOverview(dataModel);
  }

}
