/*
 * Shows a list of lines for the user to pick one, then runs the action tied to the picked line.
 * The model comes from the arguments; its page model sets the header, the title and two buttons,
 * and its module list feeds an OwnerLineAdapter that calls back into this fragment. onItemSelected
 * records which row was picked and sends an analytics event. onOptionChecked keeps a single row
 * marked through its footnote and sets the primary button's state. A click on the right button
 * executes the picked row's own primary action.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFDividerItemDecoration;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayAccountSelectOwnerLineModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayAccountSelectOwnerLineModuleMapModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayAccountSelectOwnerLineModuleMapModuleListModel;

import java.util.HashMap;
import java.util.Map;

public class OwnerLineFragment extends PrepayBaseFragment implements View.OnClickListener, OwnerLineAdapter.OnOptionCheckedListener, PlanActionListener {

    private PrepayAccountSelectOwnerLineModel ownerLineModel;
    private PrepayPageModel pageModel;

    private MFRecyclerView recyclerView;
    /**
     * Set only by onItemSelected; onClick uses it to index the module list, so a row must be
     * selected before the right button is clicked.
     */
    private int selectedIndex = -1;
    /**
     * Copied from the model when the arguments load and returned by getPageType, which also
     * prefixes the analytics link names.
     */
    private String pageType;

    public static OwnerLineFragment newInstance(PrepayAccountSelectOwnerLineModel data) {

        MobileFirstApplication.getLogHandler().d(TAG, "Inside newInstance function.");
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO_ACCOUNT", data);
        OwnerLineFragment fragment = new OwnerLineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {

        MobileFirstApplication.getLogHandler().d(TAG, "Inside loadFragmentArguments function.");
        super.loadFragmentArguments();
        Bundle args = getArguments();
        if (args != null) {
            ownerLineModel = args.getParcelable("BUNDLE_SCREEN_INFO_ACCOUNT");
            pageType = ownerLineModel.getPageType();
        }

    }

    @Override
    public void initFragment(View rootView) {

        MobileFirstApplication.getLogHandler().d(TAG, "Inside initFragment function.");
        super.initFragment(rootView);

        recyclerView = (MFRecyclerView) rootView.findViewById(R.id.prepay_account_recycler_view);
        recyclerView.setItemDecorator(new MFDividerItemDecoration(getContext(), getContext().getResources().getDrawable(R.drawable.mf_recycler_view_divider),0));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        pageModel = ownerLineModel.getPageModel();
        if (pageModel != null) {
            setHeaderTitle(pageModel.getScreenHeading());
            setTitleText(pageModel.getTitle());
            // With a button map, the actions are looked up by key; without one, the button links
            // list must hold at least two entries, with index 1 as primary and index 0 as
            // secondary.
            if(pageModel.getButtonMap() !=null) {
                pendingPrimaryAction = pageModel.getButtonMap().get("PrimaryButton");
                pendingSecondaryAction = pageModel.getButtonMap().get("SecondaryButton");
            }else{
                pendingPrimaryAction = pageModel.getButtonLinks().get(1);
                pendingSecondaryAction = pageModel.getButtonLinks().get(0);
            }
            primaryButton.setText(pendingPrimaryAction.getTitle());
            // The primary button stays in state 3 until onOptionChecked sees a checked row.
            primaryButton.setButtonState(3);
            primaryButton.setOnClickListener(this);
            secondaryButton.setText(pendingSecondaryAction.getTitle());
            secondaryButton.setOnClickListener(this);
        }

        PrepayAccountSelectOwnerLineModuleMapModel moduleMap = ownerLineModel.getModuleMap();

        // Without a module map, no adapter is set and the list stays empty.
        if(moduleMap != null) {

            // This fragment is passed for both listener arguments, so the adapter's check and
            // selection callbacks arrive here.
            OwnerLineAdapter adapter = new OwnerLineAdapter(getContext(), moduleMap.getModuleList(), this,this);
            recyclerView.setAdapter(adapter);
        }

    }

    @Override
    public void onClick(View v) {
        // The right button runs the selected row's own primary action, not pendingPrimaryAction;
        // the left button only logs the secondary action and goes back.
        if(v.getId() == R.id.btn_right){
            Action action = ownerLineModel.getModuleMap().getModuleList().get(selectedIndex).getButtonMap().get("PrimaryButton");
            getBasePresenter().logAction(action);
            getBasePresenter().executeAction(action);
        }else if(v.getId() == R.id.btn_left){
            Action action = pendingSecondaryAction;
            getBasePresenter().logAction(action);
            onBackPressed();
        }

    }



    @Override
    public void onOptionChecked(final PrepayAccountSelectOwnerLineModuleMapModuleListModel model, final boolean isChecked) {

        // Uses the footnote string as the checked flag: every row is reset to "false" first, so at
        // most one row is "true" afterwards. Unchecking leaves no row marked and puts the primary
        // button back in state 3.
        for(ModuleListModel listModel  : ownerLineModel.getModuleMap().getModuleList()){
            listModel.setFootnote("false");
        }

        if (!isChecked) {
            primaryButton.setButtonState(3);
        } else {
            primaryButton.setButtonState(2);
            model.setFootnote("true");
        }
    }

    @Override
    public void onItemSelected(int position, String title) {
        selectedIndex = position;
        trackRadioSelection(title);
    }


    private void trackRadioSelection(String data){
        HashMap<String, Object> linkAction = new HashMap<>();
        String target = getPageType() + "|radio:" + data;
        linkAction.put("vzdl.page.linkName", "radio:" + data);
        linkAction.put("vzdl.page.pageLinkName", target);
        getAnalyticsUtil().trackAction("radio:" + data,linkAction);
    }


    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Returns null when the page model was absent.
        if (pageModel != null) {
            return pageModel.getAnalyticsData();
        }
        else {
            return null;
        }
    }


    @Override
    public int getLayout() {
        return R.layout.prepay_account_select_owner_line_fragment;
    }

    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    public void injectFragment() {

        ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void onCancel() {

    }
}
