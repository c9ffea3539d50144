/*
 * Shows a list screen of performance tests and opens a detail screen for whichever row is tapped.
 * onCreate reads a parcelled response model and pairs each link detail's page type with a test
 * category, filling categories and pageTypes. CategoryAdapter then keeps the group-3 tests whose
 * id matches one of those categories, drops some of them, and sorts the rest. It puts a summary
 * header row ahead of them. A tap calls openCategory, which adds a detail fragment through a
 * back-stacked transaction and records an analytics action; updateResult and onResume rebuild the
 * adapter so new results show.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCMobileFirstLinkDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.TestCategory;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstPerformanceResponseModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Registers itself with DeviceHealthController in both onAttach and onCreateView, so test results
 * are delivered to updateResult while this screen is shown.
 */
public class PerformanceFragment extends MobileFirstBaseFragment {
    private View rootView;
    private ListView categoryList;
    /**
     * A new adapter is built on every refreshList, replacing this reference.
     */
    CategoryAdapter categoryAdapter;
    /**
     * Holds the rows shown below the header; the adapter constructor reassigns it, so it always
     * reflects the latest build.
     */
    ArrayList<TestCase> items = new ArrayList<TestCase>();
    /**
     * Created in onCreate and used only by openCategory to add the detail fragment for a page
     * type.
     */
    DetailFragmentFactory fragmentSwitcher;
    private DHCMobileFirstPerformanceResponseModel performanceModel;
    /**
     * Stays null when the model is missing or has no link details; the adapter then treats it as
     * empty and shows only the header.
     */
    private ArrayList<TestCategory> categories;
    /**
     * Maps a category id to the page type of the link that produced it; getView looks it up by
     * test id, which works because the adapter only keeps tests whose id equals a category id.
     */
    private HashMap<Integer, String> pageTypes;

    /**
     * Passes the model through the argument bundle under the key "model", which onCreate reads
     * back.
     */
    public static PerformanceFragment newInstance(DHCMobileFirstPerformanceResponseModel model) {
        Bundle args = new Bundle();
        args.putParcelable("model", model);
        PerformanceFragment fragment = new PerformanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            fragmentSwitcher = new DetailFragmentFactory(getActivity());
            // A missing argument bundle or model fails here or leaves performanceModel null; the
            // Throwable catch below only logs, so the fragment still starts with empty fields.
            performanceModel = (DHCMobileFirstPerformanceResponseModel) getArguments().getParcelable("model");

            // Both collections are created only when at least one link detail exists, so an empty
            // or null link array leaves them null rather than empty.
            if (performanceModel != null && performanceModel.getLinkDetails() != null &&
                    performanceModel.getLinkDetails().length > 0) {
                pageTypes = new HashMap<Integer, String>();
                categories = new ArrayList<TestCategory>();
                // Categories keep the order of the link details, and that order decides which
                // matching test the adapter picks first. Links whose page type has no test
                // category are skipped. If two links share a page type, that category is added
                // twice, and its pageTypes entry is simply rewritten with the same value.
                for (DHCMobileFirstLinkDetails details : performanceModel.getLinkDetails()) {
                    if (performanceModel.getTestCategories().containsKey(details.getPageType())) {
                        TestCategory category = performanceModel.getTestCategories().get(details.getPageType());
                        categories.add(category);
                        pageTypes.put(category.getId(), details.getPageType());
                    }
                }
            }
        } catch (Throwable err) {
            // Catches Throwable, not just Exception, so even errors raised while reading the model
            // never stop the fragment from being created.
            DiagLog.logSelfDebug("Exception "+err.getMessage());
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering here as well as in onCreateView keeps this fragment as the controller's
        // callback target after it is re-attached.
        DeviceHealthController.getInstance().setCallbackFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Rebuilds the adapter each time the screen returns to the foreground, so results that
            // changed while it was hidden are shown.
            refreshList();
            // Records a "performance" page view only when the controller reports that the current
            // title is not already "performance", which avoids counting the same screen again.
            if(DeviceHealthController.getInstance().isSameTitle("performance") == false && getActivity() != null){
                DHCDataHolder datahold = DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext());
                datahold.trackPageView("performance",null);
            }
            DiagLog.logSelfDebug("onResume");
        }catch (Exception ex){
            DiagLog.logSelfDebug("Exception "+ex.getMessage());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        DiagLog.logSelfDebug("onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        DiagLog.logSelfDebug("onStop");
    }

    @Override
    public void updateResult(TestCase runRes) {
        DiagLog.logSelfDebug("DHCMobileFirstPerformanceFragment updateResult");
        refreshList();
    }

    @Override
    public void reRunTestCase() {
        DiagLog.logSelfDebug("DHCMobileFirstPerformanceFragment reRunTestCase");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getActivity() != null) {
            try {

                DeviceHealthController.getInstance().setCallbackFragment(this);
                if (performanceModel != null) {
                    // The toolbar heading is set only when the model was read, so a failed
                    // onCreate leaves the toolbar unchanged.
                    DeviceHealthController.getInstance().updateToolbar(getActivity(), performanceModel.getScreenHeading());
                }
                // Inflated without attaching to the container, as fragments require, since the
                // framework adds the returned view itself. If there is no activity or inflation
                // throws, the return value is whatever rootView already held, which may be null.
                rootView = inflater.inflate(R.layout.dhc_mf_category_item_list_layout, container, false);

                // Must run after rootView is assigned, because refreshList does nothing while
                // rootView is null.
                refreshList();
            }catch (Exception ex){
                DiagLog.logSelfDebug("Exception "+ex.getMessage());
            }
        }
        return rootView;
    }

    /**
     * Each call creates a new CategoryAdapter, whose constructor re-reads the tests and re-filters
     * them, and then sets it on the list.
     */
    private void refreshList() {
        try {
            if (rootView != null) {
                categoryList = (ListView) rootView.findViewById(R.id.dhc_mf_item_list);
                categoryAdapter = new PerformanceFragment.CategoryAdapter();
                categoryList.setAdapter(categoryAdapter);
            }
        }catch (Exception ex){
            DiagLog.logSelfDebug("Exception "+ex.getMessage());
        }
    }

    /**
     * The transaction is built before the id is checked. Any id without a case below adds no
     * fragment and tracks no action. Each listed case adds the detail fragment into the manager's
     * activity container id when that id is positive, otherwise into this layout's main fragment
     * container. It then tracks an action labelled with the case name under "performance".
     */
    private void openCategory(int idCategory,String pageType) {
        try {
           if (getActivity() != null) {
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction tr = fm.beginTransaction();
                // The four animations are enter, exit, pop-enter and pop-exit, so going back to
                // the list fades the same way.
                tr.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out,
                        R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                // Added to the back stack so the Back button removes the detail fragment and
                // returns to this list.
                tr.addToBackStack(null);
                // The cases differ only in the label passed to trackAction; the page type from
                // pageTypes picks which detail fragment is added.
                switch (idCategory) {
                    case 11: /// "cpu speed"
                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                            fragmentSwitcher.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), tr, pageType);
                        } else {
                            fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout, tr, pageType);
                        }
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("cpu speed", "performance");
                        break;
                    case 14: //"network time"
                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                            fragmentSwitcher.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), tr, pageType);
                        } else {
                            fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout, tr, pageType);
                        }
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("network time", "performance");
                        break;
                    case 13: //"restart check"
                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                            fragmentSwitcher.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), tr, pageType);
                        } else {
                            fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout, tr, pageType);
                        }
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("restart check", "performance");
                        break;
                    case 30://"apps from unknown sources"
                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                            fragmentSwitcher.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), tr, pageType);
                        } else {
                            fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout, tr, pageType);
                        }
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("apps from unknown sources", "performance");
                        break;
                    case 37://"rooted"
                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                            fragmentSwitcher.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), tr, pageType);
                        } else {
                            fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout, tr, pageType);
                        }
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("rooted", "performance");
                        break;
                    case 45: //"applications with more access"
                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                            fragmentSwitcher.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), tr, pageType);
                        } else {
                            fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout, tr, pageType);
                        }
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("applications with more access", "performance");
                        break;
                    case 48: // "appswithadplugin"
                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                            fragmentSwitcher.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), tr, pageType);
                        } else {
                            fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout, tr, pageType);
                        }
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("appswithadplugin", "performance");
                        break;
                    case 49: //"developer option"
                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                            fragmentSwitcher.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), tr, pageType);
                        } else {
                            fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout, tr, pageType);
                        }
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("developer option", "performance");
                        break;
                    case 50: //"haptic feedback"
                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                            fragmentSwitcher.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), tr, pageType);
                        } else {
                            fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout, tr, pageType);
                        }
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("haptic feedback", "performance");
                        break;
                    case 53: // "nfc"
                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                            fragmentSwitcher.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), tr, pageType);
                        } else {
                            fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout, tr, pageType);
                        }
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("nfc", "performance");
                        break;
                    case 38://vz support & protection
                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                            fragmentSwitcher.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), tr, pageType);
                        } else {
                            fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout, tr, pageType);
                        }
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("vz support & protection", "performance");
                        break;

                    case 55://"voice over lte"
                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                            fragmentSwitcher.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), tr, pageType);
                        } else {
                            fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout, tr, pageType);
                        }
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("voice over lte", "performance");
                        break;
                    case 56://"voice over wifi"
                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                            fragmentSwitcher.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), tr, pageType);
                        } else {
                            fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout, tr, pageType);
                        }
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("voice over wifi", "performance");
                        break;
                    case 54://"battery charging count"
                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                            fragmentSwitcher.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), tr, pageType);
                        } else {
                            fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout, tr, pageType);
                        }
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("battery charging count", "performance");
                        break;
                }


           }
        }catch (Exception ex){
            DiagLog.logSelfDebug("Exception "+ex.getMessage());
        }
    }

    /**
     * Row 0 is a header summarising the group status, and rows 1 to n show items[0] to items[n-1].
     * All filtering and sorting happens once in the constructor, so a changed test set needs a new
     * adapter.
     */
    public class CategoryAdapter extends BaseAdapter {
        public CategoryAdapter() {
            try {
                items = new ArrayList<TestCase>();
                // The empty list created just above is replaced straight away by the manager's
                // group-3 tests.
                items = TestCaseManager.getInstance().getGroup3Tests();
                ArrayList<TestCase> tempItems = new ArrayList<TestCase>();
                // Keep only the tests that belong to the listed categories
                for (TestCategory tempCategory: categories != null ? categories : new ArrayList<TestCategory>()) {
                    for (TestCase tempItem: items) {
                        if (tempItem.getId() == tempCategory.getId()) {
                            tempItems.add(tempItem);
                            break;
                        }
                    }
                }
                items = tempItems;

                // Tests 49, 55 and 56 (tracked in openCategory as developer option, voice over lte
                // and voice over wifi) are removed when their category is 0. The index is stepped
                // back after each removal so the element that shifts into the slot is still
                // checked. For example, ids [49, 55, 11] all in category 0 leave [11].
                for (int tempNumber=0; tempNumber<items.size(); tempNumber++) {
                    if ( 49 == items.get(tempNumber).getId()) {
                        if ( items.get(tempNumber).getCategory() == 0) {
                            items.remove(tempNumber);
                            tempNumber--;
                        }
                    }  else if ( 55 == items.get(tempNumber).getId()) {
                        if (items.get(tempNumber).getCategory() == 0) {
                            items.remove(tempNumber);
                            tempNumber--;
                        }
                    }  else if ( 56 == items.get(tempNumber).getId()) {
                        if (items.get(tempNumber).getCategory() == 0) {
                            items.remove(tempNumber);
                            tempNumber--;
                        }
                    }
                }
                // Final row order comes from TestCase.byCategory. Collections.sort is stable, so
                // tests with equal keys keep the category order from the filter above.
                Collections.sort(items, TestCase.byCategory);

            }catch (Exception ex){
                DiagLog.logSelfDebug("Exception "+ex.getMessage());
            }
        }

        @Override
        public int getCount() {
            // The extra count is the header row at position 0.
            return (items.size()  +1);
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the test, so callers cannot get a TestCase from the
            // adapter.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A new view is inflated for every row and convertView is not reused. If there is no
         * activity, the incoming convertView is returned unchanged.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try{
            if (getActivity() != null) {
                if (position == 0) {
                    convertView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_category_header_layout, null);

                    // Group 3 matches the getGroup3Tests set the rows come from.
                    int status = TestCaseManager.getInstance().getGroupStatus(3, getActivity().getApplicationContext());

                    View view_top = convertView.findViewById(R.id.view_top);
                    MFHeaderView headerView = (MFHeaderView) view_top.findViewById(R.id.header_title_view);
                    View altView = convertView.findViewById(R.id.alt_top);
                    MFHeaderView header_title_view = (MFHeaderView) convertView.findViewById(R.id.headerMainWithSubtitleNoImage);
                    header_title_view.setMessage("");
                    // The plain header is hidden and the alternate header with subtitle is shown;
                    // only the alternate header's title is filled in.
                    view_top.setVisibility(View.GONE);
                    altView.setVisibility(View.VISIBLE);

                    ConstraintLayout constraintLayout = (ConstraintLayout) header_title_view.findViewById(R.id.relativeLayout2);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) constraintLayout.getLayoutParams();
                    // Clears the bottom margin of the header's inner layout so it sits directly
                    // above the first row.
                    layoutParams.bottomMargin = 0;
                    constraintLayout.setLayoutParams(layoutParams);

                    try {
                        // Status 2 uses the "attention" summary, 1 uses "improve", and any other
                        // value uses "top". A missing model or summary map is caught by the inner
                        // catch, so only the title is left unset.
                        if (status == 2) {
                            header_title_view.setTitle(performanceModel.getSummaryMap().get("attention"));
                        } else if (status == 1) {
                            header_title_view.setTitle(performanceModel.getSummaryMap().get("improve"));
                        } else {
                            header_title_view.setTitle(performanceModel.getSummaryMap().get("top"));
                        }
                    } catch (Exception e) {
                        DiagLog.logSelfDebug("Exception "+e.getMessage());
                    }


                } else {
                    convertView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_category_row_item_layout, null);

                    // The first test row hides its divider, since the header already separates it
                    // from the top.
                    if (position == 1) {
                        convertView.findViewById(R.id.category_row_item_divider).setVisibility(View.GONE);
                    }

                    ImageView imgStatus = (ImageView) convertView.findViewById(R.id.dhc_mf_item_icon);
                    // Position 1 maps to items[0]. The page type is looked up by test id, because
                    // pageTypes is keyed by category id and the filter kept only tests whose id
                    // equals a category id.
                    final TestCase item = items.get(position - 1);
                    final String pageType = pageTypes.get(item.getId());
                    final int testCaseId = item.getId();
                    if (item != null) {
                        // Category 0 gets the ok check, 1 the black alert and 2 the pumpkin alert.
                        // The id branches inside each category pick the same drawable. Any other
                        // category leaves the icon without a background.
                        if(item.getCategory() == 0){
                            if (48 == item.getId()) {

                                imgStatus.setBackgroundResource(R.drawable.rebrand_ok_check);
                            } else {
                                imgStatus.setBackgroundResource(R.drawable.rebrand_ok_check);
                            }
                        } else if(item.getCategory() == 1){
                            if (55 == item.getId()) {
                                imgStatus.setBackgroundResource(R.drawable.rebrand_black_alert);
                            } else if (56 == item.getId()) {
                                imgStatus.setBackgroundResource(R.drawable.rebrand_black_alert);
                            } else if (48 == item.getId()) {
                                imgStatus.setBackgroundResource(R.drawable.rebrand_black_alert);
                            } else {
                                imgStatus.setBackgroundResource(R.drawable.rebrand_black_alert);
                            }
                        }
                        else if(item.getCategory() == 2){
                            if (55 == item.getId()) {
                                imgStatus.setBackgroundResource(R.drawable.rebrand_pumpkin_alert);
                            } else if (56 == item.getId()) {
                                imgStatus.setBackgroundResource(R.drawable.rebrand_pumpkin_alert);
                            } else if (48 == item.getId()) {
                                imgStatus.setBackgroundResource(R.drawable.rebrand_pumpkin_alert);
                            } else {
                                imgStatus.setBackgroundResource(R.drawable.rebrand_pumpkin_alert);
                            }
                        }

                        MFTextView txtLabel = (MFTextView) convertView.findViewById(R.id.dhc_mf_category_item_title);
                        txtLabel.setText(item.getCaseName());
                        MFTextView txtValue = (MFTextView) convertView.findViewById(R.id.dhc_mf_category_item_sub_title);
                        txtValue.setText(item.getHint());


                        // The id and page type are captured at bind time, so a tap opens the
                        // detail for this row even if items is replaced later.
                        convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                openCategory(testCaseId, pageType);
                            }
                        });
                    }
                }
            }
            }catch (Exception ex){
                DiagLog.logSelfDebug("Exception "+ex.getMessage());
            }
            return convertView;
        }
    }
}
