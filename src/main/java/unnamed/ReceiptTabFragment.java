/*
 * Shows one receipts tab from a ReceiptTabModel that newInstance parcels into the fragment's
 * arguments under KEY. loadFragmentArguments reads the model back before initFragment binds the
 * view. initFragment sets the title and message, then inflates one row per OpenLinkAction into the
 * list container and hands each row's tap to the base presenter. getPageType reports the model's
 * page type, or null while no model is loaded.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.receipts.models.OpenLinkAction;
import com.cybemex.mobilefirst.receipts.models.ReceiptTabModel;

/**
 * One tab of the receipts pager: the tab's title and message over the list of its receipts. Each
 * receipt row shows the receipt's title and date, and a tap runs its link action.
 */
public class ReceiptTabFragment extends BaseFragment {

    /**
     * newInstance and loadFragmentArguments must use this same key, or the model reads back as
     * null.
     */
    private static final String KEY = "RECEIPT_TAB";
    private ReceiptTabModel model;

    public static ReceiptTabFragment newInstance(ReceiptTabModel model) {
        ReceiptTabFragment fragment = new ReceiptTabFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.receipt_tab_fragment;
    }

    @Override
    public String getPageType() {
        // Null before loadFragmentArguments has run, or when the arguments held no model.
        return model != null ? model.getPageType() : null;
    }

    @Override
    protected void loadFragmentArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            model = bundle.getParcelable(KEY);
        }
    }

    @Override
    protected void initFragment(View view) {
        super.initFragment(view);
        // With no model, the layout keeps its default texts and gets no rows.
        if (model == null) {
            return;
        }
        ((MFTextView) view.findViewById(R.id.receipt_tab_title)).setText(model.getTitle());
        ((MFTextView) view.findViewById(R.id.receipt_tab_message)).setText(model.getMessage());
        LinearLayout container = view.findViewById(R.id.receipt_tab_list);
        // A tab without links still shows its title and message, and its list stays empty.
        if (model.getOpenLinks() == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final OpenLinkAction link : model.getOpenLinks()) {
            // With attachToRoot false, inflate returns the row itself, laid out for the container,
            // and the row is added once by the addView call below.
            View row = inflater.inflate(R.layout.receipt_tab_row, container, false);
            ((MFTextView) row.findViewById(R.id.receipt_row_title)).setText(link.getTitle());
            ((MFTextView) row.findViewById(R.id.receipt_row_date)).setText(link.getDate());
            // Because link is final and declared per iteration, each listener holds its own row's
            // action rather than the last one in the loop.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getBasePresenter().executeAction(link);
                }
            });
            container.addView(row);
        }
    }
}
