/*
 * createFragment pairs the arguments bundle with a presenter. loadFragmentArguments then reads the
 * two button metadata entries, and initFragment fills the views from the same bundle. onClick
 * hands each tap to that presenter. Taps need emailField, which is set in initFragment, and the
 * listener is attached there too, so clicks only arrive after it has run.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

/**
 * Email entry page of the chat transcript: the header and content from its bundle, an address
 * field, and the "PrimaryButton" (sends the typed address) and "SecondaryButton" page buttons,
 * whose metadata the bundle carries under those keys.
 */
public class FragmentFactory extends BaseFragment implements View.OnClickListener {

    /**
     * Bundle keys for the header and content strings. The two button keys hold Serializable
     * PageMetadata, not strings.
     */
    private static final String KEY_HEADER = "key HEADER";
    private static final String KEY_CONTENT = "key Content";
    private static final String PRIMARY_BUTTON = "PrimaryButton";
    private static final String SECONDARY_BUTTON = "SecondaryButton";

    /**
     * Set only in createFragment and not kept in the arguments, so a fragment built any other way
     * has no presenter and its taps do nothing.
     */
    private BillPresenter presenter;
    private EditText emailField;
    private PageMetadata primaryButton;
    private PageMetadata secondaryButton;

    public static FragmentFactory createFragment(Bundle bundle, BillPresenter presenter) {
        FragmentFactory fragment = new FragmentFactory();
        fragment.setArguments(bundle);
        fragment.presenter = presenter;
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            primaryButton = (PageMetadata) getArguments().getSerializable(PRIMARY_BUTTON);
            secondaryButton = (PageMetadata) getArguments().getSerializable(SECONDARY_BUTTON);
        }
    }

    @Override
    public String getPageType() {
        // The page type follows the primary button's metadata, and is the empty string when there
        // is no primary button.
        return primaryButton != null ? primaryButton.pageType : "";
    }

    @Override
    protected int getLayout() {
        return R.layout.support_enter_email_fragment;
    }

    @Override
    protected void initFragment(View view) {
        // Missing arguments fall back to an empty bundle, so the header and message get null text
        // instead of failing the lookup.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        ((MFTextView) view.findViewById(R.id.tv_header)).setText(arguments.getString(KEY_HEADER));
        ((MFTextView) view.findViewById(R.id.tv_message)).setText(arguments.getString(KEY_CONTENT));
        emailField = (EditText) view.findViewById(R.id.et_email);
        bindButton((RoundRectButton) view.findViewById(R.id.btn_primary), primaryButton);
        bindButton((RoundRectButton) view.findViewById(R.id.btn_secondary), secondaryButton);
    }

    /**
     * The button is used without a null check, so the layout must contain both button ids. Only
     * buttons with metadata get the listener, so onClick sees only shown buttons.
     */
    private void bindButton(RoundRectButton button, PageMetadata pageMetadata) {
        if (pageMetadata != null) {
            button.setText(pageMetadata.title);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(this);
        } else {
            button.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (presenter == null) {
            return;
        }
        if (v.getId() == R.id.btn_primary) {
            // The field's Editable goes to the presenter as typed, with no trimming or check here.
            presenter.submitEmail(primaryButton, emailField.getText());
        } else if (v.getId() == R.id.btn_secondary) {
            presenter.sendAction(secondaryButton);
        }
    }
}
