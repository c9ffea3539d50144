/*
 * Shows a single-choice list of RadioSelectionArrayItemModel rows backed by
 * RadioSelectionAdapter4, with this fragment as the adapter's check and value-change listener.
 * initFragmentCreation creates the adapter and registers the listeners, initViews wires item
 * clicks to the adapter, and bindPageData loads the items and sets the primary button state. A
 * checked row becomes selectedItem, whose id is sent through getRequestParams. Subclasses can
 * replace the adapter through createAdapter and getRadioAdapter, and can add work in
 * onPrepareBind.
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

import java.util.List;

public class RadioSelectionFragment2 extends SetupBaseFragment implements RadioSelectionAdapter4.ItemCheckListener, RadioSelectionAdapter4.ValueChangeListener {
    private MFTextView titleText;
    private Toolbar toolbar;
    protected LinearListView radioList;
    protected RadioSelectionAdapter4 radioAdapter;
    protected RadioSelectionArrayItemModel selectedItem;
    /**
     * Copied from the model's isSelectable in bindPageData. When true, onValueUnchanged forces the
     * primary button to state 3.
     */
    boolean primaryDisabled;

    public static RadioSelectionFragment2 newInstance(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        RadioSelectionFragment2 fragment = new RadioSelectionFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    public void initFragmentCreation(Bundle bundle) {
        super.initFragmentCreation(bundle);
        // Order matters here. The listener setters read getRadioAdapter and silently skip a null
        // adapter, so an adapter created afterwards would have no listeners.
        createAdapter();
        setSelectionListener(this.getRadioAdapter());
        setCheckListener(this.getRadioAdapter());
    }

    protected  void createAdapter ()  {
        this.radioAdapter = new RadioSelectionAdapter4 (getContext());
    }

    protected void setSelectionListener(RadioSelectionAdapter4 adapter)  {
        if(adapter!=null) {
            adapter.setItemCheckListener(this);
        }

    }

    protected void setCheckListener(RadioSelectionAdapter4 adapter) {
        if(adapter!=null) {
            adapter.setValueChangeListener (this);
        }

    }

    protected void initViews(View view) {
        super.initViews(view);
        // The toolbar and its title view are looked up only when the host is a SetUpActivity.
        // Otherwise titleText stays null and bindPageData skips setting the title.
        if(this.getActivity() instanceof SetUpActivity) {
            toolbar = (Toolbar)view.findViewById(R.id.toolbar_fragment);
            if(toolbar!=null) {
                this.toolbar.setVisibility(View.VISIBLE);
                this.titleText = (MFTextView)toolbar.findViewById(R.id.ubiquitous_title_text_view);
            }
        }

        this.radioList = view.findViewById(R.id.radioList);
        this.radioList.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            public final void onItemClick(LinearListView listView, View itemView, int position, long id) {
                // Each click hands the row view, its check box and its position to the adapter,
                // which updates that item's state.
                RoundRectCheckBox checkBox = (RoundRectCheckBox)itemView.findViewById(R.id.selection_check_mark);
                RadioSelectionFragment2.this.getRadioAdapter().refreshItemState(itemView, checkBox, position);
            }
        });
    }

    public int getLayout() {
        return R.layout.setup_radio_selection;
    }

    public void onPrimaryButtonClicked(View view) {
        super.onPrimaryButtonClicked(view);
    }

    public <PageData extends SetupPageModel> void bindPageData(PageData pageModel) {
        RadioSelectionListPageModel model = (RadioSelectionListPageModel)pageModel;
        this.prepareBind();
        if(this.titleText != null) {
            this.titleText.setText(pageModel.getPageHeader());
        }

        if(model.getItemList() != null) {
            // For the myPlanIntlLineConflict page type, the adapter is told to hide check boxes
            // before the data is set.
            if(isPageType("myPlanIntlLineConflict")) {
                this.getRadioAdapter ().setHideCheckBox(true);
            }
            this.getRadioAdapter().setData(model.getItemList());
        }

        // The adapter is attached even when the item list is null, keeping whatever data it
        // already held.
        this.radioList.setAdapter(this.getRadioAdapter());
        this.primaryDisabled = model.isSelectable();
        this.updatePrimaryButton();
    }

    protected  void prepareBind()  {
        this.onPrepareBind();
    }

    protected  void onPrepareBind()  {

    }


    protected  void updatePrimaryButton()  {
        // Reads the radioAdapter field directly. The button gets state 2 when the adapter reports
        // a checked item and state 3 otherwise.
        if(this.radioAdapter.hasCheckedItem()) {
            this.primaryButton.setButtonState(2);
        } else {
            this.primaryButton.setButtonState(3);
        }
    }

    public  void onItemChecked(View view, RoundRectCheckBox checkBox, int position)  {
        // position indexes the bound page's item list, so it must match the order given to the
        // adapter. A null title becomes an empty link prefix.
        List items = ((RadioSelectionListPageModel)this.getPageData()).getItemList();
        this.selectedItem = (RadioSelectionArrayItemModel)items.get(position);
        this.setLinkPrefix(this.orEmpty(this.selectedItem.getTitle()));
    }

    private String orEmpty(String text) {
        return text!=null?text:"";
    }

    protected  RadioSelectionAdapter4 getRadioAdapter ()  {
        return this.radioAdapter;
    }

    protected  <T> T getRequestParams (String key)  {
        // The key is ignored. With nothing selected, the params come back with no radio id or
        // requestFrom set, and because the cast is unchecked, callers must expect
        // AccountUpdateParams.
        AccountUpdateParams params = new AccountUpdateParams();
        if(this.selectedItem!=null) {
            params.setRadioId(this.selectedItem.getId());
            // requestFrom is the page type of the PrimaryButton action, which must exist whenever
            // an item is selected.
            params.setRequestFrom(getButtonAction2("PrimaryButton").getPageType());
        }

        return (T)params;
    }

    public  void onValueChanged()  {
        this.updatePrimaryButton();
    }

    public  void onValueUnchanged()  {
        if(this.primaryDisabled)  {
            this.primaryButton.setButtonState(3);
        } else {
            this.updatePrimaryButton();
        }
    }

    public void createEnterAnimationSequence(SceneBuilder builder) {
        // The radio list is queued before the base class adds its own views to the sequence.
        builder.addViewToAnimationSeq(this.radioList);
        super.createEnterAnimationSequence(builder);
    }
}
