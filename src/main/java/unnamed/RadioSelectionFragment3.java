/*
 * Base fragment for radio-style list selection on setup pages. initFragmentCreation builds the
 * adapter and registers this fragment as both its item-action and value-change listener.
 * Subclasses can replace the adapter through createAdapter and getAdapter. bindPageData casts the
 * page to RadioSelectionListPageModel, runs the layout hook, loads the items and records whether
 * the list is multi-select. Adapter callbacks update selectedItem and the primary button's state.
 * getRequestParams sends the selected item's id and the page type of the primary button's action.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.commonviews.views.SceneBuilder;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionListPageModel;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;

public class RadioSelectionFragment3 extends SetupBaseFragment implements RadioSelectionAdapter2.ItemActionListener, RadioSelectionAdapter2.ValueChangeListener {

    private Toolbar toolbar;
    /**
     * Copied from the model's isSelectable flag in bindPageData; onValuesUnchanged reads it.
     */
    boolean multiSelect;
    private MFTextView titleView;
    protected LinearListView listView;
    protected RadioSelectionAdapter2 adapter;
    protected RadioSelectionArrayItemModel selectedItem;
    protected String emptyText = "";

    public static RadioSelectionFragment3 newInstance(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        RadioSelectionFragment3 fragment = new RadioSelectionFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragmentCreation(Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);
        // The adapter must exist before the listener registration below, which goes through
        // getAdapter so that subclass overrides apply.
        createAdapter();
        registerSelectionListener(getAdapter());
        registerClickListener(getAdapter());
    }

    protected void createAdapter() {
        adapter = new RadioSelectionAdapter2(getContext());
    }

    protected void registerSelectionListener(RadioSelectionAdapter2 adapter) {
        if (adapter != null)
            adapter.setItemActionListener(this);
    }

    protected void registerClickListener(RadioSelectionAdapter2 adapter) {
        if (adapter != null)
            adapter.setValueChangeListener(this);
    }

    @Override
    protected void initViews(View currentView) {
        super.initViews(currentView);
        // The toolbar title is wired only inside SetUpActivity; elsewhere titleView stays null and
        // bindPageData skips setting the title.
        if (getActivity() instanceof SetUpActivity) {
            toolbar = (Toolbar) currentView.findViewById(AppResources10.Id.toolbar_fragment);
            if (toolbar != null) {
                toolbar.setVisibility(View.VISIBLE);
                titleView = (MFTextView) toolbar.findViewById(AppResources10.Id.ubiquitous_title_text_view);
            }
        }
        listView = (LinearListView) currentView.findViewById(AppResources10.Id.radioList);
        listView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View v, int position, long id) {
                    CircleRadioBox checkbox = (CircleRadioBox) v.findViewById(AppResources10.Id.selection_check_mark);
                    // Passes the row's CircleRadioBox with its position, so each item layout must
                    // contain a selection_check_mark view.
                    getAdapter().onItemClicked(v, checkbox, position);
                }
        });
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_radio_selection;
    }

    @Override
    public void onPrimaryButtonClicked(View view) {
        super.onPrimaryButtonClicked(view);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageModel) {
        RadioSelectionListPageModel model = (RadioSelectionListPageModel) pageModel;
        // The layout hook runs before setData, so a subclass can change the item layout before
        // rows are created.
        initLayout();
        if (titleView != null) titleView.setText(pageModel.getPageHeader());
        // A null item list leaves whatever data the adapter already holds.
        if (model.getItemList() != null) getAdapter().setData(model.getItemList());
        listView.setAdapter(getAdapter());
        multiSelect = model.isSelectable();
        updateButtonState();
    }

    protected void initLayout() {
        setupLayout();
    }

    protected void setupLayout() {
    }

    protected void updateButtonState() {
        // Uses state 2 when any item is checked and state 3 otherwise.
        if (adapter.hasAnyChecked()) {
            primaryButton.setButtonState(2);
        } else
            primaryButton.setButtonState(3);
    }

    @Override
    public void onItemAction(View view, CircleRadioBox box, int position) {
        // Looks the item up by position in the page data's list, so adapter positions must match
        // that list's order.
        selectedItem = ((RadioSelectionListPageModel) getPageData()).getItemList().get(position);
        setLinkPrefix(nonNullString(selectedItem.getTitle()));
    }

    protected RadioSelectionAdapter2 getAdapter() {
        return adapter;
    }

    @Override
    protected <T> T getRequestParams(String action) {
        AccountUpdateParams requestParams = new AccountUpdateParams();
        if (selectedItem != null) {
            requestParams.setRadioId(selectedItem.getId());
            // Set only when an item has been chosen; otherwise the params go out empty.
            requestParams.setRequestFrom(getButtonAction2("PrimaryButton").getPageType());
        }
        return (T) requestParams;
    }

    @Override
    public void onValuesChanged() {
        updateButtonState();
    }

    @Override
    public void onValuesUnchanged() {
        // In multi-select mode an unchanged selection always forces state 3; in single-select mode
        // the state follows whether anything is checked.
        if (multiSelect) {
            primaryButton.setButtonState(3);
        } else updateButtonState();
    }

    @Override
    public void createEnterAnimationSequence(SceneBuilder builder) {
        builder.addViewToAnimationSeq(listView);
        super.createEnterAnimationSequence(builder);
    }

    private String nonNullString(String title) {
        return title != null ? title : "";
    }
}
