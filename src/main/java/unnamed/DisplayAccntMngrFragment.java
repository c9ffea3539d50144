/*
 * Shows a DisplayAccntMngrModel that newInstance puts in the arguments Bundle and
 * loadFragmentArguments reads back. initFragment fills the header, several optional text lines,
 * one row per manager and two action buttons. Every optional text and button hides itself when its
 * value is empty. Tapping a button opens the page its ActionMap names through executeAction.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.sales.ActionMap;
import com.cybemex.mobilefirst.setup.models.account.DisplayAccntMngrModel;

/**
 * Account manager page: the current managers of the account, how many there are out of the
 * maximum, and buttons to add or remove a manager.
 */
public class DisplayAccntMngrFragment extends BaseFragment {

    /**
     * Bundle key shared by newInstance and loadFragmentArguments.
     */
    private static final String KEY = "ACCOUNT_MANAGERS";

    private DisplayAccntMngrModel model;

    public static DisplayAccntMngrFragment newInstance(DisplayAccntMngrModel model) {
        DisplayAccntMngrFragment fragment = new DisplayAccntMngrFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        // The base class reads its own arguments first, then the model is taken from the same
        // Bundle.
        super.loadFragmentArguments();
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_display_account_managers;
    }

    @Override
    public String getPageType() {
        // Returns null rather than throwing when no model was passed.
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // With no model, only the base setup runs and the views stay as the layout declares them.
        if (model == null) {
            return;
        }
        // The screen header is replaced only by a non-empty heading, otherwise the base class's
        // header is kept.
        if (!TextUtils.isEmpty(model.getScreenHeading())) {
            setHeaderName(model.getScreenHeading());
        }
        MFHeaderView headerView = (MFHeaderView) view.findViewById(R.id.headerViewContainer);
        headerView.setTitle(model.getTitle());
        // A null description becomes an empty message, so the header view never gets null.
        headerView.setMessage(model.getDescription() != null ? model.getDescription() : "");
        showText((MFTextView) view.findViewById(R.id.tv_summary), model.getSummary());
        showText((MFTextView) view.findViewById(R.id.tv_note), model.getNote());
        showText((MFTextView) view.findViewById(R.id.tv_managers_label), model.getLabelOne());
        // "existing of maximum", e.g. "1 / 3"; shown only when both counts are given.
        String count = (!TextUtils.isEmpty(model.getLabelTwo()) && !TextUtils.isEmpty(model.getLabelThree()))
                ? model.getLabelTwo() + " / " + model.getLabelThree() : null;
        showText((MFTextView) view.findViewById(R.id.tv_managers_count), count);
        showText((MFTextView) view.findViewById(R.id.tv_disclaimer), model.getDisclaimer());
        showText((MFTextView) view.findViewById(R.id.tv_bottom_message), model.getBottomMsg());
        // Manager rows are built before the buttons.
        bindManagers((LinearLayout) view.findViewById(R.id.managers_container));
        AccountManagerButtons buttons = model.getButtonMap();
        // The right button takes the primary action and the left one the remove-manager action; a
        // null button map hides both.
        bindButton((RoundRectButton) view.findViewById(R.id.btn_right), buttons != null ? buttons.getPrimaryButton() : null);
        bindButton((RoundRectButton) view.findViewById(R.id.btn_left), buttons != null ? buttons.getRemoveMgrButton() : null);
    }

    /**
     * One row per manager: the name, and the number under it when there is one.
     */
    private void bindManagers(LinearLayout container) {
        // Clearing first means that running initFragment again rebuilds the list instead of adding
        // rows twice.
        container.removeAllViews();
        if (model.getAccountList() == null) {
            return;
        }
        // The rows follow the order of the model's list.
        for (AccountManager manager : model.getAccountList()) {
            MFTextView row = new MFTextView(getContext());
            // Name and number join with a line break, e.g. name "X" with number "123" gives
            // "X\n123", no name gives "123", and no number gives just the name, or an empty row
            // when both are missing.
            String text = manager.getName() != null ? manager.getName() : "";
            if (!TextUtils.isEmpty(manager.getMdn())) {
                text = text.isEmpty() ? manager.getMdn() : text + "\n" + manager.getMdn();
            }
            row.setText(text);
            container.addView(row);
        }
    }

    private void bindButton(RoundRectButton button, final ActionMap actionMap) {
        // A button with no map or an empty title is removed from the layout instead of showing a
        // blank button.
        if (actionMap == null || TextUtils.isEmpty(actionMap.getTitle())) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(actionMap.getTitle());
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new OpenPageAction is built on each tap from the map's title, page type, app
                // context and presentation style.
                executeAction(new OpenPageAction(actionMap.getTitle(), actionMap.getPageType(),
                        actionMap.getAppContext(), actionMap.getPresentationStyle()));
            }
        });
    }

    /**
     * Empty or null text hides the view with GONE, so it takes no space in the layout.
     */
    private void showText(MFTextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
