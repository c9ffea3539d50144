/*
 * Shows the device storage result screen for test case 27. updateViews reads free, total, junk and
 * external sizes from the test case's extra JSON and turns them into whole percentages. From those
 * it picks the heading text and status icons, sizes the progress bars and sets the row click
 * handlers, which either swap in another fragment or open the system storage settings. newInstance
 * stores the model in the arguments and onCreate reads it back; onCreateView inflates rootView and
 * draws, and onResume and updateResult redraw. The fragment registers itself with
 * DeviceHealthController as its callback fragment in both onAttach and onCreateView.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstStorageFragmentResponseModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class DHCMobileFirstStorageFragment extends MobileFirstBaseFragment {
    /**
     * Null until onCreateView inflates the layout; updateViews returns early while it is null, so
     * calls made before that point draw nothing.
     */
    private View rootView;
    /**
     * Read from the arguments in onCreate; its primary, secondary and tertiary label maps supply
     * every text shown, keyed by strings such as "green", "deviceStorage" or "storageUsed".
     */
    private DHCMobileFirstStorageFragmentResponseModel storageModel;
    /**
     * Built in onCreate with the host activity; the click handlers use it to replace the content
     * container with the next screen.
     */
    private EmptyPageFragment fragmentSwitcher;

    /**
     * Puts the model under the key "model", which onCreate reads back; a fragment made without
     * this factory has no arguments, and onCreate then fails with a NullPointerException.
     */
    public static DHCMobileFirstStorageFragment newInstance(final DHCMobileFirstStorageFragmentResponseModel storageModel) {
        final Bundle args = new Bundle();
        args.putParcelable("model", storageModel);
        final DHCMobileFirstStorageFragment f = new DHCMobileFirstStorageFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.fragmentSwitcher = new EmptyPageFragment(this.getActivity());
        // Assumed to be set before onCreateView and onResume, because updateViews reads the label
        // maps without a null check.
        this.storageModel = (DHCMobileFirstStorageFragmentResponseModel)this.getArguments().getParcelable("model");
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Registers before any view exists; this is harmless because updateViews checks rootView
        // first.
        DeviceHealthController.getInstance().setCallbackFragment(this);
        DiagLog.logSelfDebug("onAttach DHCMobileFirstStorageFragment");
        try {
            // Marks test case 27 as acted on and records the alert end; any exception from these
            // calls is discarded, so attaching always continues.
            TestCaseManager.getInstance().getTestCaseById(27).setUserTookAction(true);
            ResultManager.getInstance().recordAlertEnd(context, TestCaseManager.getInstance().getTestCaseById(27));
        }
        catch (Exception ex) {}
    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on every resume so the screen shows the test case's latest extra data; the page
        // view is tracked only when the controller's isSameTitle check for "storageStorage" is
        // false and an activity is present.
        this.updateViews();
        if (!DeviceHealthController.getInstance().isSameTitle("storageStorage") && this.getActivity() != null) {
            DeviceHealthController.getInstance().getDataHolder(this.getActivity().getApplicationContext()).trackPageView("storageStorage", null);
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

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        DeviceHealthController.getInstance().setCallbackFragment(this);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        this.rootView = inflater.inflate(R.layout.dhc_mf_storage_layout, container, false);
        // rootView has to be assigned before this call, or updateViews returns without drawing.
        this.updateViews();
        DeviceHealthController.getInstance().hideProgressSpinner();
        return this.rootView;
    }

    /**
     * The whole body sits in one try block, so the first exception, for example a missing view or
     * label, silently skips every step after it. The order is: labels, toolbar, reading the JSON,
     * percentages, heading, bar widths, click handlers, subtitles, icons, and last the external
     * section.
     */
    private void updateViews() {
        try {
            if (this.getActivity() == null || this.rootView == null) {
                return;
            }
            ((MFTextView)this.rootView.findViewById(R.id.dhc_mf_device_storage_title)).setText((CharSequence)this.storageModel.getTertiaryLabels().get("deviceStorage"));
            ((MFTextView)this.rootView.findViewById(R.id.dhc_mf_device_storage_item_title)).setText((CharSequence)this.storageModel.getTertiaryLabels().get("internalFiles"));
            ((MFTextView)this.rootView.findViewById(R.id.dhc_mf_device_storage_item_sub_title)).setText((CharSequence)this.storageModel.getTertiaryLabels().get("storageUsed"));
            ((MFTextView)this.rootView.findViewById(R.id.dhc_mf_temp_title)).setText((CharSequence)this.storageModel.getTertiaryLabels().get("temporaryFiles"));
            ((MFTextView)this.rootView.findViewById(R.id.dhc_mf_temp_sub_title)).setText((CharSequence)this.storageModel.getTertiaryLabels().get("storageUsed"));
            ((MFTextView)this.rootView.findViewById(R.id.dhc_mf_external_title)).setText((CharSequence)this.storageModel.getTertiaryLabels().get("externalStorage"));
            ((MFTextView)this.rootView.findViewById(R.id.dhc_mf_external_item_title)).setText((CharSequence)this.storageModel.getTertiaryLabels().get("sdCardFiles"));
            ((MFTextView)this.rootView.findViewById(R.id.dhc_mf_external_sub_title)).setText((CharSequence)this.storageModel.getTertiaryLabels().get("storageUsed"));
            DeviceHealthController.getInstance().updateToolbar(this.getActivity(), this.storageModel.getScreenHeading());
            final MFHeaderView titleView = (MFHeaderView)this.rootView.findViewById(R.id.dhc_mf_storage_top).findViewById(R.id.header_title_view);
            // This header, inside alt_top, gets the title and message chosen by category below.
            final MFHeaderView altTitle = (MFHeaderView)this.rootView.findViewById(R.id.alt_top).findViewById(R.id.headerMainWithSubtitleNoImage);
            // Every figure starts at zero, so missing JSON gives an internal percentage of 0 and
            // hides the external section.
            long memoryFree = 0L;
            long memorySize = 0L;
            long memoryFiled = 0L;
            long deviceMemoryFilterPercent = 0L;
            long memoryFilterViewWidth = 0L;
            long deviceMemoryViewWidth = 0L;
            long memoryTempSize = 0L;
            long memoryExternalFree = 0L;
            long memoryExternalSize = 0L;
            long externalFiledMemoryPercent = 0L;
            final TestCase testCase = TestCaseManager.getInstance().getTestCaseById(27);
            final JSONObject jsonObject = testCase.getExtraData();
            // getLong throws at the first missing key, so the values read before it are kept and
            // the later ones stay 0; if "junk" is missing, free and total are set while junk,
            // externalFree and externalTotal remain 0.
            try {
                if (jsonObject != null) {
                    memoryFree = jsonObject.getLong("free");
                    memorySize = jsonObject.getLong("total");
                    memoryTempSize = jsonObject.getLong("junk");
                    memoryExternalFree = jsonObject.getLong("externalFree");
                    memoryExternalSize = jsonObject.getLong("externalTotal");
                }
            }
            catch (JSONException exception) {
                DiagLog.logErrorSelf(exception.getMessage());
            }
            catch (Exception exception2) {
                DiagLog.logErrorSelf(exception2.getMessage());
            }
            // 1 when an external storage is present, otherwise 0
            memoryFiled = ((memoryExternalSize <= 0L) ? 0 : 1);
            if (memoryFiled > 0) {
                // Integer division truncates; total 64000 and free 16000 give 48000*100/64000 =
                // 75. The divisor is known to be positive here.
                externalFiledMemoryPercent = (memoryExternalSize - memoryExternalFree) * 100L / memoryExternalSize;
                DiagLog.logSelfDebug("externalFiledMemoryPercent " + externalFiledMemoryPercent);
            }
            long filedMemoryPercent;
            // Guards the division below; a total of zero or less yields 0%.
            if (memorySize <= 0L) {
                filedMemoryPercent = 0L;
            }
            else {
                // Example: total 32000 and free 8000 give 24000*100/32000 = 75.
                filedMemoryPercent = (memorySize - memoryFree) * 100L / memorySize;
                DiagLog.logSelfDebug("internalFiledMemoryPercent " + filedMemoryPercent);
            }
            // Category 0 uses the "green" texts. Category 1 uses the "yellow" message, with the
            // "yellow" title at 60% internal use or more and "exyellow" below that. Any other
            // category takes the red branch.
            if (testCase.getCategory() == 0) {
                altTitle.setTitle(this.storageModel.getPrimaryLabels().get("green"));
                altTitle.setMessage(this.storageModel.getSecondaryLabels().get("green"));
            }
            else if (testCase.getCategory() == 1) {
                if (filedMemoryPercent >= 60L) {
                    altTitle.setTitle(this.storageModel.getPrimaryLabels().get("yellow"));
                }
                else {
                    altTitle.setTitle(this.storageModel.getPrimaryLabels().get("exyellow"));
                }
                altTitle.setMessage(this.storageModel.getSecondaryLabels().get("yellow"));
            }
            else {
                // In the red branch, internal use of 90% or more is checked first, then external
                // use of 90% or more, and every remaining red result falls back to the "tempred"
                // texts.
                if (filedMemoryPercent >= 90L) {
                    altTitle.setTitle(this.storageModel.getPrimaryLabels().get("red"));
                    altTitle.setMessage(this.storageModel.getSecondaryLabels().get("red"));
                }
                else if (memoryFiled > 0 && externalFiledMemoryPercent >= 90L) {
                    altTitle.setTitle(this.storageModel.getPrimaryLabels().get("exred"));
                    altTitle.setMessage(this.storageModel.getSecondaryLabels().get("red"));
                }
                else {
                    altTitle.setTitle(this.storageModel.getPrimaryLabels().get("tempred"));
                    altTitle.setMessage(this.storageModel.getSecondaryLabels().get("tempred"));
                }
            }
            // Bar width in pixels is the screen width minus 82dp; at 1080px wide and densityDpi
            // 480 that is 1080 - 246 = 834.
            final int progressWidth = (int)(this.getActivity().getWindowManager().getDefaultDisplay().getWidth() - this.dpToPx(82.0f));
            DiagLog.logSelfDebug("progressWidth " + progressWidth);
            if (memorySize > 0L) {
                // Recomputed the same way as above; this value, possibly reduced below, drives the
                // bar widths and the device icon.
                filedMemoryPercent = (memorySize - memoryFree) * 100L / memorySize;
                DiagLog.logSelfDebug("internalFiledMemoryPercent " + filedMemoryPercent);
                if (memoryTempSize > 0L) {
                    // Example: junk 200 of total 32000 gives 20000/32000 = 0, so the sliver rule
                    // sets temp to 2 and lowers used from 75 to 73, keeping the total bar length
                    // unchanged.
                    deviceMemoryFilterPercent = memoryTempSize * 100L / memorySize;
                    DiagLog.logSelfDebug("tempMemoryPercent " + deviceMemoryFilterPercent);
                    // keep a visible sliver for temporary files
                    if (deviceMemoryFilterPercent == 0L) {
                        deviceMemoryFilterPercent = 2L;
                        filedMemoryPercent -= 2L;
                        DiagLog.logSelfDebug("tempMemoryPercent " + 2L);
                    }
                }
            }
            else {
                filedMemoryPercent = 0L;
            }
            // The temp bar is drawn as used plus temp width, so it sticks out past the used bar by
            // the temp share; at 834px, 73% gives 608 and 2% gives 16, so it is 624 wide.
            if (filedMemoryPercent > 0L && memoryTempSize > 0L) {
                memoryFilterViewWidth = deviceMemoryFilterPercent * progressWidth / 100L;
                deviceMemoryViewWidth = filedMemoryPercent * progressWidth / 100L;
                DiagLog.logSelfDebug("tempViewWidth " + memoryFilterViewWidth + " filedMemoryViewWidth " + deviceMemoryViewWidth);
                ((TextView)this.rootView.findViewById(R.id.tempMemoryPercent)).setWidth((int)(deviceMemoryViewWidth + memoryFilterViewWidth));
            }
            // memoryFilterViewWidth is reused here for the used-storage bar; at 73% of 834 that is
            // 608.
            if (filedMemoryPercent > 0L) {
                memoryFilterViewWidth = filedMemoryPercent * progressWidth / 100L;
                ((TextView)this.rootView.findViewById(R.id.filedMemoryPercent)).setWidth((int)memoryFilterViewWidth);
            }
            ((RelativeLayout)this.rootView.findViewById(R.id.internal_storage_item_view)).setOnClickListener((View.OnClickListener)new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Without WRITE_EXTERNAL_STORAGE, devices on API 23 or later get the in-app
                    // permission fragment, and older ones go straight to the system settings.
                    if (!AppUtils.hasPermission(DHCMobileFirstStorageFragment.this.getActivity().getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            final FragmentTransaction transaction = DHCMobileFirstStorageFragment.this.getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                            // The back-stack entry named "internal" lets Back return to this
                            // screen after the replacement.
                            transaction.addToBackStack("internal");
                            // A positive container id from DhcMobileFirstManager takes priority;
                            // otherwise the default dhc_mf_main_fragment_layout is used.
                            if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                                DHCMobileFirstStorageFragment.this.fragmentSwitcher.replaceFragment(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, "DHCMobileFirstInternalFilesPermission");
                            }
                            else {
                                DHCMobileFirstStorageFragment.this.fragmentSwitcher.replaceFragment(R.id.dhc_mf_main_fragment_layout, transaction, "DHCMobileFirstInternalFilesPermission");
                            }
                            DeviceHealthController.getInstance().getDataHolder(DHCMobileFirstStorageFragment.this.getActivity().getApplicationContext()).trackAction("device storage:" + "internal Permission files", "storageStorage");
                        }
                        else {
                            DHCMobileFirstStorageFragment.this.startActivity(new Intent("android.settings.INTERNAL_STORAGE_SETTINGS"));
                            // Stores 27 as the controller's current index before leaving for the
                            // settings screen; every settings path here does the same.
                            DeviceHealthController.getInstance().setCurrentIndex(27);
                            DeviceHealthController.getInstance().getDataHolder(DHCMobileFirstStorageFragment.this.getActivity().getApplicationContext()).trackAction("device storage:" + "internal storage", "storageStorage");
                        }
                    }
                    else if (StorageCleaner.getInstance().getDuplicateImagesSize() + StorageCleaner.getInstance().getDuplicateVideosSize() + StorageCleaner.getInstance().getDuplicateOthersSize() + StorageCleaner.getInstance().getImageFilesSize() + StorageCleaner.getInstance().getVideoFilesSize() + StorageCleaner.getInstance().getOtherFilesSize() + BurstPhotoStore.getInstance().getAverageSize() + StorageCleaner.getInstance().getLargeImagesSize() + StorageCleaner.getInstance().getLargeVideosSize() + StorageCleaner.getInstance().getLargeOthersSize() > 0.0f) {
                        // Reached when the permission is held and the sum of cleaner sizes plus
                        // the burst average is above zero, so there is something to review.
                        final FragmentTransaction transaction2 = DHCMobileFirstStorageFragment.this.getActivity().getSupportFragmentManager().beginTransaction();
                        transaction2.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                        transaction2.addToBackStack("internal");
                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                            DHCMobileFirstStorageFragment.this.fragmentSwitcher.replaceFragment(DhcMobileFirstManager.getInstance().getActivityResId(), transaction2, "DHCMobileFirstInternalFiles");
                        }
                        else {
                            DHCMobileFirstStorageFragment.this.fragmentSwitcher.replaceFragment(R.id.dhc_mf_main_fragment_layout, transaction2, "DHCMobileFirstInternalFiles");
                        }
                        DeviceHealthController.getInstance().getDataHolder(DHCMobileFirstStorageFragment.this.getActivity().getApplicationContext()).trackAction("device storage:" + "internal files", "storageStorage");
                    }
                    else {
                        // Reached when the permission is held but every size in that sum is zero,
                        // so the system settings open instead.
                        DHCMobileFirstStorageFragment.this.startActivity(new Intent("android.settings.INTERNAL_STORAGE_SETTINGS"));
                        DeviceHealthController.getInstance().setCurrentIndex(27);
                        DeviceHealthController.getInstance().getDataHolder(DHCMobileFirstStorageFragment.this.getActivity().getApplicationContext()).trackAction("device storage:" + "internal storage", "storageStorage");
                    }
                }
            });
            // This replaces the "storageUsed" label set earlier with the used and total sizes
            // formatted by AppUtils.formatSize.
            final MFTextView mfTextView = (MFTextView)this.rootView.findViewById(R.id.dhc_mf_device_storage_item_sub_title);
            if (memorySize > 0L) {
                mfTextView.setText((CharSequence)(AppUtils.formatSize(memorySize - memoryFree) + " / " + AppUtils.formatSize(memorySize)));
                // Only duplicates and burst photos count here, unlike the wider sum in the click
                // handler; when present, an orange two-line notice is appended.
                if (StorageCleaner.getInstance().getDuplicateImagesSize() + StorageCleaner.getInstance().getDuplicateVideosSize() + StorageCleaner.getInstance().getDuplicateOthersSize() + BurstPhotoStore.getInstance().getAverageSize() > 0.0f) {
                    final Spannable alertLabelString = (Spannable)new SpannableString("\n" + this.storageModel.getTertiaryLabels().get("duplicateBurstFound") + "\n" + this.storageModel.getTertiaryLabels().get("pleaseReview"));
                    // The span covers the whole appended text, from 0 to its length, so both lines
                    // are orange.
                    alertLabelString.setSpan((Object)new ForegroundColorSpan(this.getResources().getColor(R.color.mf_rebrand_subtitle_orange)), 0, alertLabelString.length(), 33);
                    mfTextView.append((CharSequence)alertLabelString);
                }
            }
            else {
                // An unknown total leaves the subtitle empty instead of showing the label.
                mfTextView.setText((CharSequence)"");
            }
            final RelativeLayout cacheFileItemView = (RelativeLayout)this.rootView.findViewById(R.id.temp_file_item_view);
            final TextView divderText = (TextView)this.rootView.findViewById(R.id.cache_line_divider);
            // the temporary files entry is hidden on Google devices and on Nexus devices from API 26
            if (Build.MANUFACTURER.equalsIgnoreCase("google") || (Build.MODEL.contains("Nexus") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
                // The divider and the row take no space.
                divderText.setVisibility(View.GONE);
                cacheFileItemView.setVisibility(View.GONE);
            }
            else {
                // Uses a back-stack entry with no name, unlike the "internal" entries above, and
                // always opens the temp files screen.
                cacheFileItemView.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        final FragmentTransaction transaction = DHCMobileFirstStorageFragment.this.getActivity().getSupportFragmentManager().beginTransaction();
                        transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                        transaction.addToBackStack((String)null);
                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                            DHCMobileFirstStorageFragment.this.fragmentSwitcher.replaceFragment(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, "DHCMobileFirstTempFiles");
                        }
                        else {
                            DHCMobileFirstStorageFragment.this.fragmentSwitcher.replaceFragment(R.id.dhc_mf_main_fragment_layout, transaction, "DHCMobileFirstTempFiles");
                        }
                        DeviceHealthController.getInstance().getDataHolder(DHCMobileFirstStorageFragment.this.getActivity().getApplicationContext()).trackAction("device storage:" + "temp files", "storageStorage");
                    }
                });
            }
            final ImageView tempIcon = (ImageView)this.rootView.findViewById(R.id.dhc_mf_temp_icon);
            // The temp icon shows the alert only when memoryTempSize exceeds 52428800; otherwise
            // it shows the check.
            if (memoryTempSize > 52428800L) {
                tempIcon.setBackgroundResource(R.drawable.rebrand_pumpkin_alert);
            }
            else {
                tempIcon.setBackgroundResource(R.drawable.rebrand_ok_check);
            }
            final ImageView deviceStorageIcon = (ImageView)this.rootView.findViewById(R.id.dhc_mf_device_storage_icon);
            // Thresholds: up to 60 shows the check, 61 to 90 the black alert, and above 90 the
            // pumpkin alert. The value may already be lowered by the sliver rule, so 91 becomes 89
            // and shows the black alert.
            if (filedMemoryPercent <= 60L) {
                deviceStorageIcon.setBackgroundResource(R.drawable.rebrand_ok_check);
            }
            else if (filedMemoryPercent > 60L && filedMemoryPercent <= 90L) {
                deviceStorageIcon.setBackgroundResource(R.drawable.rebrand_black_alert);
            }
            else {
                deviceStorageIcon.setBackgroundResource(R.drawable.rebrand_pumpkin_alert);
            }
            ((MFTextView)this.rootView.findViewById(R.id.dhc_mf_temp_sub_title)).setText((CharSequence)("" + AppUtils.formatSize(memoryTempSize)));
            final LinearLayout externalMemoryTextView = (LinearLayout)this.rootView.findViewById(R.id.sd_card_item_view);
            // A zero external total hides the whole SD card section, so none of its views, widths
            // or click handlers are set.
            if (memoryFiled <= 0) {
                externalMemoryTextView.setVisibility(View.GONE);
            }
            else {
                externalMemoryTextView.setVisibility(View.VISIBLE);
                if (externalFiledMemoryPercent > 0L) {
                    // Example: 75% of an 834px width gives a 625px bar.
                    memoryFilterViewWidth = externalFiledMemoryPercent * progressWidth / 100L;
                    ((TextView)this.rootView.findViewById(R.id.externalFiledMemoryPercent)).setWidth((int)memoryFilterViewWidth);
                }
                ((RelativeLayout)this.rootView.findViewById(R.id.sd_card_view)).setOnClickListener((View.OnClickListener)new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // The SD card row also opens the internal storage settings action.
                        DHCMobileFirstStorageFragment.this.startActivity(new Intent("android.settings.INTERNAL_STORAGE_SETTINGS"));
                        DeviceHealthController.getInstance().setCurrentIndex(27);
                        DeviceHealthController.getInstance().getDataHolder(DHCMobileFirstStorageFragment.this.getActivity().getApplicationContext()).trackAction("device storage:" + "sd card files", "storageStorage");
                    }
                });
                final MFTextView externalMemoryView = (MFTextView)this.rootView.findViewById(R.id.dhc_mf_external_sub_title);
                if (memoryFiled > 0) {
                    externalMemoryView.setText((CharSequence)(AppUtils.formatSize(memoryExternalSize - memoryExternalFree) + " / " + AppUtils.formatSize(memoryExternalSize)));
                }
                else {
                    externalMemoryView.setText((CharSequence)"");
                }
                final ImageView externalIcon = (ImageView)this.rootView.findViewById(R.id.dhc_mf_external_icon);
                // Same 60 and 90 thresholds as the device icon, applied to the external
                // percentage.
                if (externalFiledMemoryPercent <= 60L) {
                    externalIcon.setBackgroundResource(R.drawable.rebrand_ok_check);
                }
                else if (externalFiledMemoryPercent > 60L && externalFiledMemoryPercent <= 90L) {
                    externalIcon.setBackgroundResource(R.drawable.rebrand_black_alert);
                }
                else {
                    externalIcon.setBackgroundResource(R.drawable.rebrand_pumpkin_alert);
                }
            }
        }
        catch (Exception ex) {}
    }

    /**
     * densityDpi / 160 is the scale factor; at 480 it is 3.0, so 82dp becomes 246px. This needs an
     * attached activity.
     */
    private float dpToPx(final float dp) {
        return dp * (this.getActivity().getApplicationContext().getResources().getDisplayMetrics().densityDpi / 160.0f);
    }

    @Override
    public void updateResult(final TestCase testCase) {
        DiagLog.logSelfDebug("DHCMobileFirstStorageFragment updateResult");
        this.updateViews();
    }

    @Override
    public void reRunTestCase() {
        // Skipped when detached, because the executor needs the application context; it runs test
        // case 27 again.
        if (this.getActivity() != null) {
            DiagLog.logSelfDebug("DHCMobileFirstStorageFragment reRunTestCase");
            TestCaseExecutor.getInstance(this.getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(27));
        }
    }
}
