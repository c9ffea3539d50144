/*
 * Shows community profile guidelines: a title, a message, up to two action buttons and a vertical
 * list of guideline strings, all from a CommunityProfileGuidelinesModel passed in the fragment
 * arguments. initFragment binds the views, then populateViews fills them and builds the list. When
 * the model has a heading, it is inserted as row 0 of the guideline list itself. The inner adapter
 * and view holder draw row 0 as a title and every other row as a message. Buttons keep their
 * action in the view tag, and onClick runs it through executeAction.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.community.models.communityRegister.CommunityProfileGuidelinesModel;
import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;
import java.util.Map;

public class ProfileGuidelinesFragment extends FollowBaseFragment implements View.OnClickListener{

    /**
     * Set by the members injector.
     */
    CommunityStreamPresenter presenter;

    private MFTextView title;
    private MFTextView message;
    private RecyclerView recyclerView;
    private GuidelinesAdapter adapter;
    private RoundRectButton primaryButton;
    private RoundRectButton secondaryButton;
    private CommunityProfileGuidelinesModel model;

    public ProfileGuidelinesFragment() {
        // Required empty public constructor
    }

    public static ProfileGuidelinesFragment newInstance(CommunityProfileGuidelinesModel model) {
        ProfileGuidelinesFragment fragment = new ProfileGuidelinesFragment();
        Bundle bundle = new Bundle();
        // This key must match the one loadFragmentArguments reads.
        bundle.putParcelable("ProfileGuideLinesModel", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {

        if (getArguments() != null) {
            model = getArguments().getParcelable("ProfileGuideLinesModel");
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected Map<String, String> getAnalyticsData() {

        if (model != null && model.getPage() != null) {
            return model.getPage().getAnalyticsData();
        }

        return null;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.fragment_profile_guide_lines;
    }

    @Override
    public String getPageType() {
        // Expects the model to have been loaded from the arguments.
        return model.getPageType();
    }

    @Override
    public String getParentPage() {

        // Falls back to an empty string when no model was loaded.
        if (model != null) {
            return  model.getParentPage();
        }

        return "";
    }

    @Override
    public void initFragment(View root) {

        bindViews(root);
        populateViews();
    }

    private void bindViews(View root) {

        title = (MFTextView) root.findViewById(AppResources10.Id.tv_header);
        message = (MFTextView) root.findViewById(AppResources10.Id.tv_message);
        recyclerView = (RecyclerView) root.findViewById(AppResources10.Id.recycler_view);
        primaryButton = (RoundRectButton) root.findViewById(AppResources10.Id.btn_primary);
        secondaryButton = (RoundRectButton) root.findViewById(AppResources10.Id.btn_secondary);
    }

    private void populateViews() {

        // Expects both the model and its page to be present.
        title.setText(model.getPage().getTitle());
        message.setText(model.getPage().getMessage());

        bindButton(primaryButton, model.getPage().getPrimaryAction());
        bindButton(secondaryButton, model.getPage().getSecondaryAction());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                getActivity(),
                LinearLayoutManager.VERTICAL,
                false);

        recyclerView.setLayoutManager(linearLayoutManager);

        // The heading is shown as the first row of the list
        if (model.getGuidelines() != null && StringUtils2.isNotEmpty(model.getHeading())
                && !model.getGuidelines().contains(model.getHeading())) {

            // The insert changes the model's own list in place, and the contains check keeps a
            // second populateViews from adding the heading twice; for example, guidelines [a, b]
            // with heading h become [h, a, b].
            model.getGuidelines().add(0, model.getHeading());
        }

        // The list may be null, and the adapter then reports zero rows.
        adapter = new GuidelinesAdapter(model.getGuidelines());
        recyclerView.setAdapter(adapter);
    }

    private void bindButton(RoundRectButton button, Action action) {

        // A missing action hides the button.
        if (button == null || action == null) {
            button.setVisibility(View.GONE);
            return;
        }

        // The tag carries the action to onClick.
        button.setTag(action);
        button.setVisibility(View.VISIBLE);
        button.setText(action.getTitle());
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        Action action = (Action) v.getTag();

        if (action != null) {
            executeAction(action);
        }
    }

    /**
     * Row holder with both a title view and a message view, of which only one is shown per row.
     */
    class GuidelineViewHolder extends RecyclerView.ViewHolder {

        private final MFTextView titleView;
        private final MFTextView messageView;

        GuidelineViewHolder(View itemView) {
            super(itemView);

            titleView = (MFTextView) itemView.findViewById(AppResources10.Id.title);
            messageView = (MFTextView) itemView.findViewById(AppResources10.Id.message);
        }

        public void bind(String item, int position) {

            // Row 0 is drawn as a title whatever its text. Both visibilities are set every time
            // because RecyclerView reuses holders across positions.
            if (position == 0) {
                titleView.setText(item);
                titleView.setVisibility(View.VISIBLE);
                messageView.setVisibility(View.GONE);
            } else {
                messageView.setText(item);
                messageView.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.GONE);
            }
        }
    }

    class GuidelinesAdapter extends RecyclerView.Adapter<GuidelineViewHolder> {

        private final List<String> items;

        GuidelinesAdapter(List<String> list) {
            super();
            items = list;
        }

        @Override
        public GuidelineViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

            // Inflates with attachToRoot false because RecyclerView attaches the row itself.
            View itemView = LayoutInflater
                    .from(viewGroup.getContext())
                    .inflate(AppResources10.Layout2.community_profile_guidelines_item,
                            viewGroup, false);

            return new GuidelineViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(GuidelineViewHolder holder, int position) {
            holder.bind(items.get(position), position);
        }

        @Override
        public int getItemCount() {
            // A null list gives an empty list instead of an exception.
            return items != null ? items.size() : 0;
        }
    }
}
