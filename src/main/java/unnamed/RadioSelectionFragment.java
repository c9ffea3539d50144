/*
 * Single-choice list screen: shows radio items from a page model and enables the primary button
 * only while an item is checked. At creation it builds the adapter through an overridable factory
 * and registers itself for item checks and selection changes. initViews routes list clicks to the
 * adapter's toggle, and bindPageData fills and attaches the adapter. Subclasses change its
 * behaviour by overriding createAdapter, getRadioAdapter and setItemLayout. The checked item feeds
 * both the link prefix and the radio id in the request parameters.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.commonviews.views.SceneBuilder;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionListPageModel;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;

public class RadioSelectionFragment extends SetupBaseFragment implements RadioSelectionAdapter.OnItemCheckListener, RadioSelectionAdapter.SelectionChangeListener {
    protected RadioSelectionAdapter radioAdapter;
    protected LinearListView radioList;
    protected String selectedTitle = "";
    protected RadioSelectionArrayItemModel selectedItem;
    boolean selectionLocked;
    private MFTextView titleText;
    private Toolbar toolbar;

    public static RadioSelectionFragment newInstance(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        RadioSelectionFragment fragment = new RadioSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragmentCreation(Bundle bundle) {
        super.initFragmentCreation(bundle);
        // createAdapter must run first; the listeners are then registered on getRadioAdapter, so a
        // subclass's adapter and accessor are the ones that get wired.
        createAdapter();
        setSelectionListener(getRadioAdapter());
        setClickListener(getRadioAdapter());
    }

    protected void createAdapter() {
        this.radioAdapter = new RadioSelectionAdapter(getContext());
    }

    /**
     * Registers this fragment as the adapter's item check listener, which is what calls
     * onItemCheck.
     */
    protected void setSelectionListener(RadioSelectionAdapter radioSelectionAdapter) {
        if (radioSelectionAdapter != null) {
            radioSelectionAdapter.setItemCheckListener(this);
        }
    }

    /**
     * Registers this fragment as the adapter's selection listener, which calls onValueChanged and
     * onValueReset.
     */
    protected void setClickListener(RadioSelectionAdapter radioSelectionAdapter) {
        if (radioSelectionAdapter != null) {
            radioSelectionAdapter.setSelectionListener(this);
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // The toolbar and its title view are looked up only inside SetUpActivity; elsewhere
        // titleText stays null and the page header is not shown.
        if (getActivity() instanceof SetUpActivity) {
            this.toolbar = (Toolbar) view.findViewById(R.id.toolbar_fragment);
            Toolbar toolbar = this.toolbar;
            if (toolbar != null) {
                toolbar.setVisibility(View.VISIBLE);
                this.titleText = (MFTextView) this.toolbar.findViewById(R.id.ubiquitous_title_text_view);
            }
        }
        this.radioList = (LinearListView) view.findViewById(R.id.radioList);
        this.radioList.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View itemView, int position, long id) {
                // Each click is passed to the adapter together with the row's check mark view, and
                // the adapter carries out the toggle.
                getRadioAdapter().onItemToggled(itemView, (RoundRectCheckBox) itemView.findViewById(R.id.selection_check_mark), position);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.setup_radio_selection;
    }

    @Override
    public void onPrimaryButtonClicked(View view) {
        super.onPrimaryButtonClicked(view);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        RadioSelectionListPageModel radioSelectionListPageModel = (RadioSelectionListPageModel) pageData;
        // The item layout is set before data is loaded and before the adapter is attached, so rows
        // are created with the right layout.
        prepareAdapter();
        MFTextView titleView = this.titleText;
        if (titleView != null) {
            titleView.setText(pageData.getPageHeader());
        }
        // With a null item list the adapter keeps any earlier data and is still attached.
        if (radioSelectionListPageModel.getItemList() != null) {
            getRadioAdapter().setData(radioSelectionListPageModel.getItemList());
        }
        this.radioList.setAdapter(getRadioAdapter());
        // The model's selectable flag is stored here and read later by onValueReset.
        this.selectionLocked = radioSelectionListPageModel.isSelectable();
        updatePrimaryButton();
    }

    protected void prepareAdapter() {
        setItemLayout();
    }

    protected void setItemLayout() {
    }

    protected void updatePrimaryButton() {
        // The button state follows whether the adapter has any checked item.
        if (this.radioAdapter.hasCheckedItems()) {
            this.primaryButton.setButtonState(2);
        } else {
            this.primaryButton.setButtonState(3);
        }
    }

    @Override
    public void onItemCheck(View v, RoundRectCheckBox checkBox, int position) {
        // The position indexes the page model's item list, so the adapter must show that list in
        // the same order.
        this.selectedItem = ((RadioSelectionListPageModel) getPageData()).getItemList().get(position);
        setLinkPrefix(orEmpty(this.selectedItem.getTitle()));
    }

    protected RadioSelectionAdapter getRadioAdapter() {
        return this.radioAdapter;
    }

    @Override
    protected <T> T getRequestParams(String buttonType) {
        AccountUpdateParams accountUpdateParams = new AccountUpdateParams();
        // With nothing selected the params object is returned empty; otherwise it carries the
        // radio id and the page type of the PrimaryButton action.
        if (this.selectedItem != null) {
            accountUpdateParams.setRadioId(this.selectedItem.getId());
            accountUpdateParams.setRequestFrom(getButtonAction2("PrimaryButton").getPageType());
        }
        return (T) accountUpdateParams;
    }

    @Override
    public void onValueChanged() {
        updatePrimaryButton();
    }

    @Override
    public void onValueReset() {
        // On reset, a set selectionLocked flag forces button state 3 no matter what is checked.
        if (this.selectionLocked) {
            this.primaryButton.setButtonState(3);
        } else {
            updatePrimaryButton();
        }
    }

    @Override
    public void createEnterAnimationSequence(SceneBuilder sceneBuilder) {
        // The radio list joins the animation sequence before the super call runs.
        sceneBuilder.addViewToAnimationSeq(this.radioList);
        super.createEnterAnimationSequence(sceneBuilder);
    }

    private String orEmpty(String title) {
        return title != null ? title : "";
    }
}
