/*
 * create stores the model in the arguments under ARG_MODEL. loadFragmentArguments reads it back
 * and takes its page model, which getPageType, initFragment, bindButton and getAnalyticsExtras
 * share. Binding happens only when that page model exists. Each button's action is captured when
 * it is bound and run when it is tapped.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepaySelectNumberModel;

import java.util.Map;

/**
 * The select-number screen of the prepay devices flow.
 * The page's screen heading goes to the header, its title and message to the header view, and its
 * "PrimaryButton" and "SecondaryButton" actions to the right and left buttons; a tap runs the
 * action through the base presenter.
 */
public class FragmentFactoryNumber extends PrepayBaseFragment {

    private static final String ARG_MODEL = "BUNDLE_SELECT_NUMBER";
    private PrepaySelectNumberModel prepaySelectNumberModel;
    private PrepayPageModel pageModel;

    public static FragmentFactoryNumber create(PrepaySelectNumberModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        FragmentFactoryNumber fragment = new FragmentFactoryNumber();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            // pageModel is set only when the model arrived; with no arguments or no model, both
            // stay null and initFragment binds nothing of its own.
            prepaySelectNumberModel = getArguments().getParcelable(ARG_MODEL);
            if (prepaySelectNumberModel != null) {
                pageModel = prepaySelectNumberModel.getPage();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_page_fragment;
    }

    @Override
    public String getPageType() {
        // The page's own type wins; otherwise the model's type is used, and the result is null,
        // not empty, when no model arrived.
        if (pageModel != null && pageModel.getPageType() != null) {
            return pageModel.getPageType();
        }
        return prepaySelectNumberModel != null ? prepaySelectNumberModel.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        // The base setup runs first, whether or not a page arrived.
        super.initFragment(view);
        if (pageModel == null) {
            return;
        }
        setHeaderTitle(pageModel.getScreenHeading());
        setTitleText(pageModel.getTitle());
        setMessageText(pageModel.getMessage(), null);
        bindButton(primaryButton, "PrimaryButton");
        bindButton(secondaryButton, "SecondaryButton");
    }

    /**
     * Called only after initFragment's null check on pageModel. A missing button map or key hides
     * the button: a map with only "SecondaryButton" hides the primary one and shows the other.
     */
    private void bindButton(RoundRectButton button, String key) {
        if (button == null) {
            return;
        }
        final Action action = pageModel.getButtonMap() != null ? pageModel.getButtonMap().get(key) : null;
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(action.getTitle());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter is looked up at tap time; with none, the tap is dropped.
                BasePresenter presenter = getBasePresenter();
                if (presenter != null) {
                    presenter.executeAction(action);
                }
            }
        });
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Null when no page model arrived.
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}
