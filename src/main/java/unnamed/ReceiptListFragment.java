package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.receipts.models.ReceiptListModel;

/**
 * Receipt list page: a header and one tab per open page of the model, each tab showing the page
 * that the model's page map holds for it (a receipt tab or the no-receipt page).
 */
public class ReceiptListFragment extends BaseFragment {

    private static final String KEY = "RECEIPT_LIST";

    private ReceiptListModel model;
    private ReceiptPagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    public static ReceiptListFragment newInstance(ReceiptListModel model) {
        ReceiptListFragment fragment = new ReceiptListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_receipt_list;
    }

    @Override
    public String getPageType() {
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        MFHeaderView headerView = (MFHeaderView) view.findViewById(R.id.headerViewContainer);
        if (headerView != null && model != null) {
            headerView.setTitle(model.getTitle());
            // An empty message leaves only the title in the header.
            headerView.setMessage(TextUtils.isEmpty(model.getMessage()) ? "" : model.getMessage());
        }
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) view.findViewById(R.id.container);
        // The adapter needs a non-empty page map; without one there is nothing to page through.
        if (model != null && model.getPageMap() != null && !model.getPageMap().isEmpty()
                && model.getOpenPages() != null) {
            pagerAdapter = new ReceiptPagerAdapter(getChildFragmentManager(), model);
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(viewPager);
            // A single page needs no tab strip.
            tabLayout.setVisibility(pagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }
}
