/*
 * Shows a list of device diagnostic categories in a RecyclerView, with a feedback row at the end.
 * It also starts test-case initialisation, counts launches and checks the phone-state permission.
 * onCreate builds the category list and attaches the adapter. It then posts two delayed runnables
 * through Handlers and records whether system settings may be written. The adapter reads the
 * activity's category list, the stored launch count and the static testCaseRunning flag each time
 * it binds. Permission work ends on a background thread, started either directly by
 * checkForRunTimePermissions or later from onRequestPermissionsResult once the user answers.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;
import com.pelvatix.mips.selfdiagnostic.uploadtable.UploadDatabaseHandler;
import com.pelvatix.mips.selfdiagnostic.util.CircularProgressView;
import com.pelvatix.mips.selfdiagnostic.util.DiagnosticsConstants;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;
import com.pelvatix.mips.selfdiagnostic.util.SettingsPreference;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.BackArrowClickListener;
import unnamed.CatItemClickListener;
import unnamed.CatListTouchListener;
import unnamed.FeedbackClickListener;
import unnamed.LegacyPermissionRunnable;
import unnamed.PermissionGrantedRunnable;
import unnamed.PermissionResultRunnable;
import unnamed.RefreshClickListener;
import unnamed.SupportButtonClickListener;
import unnamed.TestCaseWaitRunnable;
import unnamed.TestCompleteStatusRunnable;
import unnamed.ViewAllClickListener;

public class TroubleshootMainActivity extends Activity {

    /**
     * Passed as the screen name to the analytics tracker for both the create and the resume
     * events.
     */
    private static String TAG = "DeviceHealthCheckHomeActivity";

    /**
     * Replaced in onCreate with four entries, and the adapter indexes it by row position. Its
     * order must therefore match the rows: the three categories at positions 0–2 and the feedback
     * entry at 3.
     */
    List<TestCaseDTO> categoryItemList = new ArrayList<TestCaseDTO>();
    /**
     * Set once the create event is logged, so the first onResume after onCreate skips the resume
     * event. onResume then clears it, so every later resume is logged.
     */
    private boolean activityLogged = false;

    private final String INTENT_ACTION_SELF_POUNDDIAG = "intent.action.rdd.devicehealthcheck.pounddiag";

    /**
     * Matched in onRequestPermissionsResult; results carrying any other code go to the superclass.
     */
    private final int REQUEST_CODE_SOME_FEATURES_PERMISSIONS = 201;
    private boolean isPermissionDenied = false;

    /**
     * Each entry not yet granted is gathered and requested together in one call.
     */
    private String[] permissionsArray = new String[]{Manifest.permission.READ_PHONE_STATE};

    private RecyclerView mCatView;
    public CatAdapterClass catAdapterClass;

    private Button supportButton;
    /**
     * Static and public so code outside this instance can reach it; onCreate hides it when the
     * layout contains it.
     */
    public static RelativeLayout supportLayout;
    public CircularProgressView progressView;
    public CircularProgressView top_progressView;
    public LinearLayout top_progress;
    private VZWTextView viewAll;

    /**
     * Replaced by a new Handler on each updateCatStatus call, bound to the looper of the calling
     * thread.
     */
    public Handler testCompleatIconStatusHandler;
    /**
     * Created in startWaitOnClickEvent only when its guard lets the call through.
     */
    public Handler testCaseWaitHandler;

    /**
     * Static flag read by the adapter while binding: when true, each category row gets a status
     * icon. onCreate resets it to false.
     */
    public static boolean testCaseRunning = false;
    /**
     * Loaded from UploadDatabaseHandler in onCreate and passed as text to Utils.setSimType.
     */
    public int TRANSACTION_ID = 0;
    public long START_TIME = 0L;

    /**
     * Guard for startWaitOnClickEvent: once true, later calls do nothing. Nothing in this class
     * sets it back to false.
     */
    public boolean clickedDuringTestRunning = false;
    /**
     * Set by a back press only when no test case is running; onCreate resets it.
     */
    public static boolean backKeyPressed = false;
    public RelativeLayout catTitleListLayout;
    private boolean isPaused = false;

    /**
     * Both runnables hold this activity and run one second after being posted by their Handlers.
     */
    private Runnable testCompleatIconStatusRunnable = new TestCompleteStatusRunnable(this);
    private Runnable testCaseWaitRunnable = new TestCaseWaitRunnable(this);

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat_layout);

        // These flags are static, so they keep their values across activity instances in the same
        // process and must be reset for a fresh screen.
        backKeyPressed = false;
        testCaseRunning = false;
        Utils.setMainActivity(TroubleshootMainActivity.this);
        Utils.setAppContext(this.getApplicationContext());
        START_TIME = 0;

        // Read before the intent extras are handled, because setSimType below receives it as a
        // string.
        TRANSACTION_ID = UploadDatabaseHandler.getInstance().getTransactionId(getApplicationContext());
        LogUtil.d("DATABACE UploadUtility.TRANSACTION_ID " + TRANSACTION_ID);

        // Starts test-case initialisation asynchronously with a false argument, while the rest of
        // onCreate builds the UI.
        new Utils$InitTestcaseExecution(this.getApplicationContext()).execute(false);

        supportLayout = (RelativeLayout) findViewById(R.id.customer_support_service_layout);
        if (supportLayout != null) {
            supportLayout.setVisibility(View.GONE);
        }

        supportButton = (Button) findViewById(R.id.start_customer_support_button);
        if (supportButton != null) {
            supportButton.setOnClickListener(new SupportButtonClickListener(TroubleshootMainActivity.this));
        }

        catTitleListLayout = (RelativeLayout) findViewById(R.id.categori_title_list_layout);
        // INVISIBLE rather than GONE, so the title list still takes its space in the layout while
        // hidden.
        catTitleListLayout.setVisibility(View.INVISIBLE);

        Intent intent = getIntent();
        // The store id is copied into a static holder only when the caller supplied it; otherwise
        // any earlier value stays.
        if (intent.hasExtra("STOREID")) {
            DiagnosticsConstants.STOREID = intent.getStringExtra("STOREID");
        }
        if (intent.hasExtra(SettingsPreference.SIM_TYPE)) {
            LogUtil.d("simType : " + intent.getStringExtra(SettingsPreference.SIM_TYPE));
            Utils.setSimType(intent.getStringExtra(SettingsPreference.SIM_TYPE), getApplicationContext(), "" + TRANSACTION_ID);
        }

        // The count is incremented and stored before the adapter is first asked for its size. For
        // example, a first launch that reads 0 stores 1, and getItemCount then treats that as at
        // least 1 and shows the feedback row.
        long launchCount = Utils.getLaunchCount(getApplicationContext(), SettingsPreference.LAUNCH_COUNT);
        Utils.setLaunchCount(getApplicationContext(), SettingsPreference.LAUNCH_COUNT, ++launchCount);

        ((VZWTextView) findViewById(R.id.apptitle)).setText(getTitle());

        ImageButton backArrow = (ImageButton) findViewById(R.id.back_arrow);
        backArrow.setOnClickListener(new BackArrowClickListener(this));

        mCatView = (RecyclerView) findViewById(R.id.catItems);

        // Set the layout manager
        mCatView.setLayoutManager(new LinearLayoutManager(this));
        catAdapterClass = new CatAdapterClass(this);

        // Set CatAdapterClass as the adapter for RecyclerView.
        mCatView.setAdapter(catAdapterClass);
        mCatView.setOnScrollListener(null);
        mCatView.setOnTouchListener(new CatListTouchListener(this));

        categoryItemList = new ArrayList<>();

        // The second argument is a drawable resource name that bindItem resolves with
        // getIdentifier. The feedback entry has an empty icon name because it is bound through the
        // feedback layout, which shows no category icon.
        categoryItemList.add(getCategoryItem("Battery",
                "selfdaignostic_battery_life"));
        categoryItemList.add(getCategoryItem("Storage",
                "selfdaignostic_memory"));
        categoryItemList.add(getCategoryItem("Performance",
                "performance"));
        categoryItemList.add(getCategoryItem("Tell us what you think",
                ""));

        ImageButton refreshButton = (ImageButton) findViewById(R.id.refreshButton);
        // The refresh button gets a click listener but starts hidden.
        refreshButton.setVisibility(View.INVISIBLE);
        refreshButton.setOnClickListener(new RefreshClickListener(TroubleshootMainActivity.this));

        viewAll = (VZWTextView) findViewById(R.id.view_all);
        viewAll.setOnClickListener(new ViewAllClickListener(this));

        // updateCatStatus posts the status runnable after 1000 ms. startWaitOnClickEvent(1) shows
        // the top progress layout and posts the wait runnable after 1000 ms.
        updateCatStatus();
        startWaitOnClickEvent(1);//passing 1 to show top progress page.

        // From API 23 the write-settings permission is a special grant that must be checked with
        // Settings.System.canWrite. Below 23 it is granted at install, so the flag is simply true.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (android.provider.Settings.System.canWrite(this)) {
                LogUtil.d("isWriteToSetting canWrite true");
                Utils.isWriteToSetting = true;
            } else {
                LogUtil.d("isWriteToSetting canWrite false");
                Utils.isWriteToSetting = false;
            }
        } else {
            LogUtil.d("isWriteToSetting else onCreate");
            Utils.isWriteToSetting = true;
        }
        AnalyticsTracker.getInstance().logActivityCreated(TAG, null, "SELFDIAGNOSTICS", Boolean.valueOf(false));
        // Stops the onResume that follows onCreate from also logging a resume event.
        activityLogged = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.d("TroubleshootMainActivity", "onRestart");
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.d("TroubleshootMainActivity", "onStart");
    }

    @Override
    protected void onPause() {
        isPaused = true;
        super.onPause();
    }

    @Override protected void onResume() {
        super.onResume();
        // Rebinding every row on resume picks up changes in test status and launch count made
        // while the screen was away.
        if (catAdapterClass != null) {
            catAdapterClass.notifyDataSetChanged();
        }

        if (!(activityLogged)) {
            AnalyticsTracker.getInstance().logActivityResumed(TAG, null, false, "SELFDIAGNOSTICS");
        }
        activityLogged = false;
    }

    public Context getAppContext() {
        return this.getApplicationContext();
    }

    @SuppressLint("NewApi")
    private void displayProgress(int status, CatAdapterClass.ViewHolder viewHolder) {

        // Status 0 shows the progress view inside the list area and clears the references to the
        // top progress layout and the title list. Any other status shows the top progress layout
        // instead.
        if (status == 0) {
            progressView =
                    (CircularProgressView) findViewById(R.id.progress_view);
            progressView.setVisibility(View.VISIBLE);
            progressView.startAnimation();

            if (top_progress != null) {
                top_progress = null;
            }
            if (catTitleListLayout != null) {
                catTitleListLayout = null;
            }
        } else {
            top_progress = (LinearLayout) findViewById(R.id.top_progress_layout);
            top_progress.setVisibility(View.VISIBLE);
            top_progressView =
                    (CircularProgressView) findViewById(R.id.launch_progress_view);
            top_progressView.setVisibility(View.VISIBLE);
            // The display is queried for its height and width in pixels, which are used to
            // position the progress layout.
            int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            RelativeLayout progress_layout =
                    (RelativeLayout) findViewById(R.id.progress_layout);
            // Centres the layout horizontally and puts it a third of the way down. For example, on
            // a 1080×1920 screen where 28 dp converts to 84 px, x = 540 − 84 = 456 and y = 640.
            progress_layout.setX(((screenWidth / 2) - Utils.convertDpToPixel(28F)));
            progress_layout.setY((screenHeight / 3));

            top_progressView.startAnimation();
        }
    }

    public void updateCatStatus() {
        // Posts the runnable once, one second later; a second call makes another Handler and posts
        // again.
        testCompleatIconStatusHandler = new Handler();
        testCompleatIconStatusHandler.postDelayed(testCompleatIconStatusRunnable, 1000);
    }

    /**
     * The status is handed to displayProgress: 0 shows the in-list progress view, any other value
     * the top one.
     */
    public void startWaitOnClickEvent(int status) {
        if (!clickedDuringTestRunning) {
            clickedDuringTestRunning = true;
            testCaseWaitHandler = new Handler();
            displayProgress(status, null);
            testCaseWaitHandler.postDelayed(testCaseWaitRunnable, 1000);
        }
    }

    @Override public void onBackPressed() {
        // The superclass call runs either way, so back still leaves the screen while a test runs;
        // only the backKeyPressed flag differs.
        if (testCaseRunning) {
            LogUtil.d("TestCaseRunning back key pressed");
        } else {
            backKeyPressed = true;
        }
        super.onBackPressed();
    }

    public void checkForRunTimePermissions() {

        LogUtil.d("Permission " + "checkForRunTimePermissions");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            // Cleared so that a denial from an earlier request does not block the thread started
            // after a new grant.
            isPermissionDenied = false;
            //Check If Any Permissions are missing
            //List of permissions to be requested from a user
            List<String> permissionsList = new ArrayList<String>();
            for (int i = 0; i < permissionsArray.length; i++) {
                // Only permissions not yet granted are requested; when none are missing, no dialog
                // appears and the granted-path runnable starts at once.
                if (checkSelfPermission(permissionsArray[i]) != PackageManager.PERMISSION_GRANTED) {
                    //Check If Permission Is Granted
                    //If it is not granted then adding to permissionList
                    permissionsList.add(permissionsArray[i]);
                }
            }
            //Request Permissions Which are not granted
            if (!permissionsList.isEmpty()) {
                LogUtil.d("Permission " + "checkForRunTimePermissions requested");
                // Results come back asynchronously in onRequestPermissionsResult with this request
                // code.
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                        REQUEST_CODE_SOME_FEATURES_PERMISSIONS);
            } else {
                LogUtil.d("Permission " + "checkForRunTimePermissions hasPermission");
                new Thread(new PermissionGrantedRunnable(this)).start();
            }
        } else {
            LogUtil.d("Permission " + "checkForRunTimePermissions not an M device");
            // Below API 23 permissions are granted at install, so a separate runnable runs without
            // any request.
            new Thread(new LegacyPermissionRunnable(this)).start();
        }
    }

    /**
     * For other request codes isPermissionDenied is left as it was, so the runnable below can
     * still start. A cancelled request delivers empty arrays, which is treated as a denial.
     */
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
        int[] grantResults) {
        LogUtil.d("Permission onRequestPermissionsResult");
        switch (requestCode) {
            case REQUEST_CODE_SOME_FEATURES_PERMISSIONS: {
                // A cancelled request comes back with empty arrays and is treated as a denial.
                if (grantResults.length == 0) {
                    isPermissionDenied = true;
                }

                // Assumes grantResults has at least as many entries as permissions, as the
                // platform delivers them in pairs.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        LogUtil.d("Permission Granted: " + permissions[i]);
                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        LogUtil.d("Permission Denied: " + permissions[i]);
                        isPermissionDenied = true;
                    }
                }
            }
            break;
            default: {
                LogUtil.d("Permission Denied: default");
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
            break;
        }
        // Any single denial in the result keeps the thread from starting; the user must trigger
        // the check again.
        if (!isPermissionDenied) {
            //All permissions were granted
            new Thread(new PermissionResultRunnable(this)).start();
        }
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only forwards to the superclass and adds no key handling.
        return super.onKeyDown(keyCode, event);
    }

    private TestCaseDTO getCategoryItem(final String name, final String iconName) {
        // Builds a plain entry with only its title and icon name set, for the adapter to read by
        // position.
        TestCaseDTO catDtoItem = new TestCaseDTO();
        catDtoItem.setTitle(name);
        catDtoItem.setIconName(iconName);

        return catDtoItem;
    }

    /**
     * Static nested adapter that reaches the activity's state through the activity field, not
     * through an outer-class reference.
     */
    public static class CatAdapterClass extends RecyclerView.Adapter {

        public final TroubleshootMainActivity activity;

        CatAdapterClass(final TroubleshootMainActivity activity) {
            this.activity = activity;
        }

        @Override public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
            final ViewHolder catViewHolder = (ViewHolder) viewHolder;
            bindItem(catViewHolder, position);
        }

        @Override public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            return inflateViewHolder(parent, viewType);
        }

        @Override public int getItemCount() {
            // Reads the stored launch count each time the size is requested, so the feedback row
            // appears as soon as the count is at least 1.
            long iVal = Utils.getLaunchCount(activity.getApplicationContext(), SettingsPreference.LAUNCH_COUNT);
            if(iVal >= 1) {
                //To show Feedback
                return 4;
            }else{
            //To not show Feedback
            return 3;
            }
        }

        @Override public int getItemViewType(final int position) {
            int count = position;
            // Positions 0–2 map to view type 0 (category row) and every later position to type 1
            // (feedback row). This split must agree with bindItem and inflateViewHolder.
            if (count < 3) {
                return 0;
            }
            return 1;
        }

        public void bindItem(ViewHolder holder, final int position) {
             if (position < 3) {
                String iconName = activity.categoryItemList.get(position).getIconName();
                Resources res = activity.getApplicationContext().getResources();
                String packageName = activity.getApplicationContext().getPackageName();
                // getIdentifier returns 0 when no drawable has that name, and setting background
                // resource 0 leaves the image without a background.
                int drawableId = res.getIdentifier(iconName, "drawable", packageName);

                ImageView icon = (ImageView) holder.itemView.findViewById(R.id.testStatusImage);
                icon.setBackgroundResource(drawableId);
                icon = (ImageView) holder.itemView.findViewById(R.id.testStatusImageIcon);
                if (TroubleshootMainActivity.testCaseRunning) {
                    // Categories are numbered from 1 here, so position 0 asks for category 1.
                    // Types 0, 1 and 2 map to the ok, review and alert icons; any other value
                    // leaves the icon as it was.
                    int catType = Utils.getCatType(position + 1);
                    LogUtil.d("catType " + catType);
                    if (catType == 0) {
                        icon.setBackgroundResource(R.drawable.selfdaignostic_ok);
                    } else if (catType == 1) {
                        icon.setBackgroundResource(R.drawable.selfdaignostic_review);
                    } else if (catType == 2) {
                        icon.setBackgroundResource(R.drawable.selfdaignostic_alert);
                    }
                }
                VZWTextView catTile = (VZWTextView) holder.itemView.findViewById(R.id.testTitle);
                catTile.setText(activity.categoryItemList.get(position).getTitle());
                VZWTextView catDes = (VZWTextView) holder.itemView.findViewById(R.id.testDescription);
                catDes.setVisibility(View.GONE);
                // A new listener is attached on every bind, carrying this adapter and the row's
                // position.
                holder.itemView.setOnClickListener(new CatItemClickListener(this, position));
            }else {
                 VZWTextView title = (VZWTextView) holder.itemView.findViewById(R.id.feedback_title);
                 // Null checks are needed because these views are looked up by id in the feedback
                 // layout and may be absent.
                 if(title !=null) {
                     title.setText(activity.categoryItemList.get(position).getTitle());
                     // Sets the feedback title to a fixed blue given as a hex colour string.
                     title.setTextColor(Color.parseColor("#0066cc"));
                 }
                 RelativeLayout icon = (RelativeLayout) holder.itemView.findViewById(R.id.feedback_icon_layout);
                 if(icon != null) {
                     icon.setOnClickListener(new FeedbackClickListener(this));
                 }
             }
        }

        public ViewHolder inflateViewHolder(final ViewGroup parent, final int viewType) {
            View itemView;
            // Type 0 inflates the category row layout, and any other type inflates the feedback
            // layout. Inflating without attaching lets the RecyclerView add the row itself.
            if (viewType == 0) {
                // Create a new view.
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_item, parent, false);
            } else {
                LogUtil.d("active_test_selection");
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.feedbackitem, parent, false);
            }
            return new ViewHolder(this, itemView);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            public TextView description;

            public TextView tile;
            /**
             * Holds the adapter that created this holder; the public view fields are not filled by
             * the constructor.
             */
            final CatAdapterClass adapter;

            public ViewHolder(CatAdapterClass adapter, final View itemView) {
                super(itemView);
                this.adapter = adapter;
            }

        }
    }
}
