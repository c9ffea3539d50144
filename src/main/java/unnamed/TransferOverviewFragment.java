/*
 * Fragment that reads its TransferOverviewModel from the arguments bundle and binds the header,
 * FAQ links and one primary button from it in initFragment. When the model is missing, the page
 * type is null and initFragment stops after the superclass setup, leaving the layout as inflated.
 * The button's click runs the primary action through presenter.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.setup.models.servicetransfer.TransferOverviewModel;

/**
 * First page of a transfer of service: what the transfer does, its FAQ links, and the button that
 * starts it.
 */
public class TransferOverviewFragment extends ChildPageFragment {

    private static final String KEY = "TRANSFER_OVERVIEW";

    private TransferOverviewModel model;

    public static TransferOverviewFragment newInstance(TransferOverviewModel model) {
        TransferOverviewFragment fragment = new TransferOverviewFragment();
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
        return R.layout.fragment_transfer_overview;
    }

    @Override
    public String getPageType() {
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
        // A null message becomes an empty string, while the title is passed as it is.
        headerView.setMessage(model.getMessage() != null ? model.getMessage() : "");
        if (model.getFaqDetails() != null) {
            CommonUtils.setupFaqDetails(model.getFaqDetails(), view, presenter, getContext());
        }
        RoundRectButton primaryButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        // The button shows only with a primary action that has a non-empty title; a null action or
        // a null or empty title hides it with GONE, so it takes no space.
        if (model.getPrimaryAction() != null && !TextUtils.isEmpty(model.getPrimaryAction().getTitle())) {
            primaryButton.setText(model.getPrimaryAction().getTitle());
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action is read from the model field at click time, not captured when the
                    // listener is set.
                    presenter.executeAction(model.getPrimaryAction());
                }
            });
        } else {
            primaryButton.setVisibility(View.GONE);
        }
    }
}
