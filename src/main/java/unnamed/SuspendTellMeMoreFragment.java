/*
 * Shows a "tell me more" page from a TellMeMoreModel: a title, an optional description, an
 * optional list of actions and a single button that closes the page. The model comes from the
 * arguments under KEY, and initFragment reads it directly. No presenter is injected here; the only
 * navigation is popping the back stack.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.models.account.device.TellMeMoreModel;

public class SuspendTellMeMoreFragment extends BaseFragment {
    /**
     * Arguments key that newInstance and loadFragmentArguments must agree on.
     */
    private static String KEY = "tellmemmore";

    private TellMeMoreModel model;

    private LinearListView listView;

    private RoundRectButton leftButton;
    private RoundRectButton rightButton;
    private MFTextView title;
    private MFTextView descriptionView;

    @Override
    public int getLayout() {
        return R.layout.fragment_suspend_tellmemore;
    }

    @Override
    public String getPageType() {
        return model.getPageType();
    }

    public static Fragment newInstance(TellMeMoreModel model) {
        SuspendTellMeMoreFragment fragment = new SuspendTellMeMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if(getArguments() != null){
            model = getArguments().getParcelable(KEY);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        listView = (LinearListView) view.findViewById(R.id.linearlist);
        title = (MFTextView) view.findViewById(R.id.title);
        descriptionView = (MFTextView) view.findViewById(R.id.desc_lbl);
        View messageView = view.findViewById(R.id.message);
        // The layout's message view is hidden here, and the description view is used in its place.
        messageView.setVisibility(View.GONE);
        leftButton =  (RoundRectButton) view.findViewById(R.id.btn_left);
        rightButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        leftButton.setVisibility(View.GONE);
        // Needs a loaded model with a primary action; only the action's title is used, not the
        // action itself.
        rightButton.setText(model.getPrimaryAction().getTitle());
        rightButton.setButtonState(2);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing pops the back stack, returning to the previous entry.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        title.setText(model.getTitle());
        // The description view is shown only when the model has a description.
        if(model.getDesc() != null){
            descriptionView.setText(model.getDesc());
            descriptionView.setVisibility(View.VISIBLE);
        }
        // Without an action list no adapter is set, so the list stays empty.
        if(model.getActionList() != null){
            setupListAdapter();
        }
    }

    private void setupListAdapter(){
        ActionListAdapter adapter = new ActionListAdapter(getActivity(), model.getActionList());
        listView.setAdapter(adapter);
    }
}
