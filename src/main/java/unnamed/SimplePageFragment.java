package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Screen built from one server response held in the arguments under "BUNDLE_SCREEN_INFO": a
 * title, a message, a list of links and up to two footer buttons. Subclasses pick what each part
 * shows from their own model in bindPage. A tap on a link or button runs its action through the
 * presenter.
 */
public abstract class SimplePageFragment extends BaseFragment implements View.OnClickListener {

    protected static final String BUNDLE_SCREEN_INFO = "BUNDLE_SCREEN_INFO";

    @Inject
    DeviceLandingPresenter presenter;

    protected BaseResponse response;
    private ViewGroup rootView;
    private MFTextView titleView;
    private MFTextView messageView;
    private LinearLayout linksContainer;
    private RoundRectButton leftButton;
    private RoundRectButton rightButton;
    private final Map<View, Action> actionsByView = new HashMap<>();

    /**
     * Puts the response in the fragment's arguments and returns the same fragment.
     */
    protected static <F extends SimplePageFragment> F withResponse(F fragment, BaseResponse response) {
        Bundle bundle = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        bundle.putParcelable(BUNDLE_SCREEN_INFO, response);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            response = getArguments().getParcelable(BUNDLE_SCREEN_INFO);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.simple_page_fragment;
    }

    @Override
    public String getPageType() {
        return response != null ? response.getPageType() : null;
    }

    @Override
    protected void initFragment(View view) {
        rootView = (ViewGroup) view;
        titleView = (MFTextView) view.findViewById(R.id.simple_page_title);
        messageView = (MFTextView) view.findViewById(R.id.simple_page_message);
        linksContainer = (LinearLayout) view.findViewById(R.id.simple_page_links);
        leftButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        rightButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        leftButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);
        if (response != null) {
            bindPage();
        }
    }

    /**
     * Fills the screen from the model; called once the views are found and only with a model.
     */
    protected abstract void bindPage();

    protected void showTitle(String title) {
        titleView.setText(title == null ? "" : title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the non-empty parts one paragraph each.
     */
    protected void showMessage(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) {
                    text.append("\n\n");
                }
                text.append(part);
            }
        }
        messageView.setText(text.toString());
        messageView.setVisibility(text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Adds a tappable line; a null action gives a plain line of text.
     */
    protected void addLink(String title, Action action) {
        if (TextUtils.isEmpty(title) && action != null) {
            title = action.getTitle();
        }
        if (TextUtils.isEmpty(title)) {
            return;
        }
        MFTextView link = new MFTextView(getContext());
        link.setText(title);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        link.setPadding(0, padding / 2, 0, padding / 2);
        if (action != null) {
            actionsByView.put(link, action);
            link.setOnClickListener(this);
        }
        linksContainer.addView(link);
    }

    /**
     * Adds a view of the screen's own (a pager, a list) below the lines added so far.
     */
    protected void addContent(View content) {
        linksContainer.addView(content);
    }

    /**
     * Adds one row per item of the screen's own list adapter; a tap on a row the adapter enables
     * runs that row's action.
     */
    protected void addRows(BaseAdapter adapter) {
        for (int position = 0; position < adapter.getCount(); position++) {
            View row = adapter.getView(position, null, linksContainer);
            if (adapter.isEnabled(position) && adapter.getItem(position) instanceof Action) {
                actionsByView.put(row, (Action) adapter.getItem(position));
                row.setOnClickListener(this);
            }
            linksContainer.addView(row);
        }
    }

    protected void addLink(Action action) {
        if (action != null) {
            addLink(action.getTitle(), action);
        }
    }

    protected void addLink(ButtonAction buttonAction) {
        if (buttonAction != null) {
            addLink(buttonAction.getTitle(), ActionConverter.buildModel(buttonAction));
        }
    }

    protected void setPrimaryButton(Action action) {
        setButton(rightButton, action != null ? action.getTitle() : null, action);
    }

    protected void setSecondaryButton(Action action) {
        setButton(leftButton, action != null ? action.getTitle() : null, action);
    }

    protected void setPrimaryButton(ButtonAction buttonAction) {
        setPrimaryButton(buttonAction != null ? ActionConverter.buildModel(buttonAction) : null);
    }

    protected void setSecondaryButton(ButtonAction buttonAction) {
        setSecondaryButton(buttonAction != null ? ActionConverter.buildModel(buttonAction) : null);
    }

    private void setButton(RoundRectButton button, String title, Action action) {
        if (action == null || TextUtils.isEmpty(title)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(title);
        button.setButtonState(button == rightButton ? 2 : 1);
        actionsByView.put(button, action);
        button.setOnClickListener(this);
    }

    /**
     * The presenter that runs tapped actions; screens injected with another presenter return it.
     */
    protected BasePresenter getActionPresenter() {
        return presenter;
    }

    @Override
    public void onClick(View view) {
        Action action = actionsByView.get(view);
        BasePresenter actionPresenter = getActionPresenter();
        if (action != null && actionPresenter != null) {
            actionPresenter.executeAction(action);
        }
    }
}
