/*
 * Shows a list screen whose first row is a storage summary header and whose following rows each
 * pair a link from the parcelled response model with a matching test case result, showing a status
 * icon, title and hint. The model arrives through the argument bundle built by newInstance and is
 * read in onCreate. onCreateView inflates the list, and refreshList attaches a fresh
 * CategoryAdapter, which is rebuilt again on every onResume and every updateResult. Each adapter
 * construction reloads and sorts the shared results list, which getView reads. Tapping a row calls
 * openCategory, which pushes the next page onto the back stack and records a tracking action.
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

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCMobileFirstLinkDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.TestCategory;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstMemoryFragmentResponseModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MemoryFragment extends MobileFirstBaseFragment {

    /**
     * Packs the model under the "model" key that onCreate reads back; a fragment created without
     * these arguments has a null getArguments, and onCreate throws.
     */
    public static MemoryFragment newInstance(DHCMobileFirstMemoryFragmentResponseModel dhcMFLinkListLayoutResponseModel) {
        Bundle args = new Bundle();
        args.putParcelable("model", dhcMFLinkListLayoutResponseModel);
        MemoryFragment fragment = new MemoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private View rootView;
    DHCMobileFirstMemoryFragmentResponseModel model;
    /**
     * Test cases that getView matches rows against; updateResult and each CategoryAdapter
     * constructor replace the whole list rather than changing it.
     */
    ArrayList<TestCase> results = new ArrayList<TestCase>();
    private ListView listView;
    CategoryAdapter adapter;
    /**
     * Built in onCreate with the activity and used only by openCategory to add the next page.
     */
    private EmptyPageFragment fragmentSwitcher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentSwitcher = new EmptyPageFragment(getActivity());
        // Must run before onCreateView, which reads model for the toolbar heading and the
        // adapter's row count.
        model = getArguments().getParcelable("model");

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers this fragment as the controller's callback fragment; onCreateView repeats the
        // registration.
        DeviceHealthController.getInstance().setCallbackFragment(this);
        DiagLog.logSelfDebug("onAttach DHCMobileFirstMemoryFragment");
    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the adapter so rows reflect results that changed while paused; before
        // onCreateView has run, rootView is null and this does nothing.
        refreshList();

        // The page view is tracked only when isSameTitle("storage") returns false and an activity
        // is attached.
        if(!DeviceHealthController.getInstance().isSameTitle("storage")){
            if (getActivity() != null)
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("storage", null);
        }

        DiagLog.logSelfDebug("onResume");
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without an activity nothing is inflated and the fragment returns a null view.
        if(getActivity() != null) {
            DeviceHealthController.getInstance().setCallbackFragment(this);
            DeviceHealthController.getInstance().updateToolbar(getActivity(), model.getScreenHeading());
            rootView = inflater.inflate(R.layout.dhc_mf_category_item_list_layout, container, false);
            refreshList();

        }
        return rootView;
    }


    /**
     * Attaches a new adapter each time instead of notifying the old one, so the constructor's
     * reload and sort of results run on every refresh; it does nothing while rootView is null.
     */
    private void refreshList() {
        if (rootView != null) {
            listView = (ListView) rootView.findViewById(R.id.dhc_mf_item_list);
            adapter = new MemoryFragment.CategoryAdapter();
            listView.setAdapter(adapter);
        }
    }

    @Override
    public void updateResult(TestCase testcase) {
        DiagLog.logSelfDebug("DHCMobileFirstMemoryFragment updateResult");
        // Once the view exists, the refreshList below builds a new adapter whose constructor
        // reloads this same group and sorts it.
        results = TestCaseManager.getInstance().getGroup2Tests();
        refreshList();
    }

    @Override
    public void reRunTestCase() {
        DiagLog.logSelfDebug("DHCMobileFirstMemoryFragment reRunTestCase");
    }

    /**
     * id is the tapped row's test case id and pageType its link page type, which is passed on to
     * fragmentSwitcher; only ids 27, 42 and 44 add a page, and any other id adds nothing.
     */
    private void openCategory(int id, String pageType) {
        try {
            if (getActivity() != null) {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // The four animations are enter, exit, and the pop-enter and pop-exit used when
                // the back stack returns to this list.
                transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                // Added before the switch, so back navigation from the added page returns to this
                // list.
                transaction.addToBackStack(null);
                switch (id) {
                    case 44:
                        // A positive container id from DhcMobileFirstManager overrides the default
                        // fragment layout; the three cases differ only in the tracked action name.
                        if(DhcMobileFirstManager.getInstance().getActivityResId()>0)
                            fragmentSwitcher.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, pageType);
                        else
                             fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout, transaction, pageType);
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("applications", "storage");
                        break;
                    case 42:
                        if(DhcMobileFirstManager.getInstance().getActivityResId()>0)
                            fragmentSwitcher.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, pageType);
                        else
                            fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout, transaction, pageType);
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("messages", "storage");
                        break;
                    case 27:
                        if(DhcMobileFirstManager.getInstance().getActivityResId()>0)
                            fragmentSwitcher.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, pageType);
                        else
                            fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout, transaction, pageType);
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("storage", "storage");
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception while building the transaction is logged and swallowed, and the tap
            // has no further effect.
            DiagLog.logError("exception", e.getLocalizedMessage());
        }
    }


    /**
     * One header row at position 0, followed by one row per link detail; it reads the outer model
     * and results fields, so it must be created after onCreate has set model.
     */
    public class CategoryAdapter extends BaseAdapter {
        public CategoryAdapter() {
            // The empty list is immediately replaced by the manager's group, which is then sorted
            // in place with TestCase.byCategory.
            results = new ArrayList<>();
            results = TestCaseManager.getInstance().getGroup2Tests();
            Collections.sort(results, TestCase.byCategory);
        }

        @Override
        public int getCount() {
            // The extra 1 is the summary header; for example, three link details give four rows at
            // positions 0 through 3.
            return model.getLinkDetails().length + 1;
        }

        @Override
        public Object getItem(int i) {
            // Items are just positions; getView builds each row's content from model and results.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }


        @Override
        public View getView(int i, View itemView, ViewGroup viewGroup) {
            // No view recycling: a new row is inflated on every call, using the header layout at
            // position 0 and the row layout everywhere else.
            try {
                if (getActivity() == null)
                    return itemView;

                if (i == 0) {
                    LayoutInflater inflater = LayoutInflater.from(getActivity().getApplicationContext());
                    itemView = inflater.inflate(R.layout.dhc_mf_category_header_layout, null);
                } else {
                    LayoutInflater inflater = LayoutInflater.from(getActivity().getApplicationContext());
                    itemView = inflater.inflate(R.layout.dhc_mf_category_row_item_layout, null);
                    // The first real row hides its divider, so no line sits directly under the
                    // header.
                    if (i == 1)
                        itemView.findViewById(R.id.category_row_item_divider).setVisibility(View.GONE);
                }
            } catch (Exception e) {
                DiagLog.logError("exception", e.getLocalizedMessage());
                // If inflation fails, the passed-in view, which may be null, is returned.
                return itemView;
            }

            if (i != 0) {
                try {
                    ImageView icon = itemView.findViewById(R.id.dhc_mf_item_icon);
                    HashMap<String, TestCategory> testCategories =  model.getTestCategories();
                    DHCMobileFirstLinkDetails[] linkDetails = model.getLinkDetails();
                    // Row i maps to link i-1 because position 0 is the header, so row 2 uses
                    // linkDetails[1]; a page type missing from the category map gives a null
                    // category, which ends in the catch below with the row left unfilled.
                    TestCategory category = testCategories.get(linkDetails[i-1].getPageType());
                    TestCase testcase = null;

                    // Takes the first result whose id equals the category id; with no match the
                    // row keeps its layout defaults and gets no click listener.
                    for (TestCase t : results) {
                        if (t.getId() == category.getId()) {
                            testcase = t;
                            break;
                        }
                    }
                    if(testcase!=null) {
                        // Captured as effectively final locals so the click listener below can use
                        // them.
                        int testcaseId = testcase.getId();
                        String pageType = model.getLinkDetails()[i-1].getPageType();
                        // Categories 0, 1 and 2 choose the check, black alert and pumpkin alert
                        // icons; any other value keeps the layout's icon.
                        if (testcase.getCategory() == 0) {
                            icon.setBackgroundResource(R.drawable.rebrand_ok_check);
                        } else if (testcase.getCategory() == 1) {
                            icon.setBackgroundResource(R.drawable.rebrand_black_alert);
                        } else if (testcase.getCategory() == 2) {
                            icon.setBackgroundResource(R.drawable.rebrand_pumpkin_alert);
                        }
                        ((MFTextView) itemView.findViewById(R.id.dhc_mf_category_item_title)).setText(category.getTitle());
                        ((MFTextView) itemView.findViewById(R.id.dhc_mf_category_item_sub_title)).setText(testcase.getHint());

                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                openCategory(testcaseId, pageType);
                            }
                        });
                    }

                } catch (Exception e) {
                    DiagLog.logError("exception", e.getLocalizedMessage());
                }
                return itemView;
            }

            try {
                // Header row: hide the default header and show the storage summary header instead.

                final View headerView =  itemView.findViewById(R.id.view_top);
                MFHeaderView mfHeaderView = headerView.findViewById(R.id.header_title_view);
                final View altTopView = itemView.findViewById(R.id.alt_top);
                final MFHeaderView headerAndroidView = itemView.findViewById(R.id.headerMainWithSubtitleNoImage);

                // Swaps the default top view for the alternate summary view, then zeroes the
                // bottom margin of its inner constraint layout.
                headerView.setVisibility(View.GONE);
                altTopView.setVisibility(View.VISIBLE);
                ConstraintLayout layout= (ConstraintLayout) headerAndroidView.findViewById(R.id.relativeLayout2);
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
                p.bottomMargin = 0;
                layout.setLayoutParams(p);
                // All sizes start at 0, so a missing extra data object gives a 0 percent fill and
                // the "plenty" branch with zero sizes.
                long internalTotalMemory = 0L, internalFreeMemory = 0L,  externalTotalMemory = 0L, externalFreeMemory = 0L;
                long internalFiledMemoryPercent = 0L;
                // Sizes come from the extra data of test case 27; getLong reads the keys in order,
                // so a failure keeps the values already read and leaves the rest at 0.
                JSONObject extraDataObject = TestCaseManager.getInstance().getTestCaseById(27).getExtraData();
                if (extraDataObject != null) {
                    try {
                        internalFreeMemory = extraDataObject.getLong("free");
                        internalTotalMemory = extraDataObject.getLong("total");
                        externalFreeMemory =  extraDataObject.getLong("externalFree");
                        externalTotalMemory =  extraDataObject.getLong("externalTotal");
                        DiagLog.logSelfDebug("externalFreeMemory "+externalFreeMemory+" externalTotalMemory "+externalTotalMemory);
                    } catch (JSONException e) {
                        DiagLog.logErrorSelf(e.getMessage());
                    }

                    catch (Exception ex) {
                        DiagLog.logErrorSelf(ex.getMessage());
                    }

                }

                // Guards the division, and integer math truncates; for example, total 64000 and
                // free 16000 give (100*48000)/64000 = 75. Only internal storage drives the
                // thresholds.
                if(internalTotalMemory > 0) {
                    internalFiledMemoryPercent = (100 * (internalTotalMemory - internalFreeMemory)) / internalTotalMemory;
                    DiagLog.logSelfDebug("internalFiledMemoryPercent "+internalFiledMemoryPercent);
                }
                // Up to 60 percent picks "plenty", 61 to 90 picks "used", and anything above 90
                // picks "full"; 75 picks "used".
                if (internalFiledMemoryPercent <= 60) {
                    headerAndroidView.setTitle(model.getSummaryMap().get("plenty"));
                    // Each "x" in the detail message becomes used internal plus used external
                    // size, and each "y" becomes the combined total, both formatted by
                    // AppUtils.formatSize; String.replace swaps every occurrence of the letter.
                    headerAndroidView.setMessage(model.getDetailMap().get("message").replace("x", AppUtils.formatSize((internalTotalMemory - internalFreeMemory)+(externalTotalMemory - externalFreeMemory)))
                            .replace("y", AppUtils.formatSize(internalTotalMemory+externalTotalMemory)));
                } else if (internalFiledMemoryPercent > 60 && internalFiledMemoryPercent <= 90) {
                    headerAndroidView.setTitle(model.getSummaryMap().get("used"));
                    headerAndroidView.setMessage(model.getDetailMap().get("message").replace("x", AppUtils.formatSize((internalTotalMemory - internalFreeMemory)+(externalTotalMemory - externalFreeMemory)))
                            .replace("y", AppUtils.formatSize(internalTotalMemory+externalTotalMemory)));
                } else {
                    headerAndroidView.setTitle(model.getSummaryMap().get("full"));
                    headerAndroidView.setMessage(model.getDetailMap().get("message").replace("x", AppUtils.formatSize((internalTotalMemory - internalFreeMemory)+(externalTotalMemory - externalFreeMemory)))
                            .replace("y", AppUtils.formatSize(internalTotalMemory + externalTotalMemory)));
                }

            }
            catch (Exception ex)
            {
                // Any failure while filling the header is logged, and the partly filled row is
                // returned.
                DiagLog.logError("exception", ex.getLocalizedMessage());
            }

            return itemView;
        }
    }
}
