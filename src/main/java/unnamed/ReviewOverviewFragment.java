/*
 * Shows the transfer-of-service review from a model read out of the fragment arguments.
 * initFragment puts the title and message in the header and passes the model's links to
 * ReviewDetailAdapter with this fragment as its click listener, so row taps come back to
 * onReviewItemClick and go on to the presenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.servicetransfer.ReviewOverviewModel;

import java.util.ArrayList;

/**
 * Review page of a transfer of service: one row per pending or finished transfer; an enabled row
 * opens its details.
 */
public class ReviewOverviewFragment extends ChildPageFragment implements ReviewDetailAdapter.OnReviewItemClickListener {

    private static final String KEY = "REVIEW_OVERVIEW";

    private ReviewOverviewModel model;

    public static ReviewOverviewFragment newInstance(ReviewOverviewModel model) {
        ReviewOverviewFragment fragment = new ReviewOverviewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        // The parent reads its own arguments first; this class only adds the model stored under
        // KEY.
        super.loadFragmentArguments();
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_review_overview;
    }

    @Override
    public String getPageType() {
        // Null until the arguments have been loaded, or when they hold no model.
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        if (model == null) {
            return;
        }
        MFHeaderView headerView = (MFHeaderView) view.findViewById(R.id.headerViewContainer);
        headerView.setTitle(model.getTitle());
        // A null message becomes an empty string, so the header always receives a string.
        headerView.setMessage(model.getMessage() != null ? model.getMessage() : "");
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Null links become an empty list, so the adapter gets zero rows instead of a null list.
        recyclerView.setAdapter(new ReviewDetailAdapter(getContext(),
                model.getLinks() != null ? model.getLinks() : new ArrayList<>(), this));
    }

    /**
     * The row's tag is its page action.
     */
    @Override
    public void onReviewItemClick(Object data) {
        // Row data of any other type, including null, is ignored.
        if (data instanceof Action) {
            presenter.executeAction((Action) data);
        }
    }
}
