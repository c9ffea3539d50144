/*
 * Shows the apps returned by TestCaseManager.getMessages() as a list whose first row is a summary
 * header for test case 48, with one row per app after it. onCreate reads the leaf list model from
 * the "model" argument and builds the detail fragment factory. onCreateView inflates the layout
 * and calls bindList, which sets a new AppListAdapter; the adapter's constructor reloads the app
 * list into the shared appList field. updateResult calls bindList again, so each new result
 * rebuilds the list. Tapping an app row adds a detail fragment for that package on the back stack
 * and logs an analytics event.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;

import java.util.ArrayList;

public class AppsFromUnknownSourcesFragment extends MobileFirstBaseFragment{



    private ListView listView;
    private DHCMobileFirstLeafListFragmentResponseModel leafListModel ;
    private View rootView;
    private AppListAdapter adapter;
    private DetailFragmentFactory detailsSwitcher;
    ArrayList<AppDetails> appList = new ArrayList<AppDetails>();
    /**
     * Cleared in onStart and set at the end of onResume, so it is true only for a resume that
     * follows a pause with no stop in between.
     */
    private boolean hasResumed = false ;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        detailsSwitcher = new DetailFragmentFactory(getContext()) ;
        leafListModel = getArguments().getParcelable("model");
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Registers this fragment with the controller as its callback fragment; onCreateView
        // repeats this, so the registration is renewed whenever the view is rebuilt.
        DeviceHealthController.getInstance().setCallbackFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        hasResumed = false ;
        DiagLog.logSelfDebug("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();

        // The page view is tracked only when the controller's current title is not already this
        // screen, and only while attached, since the data holder needs the application context.
        if(!DeviceHealthController.getInstance().isSameTitle("appswithadplugin") && getActivity() != null){

            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("appswithadplugin",null);

        }

        // Re-select the test case when coming back to this screen
        if(hasResumed){
            // Uses the same test case id 48 that the header reads its category from and that
            // reRunTestCase executes.
            DeviceHealthController.getInstance().setCurrentIndex(48);
        }
        hasResumed = true ;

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



    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        DeviceHealthController.getInstance().setCallbackFragment(this);
        rootView = inflater.inflate(
                R.layout.dhc_mf_apps_ad_plugin_layout, container, false);
        bindList();

        return rootView;

    }

    /**
     * Does nothing before the view exists or when detached; otherwise it rebroadcasts the screen
     * heading and attaches a new adapter, whose constructor reloads appList. Any exception here is
     * swallowed silently.
     */
    private void bindList(){


        try {
            if(getActivity() == null || rootView == null){
                return;
            }
            DeviceHealthController.getInstance().broadcastTitle(getActivity(),leafListModel.getScreenHeading());

            listView = (ListView) rootView.findViewById(R.id.dhc_mf_item_list);

            adapter = new AppListAdapter();

            listView.setAdapter(adapter);

        }catch (Exception e){}

    }




    @Override
    public void updateResult(TestCase testCase) {
        DiagLog.logSelfDebug("DHCMobileFirstAppsFromUnknownSourcesFragment updateResult");
        bindList();
    }

    @Override
    public void reRunTestCase() {
        if(getActivity() != null){
            // Looks up test case 48 and hands it to the executor; nothing runs while the fragment
            // is detached.
            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(48));
        }
    }



    /**
     * Adapter over the outer appList with one header row at position 0, so a position i greater
     * than 0 shows appList entry i - 1.
     */
    public class AppListAdapter extends BaseAdapter{

        public AppListAdapter(){



            // Both assignments write the fragment's appList field, so getCount, getView and the
            // header all read the list loaded here.
            appList = new ArrayList<AppDetails>();
            appList = TestCaseManager.getInstance().getMessages();

        }

        @Override
        public int getCount() {

            // One extra row for the header
            if(appList == null || appList.size() == 0){
                // A null or empty list still yields the header row alone; three apps give a count
                // of 4, with the apps at positions 1 to 3.
                return 1 ;
            }
            return appList.size() + 1;
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself as an Integer rather than an app record.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup viewGroup) {

            try {

                // Without an activity there is no context to inflate with, so the passed
                // convertView is returned unchanged, and it may be null.
                if(getActivity() == null){
                    return convertView;
                }
                final LayoutInflater inflater = LayoutInflater.from(getActivity().getApplicationContext());



                if(i == 0){
                    // A new view is inflated on every call; the incoming convertView is replaced
                    // rather than reused.
                    convertView = inflater.inflate(
                            R.layout.dhc_mf_category_header_layout, null);

                    View orgHeaderBlock = convertView.findViewById(R.id.view_top) ;
                    MFHeaderView headerViewLayout = (MFHeaderView) orgHeaderBlock.findViewById(R.id.header_title_view);
                    MFTextView headerSubTitle = (MFTextView) orgHeaderBlock.findViewById(R.id.dhc_mf_header_big_subtitle);

                    //New header block
                    View altLayout = convertView.findViewById(R.id.alt_top);
                    MFHeaderView altHeaderViewLayout = (MFHeaderView) altLayout.findViewById(R.id.headerMainWithSubtitleNoImage);

                    // Defaults to the older header block and switches to the alternate block only
                    // when at least one app is listed.
                    orgHeaderBlock.setVisibility(View.VISIBLE);
                    altLayout.setVisibility(View.GONE);

                    if(appList != null && appList.size() > 0 ){

                        orgHeaderBlock.setVisibility(View.GONE);
                        altLayout.setVisibility(View.VISIBLE);


                    }

                    ConstraintLayout headerContainer = altHeaderViewLayout.findViewById(R.id.relativeLayout2);
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) headerContainer.getLayoutParams();
                    // Removes the bottom margin of the alternate header's inner container.
                    params.bottomMargin = 0 ;
                    headerContainer.setLayoutParams(params);

                    // Category 0 uses the green summary title. Any other category uses the yellow
                    // title with its "xxx" placeholder replaced by the message count, so 5
                    // messages turn "xxx" into "5". The subtitle is the filePlugin detail text in
                    // both cases.
                    if(TestCaseManager.getInstance().getTestCaseById(48).getCategory() == 0){
                        headerViewLayout.setTitle(leafListModel.getSummaryMap().get("green"));
                        headerSubTitle.setText((CharSequence)leafListModel.getDetailMap().get("filePlugin"));

                        //New Header
                        altHeaderViewLayout.setTitle(leafListModel.getSummaryMap().get("green"));
                        altHeaderViewLayout.setMessage(leafListModel.getDetailMap().get("filePlugin"));

                    }
                    else{
                        headerViewLayout.setTitle(leafListModel.getSummaryMap().get("yellow").replace("xxx",
                                TestCaseManager.getInstance().getMessages().size() +""));
                        headerSubTitle.setText((CharSequence)leafListModel.getDetailMap().get("filePlugin"));

                        //New Header
                        altHeaderViewLayout.setTitle(leafListModel.getSummaryMap().get("yellow").replace("xxx",
                                TestCaseManager.getInstance().getMessages().size() +""));
                        altHeaderViewLayout.setMessage(leafListModel.getDetailMap().get("filePlugin"));
                    }



                }
                else{

                    convertView = inflater.inflate(
                            R.layout.dhc_mf_category_row_item_layout, null);
                    // Position 1 is the first app directly under the header, so its divider is
                    // hidden.
                    if(i == 1){
                        convertView.findViewById(R.id.category_row_item_divider).setVisibility(View.GONE);
                    }

                    ImageView iconImv = (ImageView) convertView.findViewById(R.id.dhc_mf_item_icon);
                    MFTextView titleTV = (MFTextView) convertView.findViewById(R.id.dhc_mf_category_item_title);
                    MFTextView subTitleTV = (MFTextView) convertView.findViewById(R.id.dhc_mf_category_item_sub_title);
                    // Row i maps to app i - 1 because position 0 is the header.
                    final AppDetails appDetails = appList.get(i - 1);

                    // When no icon is found, the image view keeps what the layout defines.
                    Drawable img = AppUtils.getAppIcon(getActivity().getApplicationContext(),appDetails.getPackageName()) ;

                    if(img != null){
                        // Only the app icon shows.
                        iconImv.setBackgroundColor(Color.TRANSPARENT);
                        iconImv.setImageDrawable(img);
                        iconImv.invalidate();
                    }
                    // The title shows the build id and the subtitle shows the version from
                    // AppDetails.
                    titleTV.setText(appDetails.getBuildId());
                    subTitleTV.setText(appDetails.getVersion());


                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // The fade animations cover both entering and popping, and
                            // addToBackStack lets Back return to this list.
                            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out,R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                            fragmentTransaction.addToBackStack(null);

                            new PluginDetailsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("packageName",appDetails.getPackageName());

                            // The detail fragment goes into the manager's activity container id
                            // when that id is positive, otherwise into the default main fragment
                            // layout. The package name is passed under the "packageName" key.
                            if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                                detailsSwitcher.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), fragmentTransaction, bundle,"DHCMobileFirstAppPluginDetails");
                            }
                            else{
                                detailsSwitcher.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, fragmentTransaction, bundle,"DHCMobileFirstAppPluginDetails");
                            }

                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent("app Plug-ins details", "appswithadplugin");

                        }
                    });

                }


            }
            catch (Exception e){}

            // Any exception while building a row is swallowed, and whatever convertView holds at
            // that point is returned.
            return convertView;
        }
    }
}
