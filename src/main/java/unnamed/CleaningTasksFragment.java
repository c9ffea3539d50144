/*
 * Builds a settings screen where the user turns cleaning tasks on or off, in three sections:
 * self-healing, manual and periodic photo tasks. onCreate loads and classifies task settings
 * through the static CleaningTasks helper, which onCreateView then reads. onCreateView inflates
 * the layout and fills the texts from the leaf model. It then adds one checkbox row per task name
 * in each CleaningTasks list, with labels looked up by case-insensitive name comparison. Each
 * toggle updates CleaningTasks and logs an event. The save button sets a preference flag, saves
 * the settings, logs an event and navigates back. The test-result callbacks are left empty.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;

public class CleaningTasksFragment extends MobileFirstBaseFragment {

    private View rootView;
    private DHCMobileFirstFragmentLeafModel leafModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both calls dereference getActivity(), so the fragment must be attached here. They run
        // before onCreateView, which reads CleaningTasks' static lists and enabled states.
        CleaningTasks.loadTaskSettings(getActivity().getApplicationContext());
        CleaningTasks.classifyTasks(getActivity().getApplicationContext());
        // Arguments must carry a "model" parcelable; onCreateView dereferences leafModel without a
        // null check.
        leafModel = (DHCMobileFirstFragmentLeafModel) getArguments().getParcelable("model");
    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page view is tracked on each resume unless isSameTitle reports this key.
        if (!DeviceHealthController.getInstance().isSameTitle("cleaningtasks") && getActivity() != null) {
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("cleaningtasks", null);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // On a null activity, or on an exception before inflation, this returns whatever rootView
        // already holds, which is null on first creation. An exception after inflation returns the
        // partly filled view.
        try {
            if (getActivity() != null) {
                DeviceHealthController.getInstance().updateToolbar(getActivity(), leafModel.getScreenHeading());

                rootView = inflater.inflate(R.layout.dhc_mf_cleaning_tasks_layout, container, false);

                MFTextView autoTasksDesc = (MFTextView) rootView.findViewById(R.id.dhc_mf_self_healing_tasks);
                autoTasksDesc.setText((CharSequence) leafModel.getExtraInfo6().get("autoTasks"));

                MFTextView manualTasksDesc = (MFTextView) rootView.findViewById(R.id.dhc_mf_self_manual_tasks);
                manualTasksDesc.setText((CharSequence) leafModel.getExtraInfo6().get("manualTasks"));

                MFTextView periodicTasksDesc = (MFTextView) rootView.findViewById(R.id.dhc_mf_self_periodic);
                periodicTasksDesc.setText((CharSequence) leafModel.getExtraInfo6().get("periodicPhotoCleanup"));

                View headerView = rootView.findViewById(R.id.dhc_mf_cleaning_tasks_top);
                MFHeaderView titleSubTitle = (MFHeaderView) headerView.findViewById(R.id.headerMainWithSubtitleNoImage);

                titleSubTitle.setTitle(leafModel.getTitles().get("chooseTasks"));
                titleSubTitle.setMessage(leafModel.getSubtitles().get("runTasks"));

                LinearLayout selfHealingTasks = (LinearLayout) rootView.findViewById(R.id.dhc_mf_self_item_layout);
                LinearLayout manualTasks = (LinearLayout) rootView.findViewById(R.id.dhc_mf_manual_item_layout);
                LinearLayout periodicTasks = (LinearLayout) rootView.findViewById(R.id.dhc_mf_self_periodic_item_layout);

                RoundRectButton setAlarm = (RoundRectButton) rootView.findViewById(R.id.set_alarm_button);
                // The button map must contain "save", or the exception skips every task section
                // and the click listener.
                setAlarm.setText(leafModel.getButtonMap().get("save").getTitle());

                // Only this section hides its heading and divider when its list is null or empty.
                // The manual and photo sections keep their headings visible with no rows.
                if (CleaningTasks.selfCleaningTasks != null && CleaningTasks.selfCleaningTasks.size() > 0) {
                    DiagLog.logSelfDebug("selfCleaningTaskItemList " + CleaningTasks.selfCleaningTasks.size());
                    for (int i = 0; i < CleaningTasks.selfCleaningTasks.size(); i++) {
                        LinearLayout cleaningTaskItemLayout = (LinearLayout) View.inflate(getActivity(), R.layout.dhc_mf_cleaning_task_item_layout, null);
                        RoundRectCheckBox checkBox = (RoundRectCheckBox) cleaningTaskItemLayout.findViewById(R.id.dhc_mf_cleaning_task_item);
                        MFTextView taskItem = (MFTextView) cleaningTaskItemLayout.findViewById(R.id.dhc_mf_cleaning_task_item_text);
                        
                        // A name that matches none of these branches leaves the row text as the
                        // layout default. "Clean cache" and "Screen Timeout" join two model
                        // strings with a space; the others use one string.
                        if ("Clean cache".equalsIgnoreCase(CleaningTasks.selfCleaningTasks.get(i)))
                            taskItem.setText(leafModel.getExtraInfo6().get("cleanCache") + " " + leafModel.getExtraInfo6().get("tempFiles"));
                        else if ("Screen Timeout".equalsIgnoreCase(CleaningTasks.selfCleaningTasks.get(i)))
                            taskItem.setText(leafModel.getExtraInfo6().get("screenTimeout") + " " + leafModel.getExtraInfo6().get("defaultToSixty"));
                        else if ("Turn location off".equalsIgnoreCase(CleaningTasks.selfCleaningTasks.get(i)))
                            taskItem.setText((CharSequence) leafModel.getExtraInfo6().get("turnLocationOff"));
                        else if ("Turn brightness to auto".equalsIgnoreCase(CleaningTasks.selfCleaningTasks.get(i)))
                            taskItem.setText((CharSequence) leafModel.getExtraInfo6().get("turnBrightnessAuto"));
                        else if ("Turn NFC off".equalsIgnoreCase(CleaningTasks.selfCleaningTasks.get(i)))
                            taskItem.setText((CharSequence) leafModel.getExtraInfo6().get("turnNFCOff"));

                        // The checkbox state is set before the listener is attached. Restoring the
                        // saved state therefore calls neither setTaskEnabled nor trackEvent.
                        checkBox.setChecked(CleaningTasks.isTaskEnabled(CleaningTasks.selfCleaningTasks.get(i)));
                        // This is a final copy of the current name, so the anonymous listener
                        // captures this row's task and not the loop index.
                        final String taskName = CleaningTasks.selfCleaningTasks.get(i);
                        checkBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RoundRectCheckBox roundRectCheckBox, boolean isChecked) {
                                // saveTaskSettings is called only from the save button, so leaving
                                // the screen without pressing it runs no save step for this
                                // change.
                                CleaningTasks.setTaskEnabled(taskName, isChecked);
                                if (isChecked) {
                                    // getActivity() is evaluated at click time. The event label is
                                    // the task name plus " : enabled" or " : disabled" under the
                                    // "cleaningtasks" category.
                                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent(taskName + " : enabled", "cleaningtasks");
                                } else {
                                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent(taskName + " : disabled", "cleaningtasks");
                                }
                            }
                        });
                        selfHealingTasks.addView(cleaningTaskItemLayout);
                    }
                } else {
                    MFTextView healingTitle = (MFTextView) rootView.findViewById(R.id.dhc_mf_self_healing_tasks);
                    healingTitle.setVisibility(View.GONE);
                    TextView line = (TextView) rootView.findViewById(R.id.line);
                    line.setVisibility(View.GONE);
                }

                if (CleaningTasks.manualTasks != null && CleaningTasks.manualTasks.size() > 0) {
                    DiagLog.logSelfDebug("manualCleaningTaskItemList " + CleaningTasks.manualTasks.size());
                    for (int i = 0; i < CleaningTasks.manualTasks.size(); i++) {
                        LinearLayout cleaningTaskItemLayout = (LinearLayout) View.inflate(getActivity(), R.layout.dhc_mf_cleaning_task_item_layout, null);
                        RoundRectCheckBox checkBox = (RoundRectCheckBox) cleaningTaskItemLayout.findViewById(R.id.dhc_mf_cleaning_task_item);
                        MFTextView taskItem = (MFTextView) cleaningTaskItemLayout.findViewById(R.id.dhc_mf_cleaning_task_item_text);
                        // Besides the five self-healing names, the manual section also recognises
                        // "Power Cycle", "Internal Storage", "External Storage" and "Apps Draining
                        // Battery".
                        if ("Clean cache".equalsIgnoreCase(CleaningTasks.manualTasks.get(i)))
                            taskItem.setText(leafModel.getExtraInfo6().get("cleanCache") + " " + leafModel.getExtraInfo6().get("tempFiles"));
                        else if ("Screen Timeout".equalsIgnoreCase(CleaningTasks.manualTasks.get(i)))
                            taskItem.setText(leafModel.getExtraInfo6().get("screenTimeout") + " " + leafModel.getExtraInfo6().get("defaultToSixty"));
                        else if ("Turn location off".equalsIgnoreCase(CleaningTasks.manualTasks.get(i)))
                            taskItem.setText((CharSequence) leafModel.getExtraInfo6().get("turnLocationOff"));
                        else if ("Turn brightness to auto".equalsIgnoreCase(CleaningTasks.manualTasks.get(i)))
                            taskItem.setText((CharSequence) leafModel.getExtraInfo6().get("turnBrightnessAuto"));
                        else if ("Turn NFC off".equalsIgnoreCase(CleaningTasks.manualTasks.get(i)))
                            taskItem.setText((CharSequence) leafModel.getExtraInfo6().get("turnNFCOff"));
                        else if ("Power Cycle".equalsIgnoreCase(CleaningTasks.manualTasks.get(i)))
                            taskItem.setText((CharSequence) leafModel.getExtraInfo6().get("powerCycle"));
                        else if ("Internal Storage".equalsIgnoreCase(CleaningTasks.manualTasks.get(i)))
                            taskItem.setText((CharSequence) leafModel.getExtraInfo6().get("internalStorage"));
                        else if ("External Storage".equalsIgnoreCase(CleaningTasks.manualTasks.get(i)))
                            taskItem.setText((CharSequence) leafModel.getExtraInfo6().get("externalStorage"));
                        else if ("Apps Draining Battery".equalsIgnoreCase(CleaningTasks.manualTasks.get(i)))
                            taskItem.setText((CharSequence) leafModel.getExtraInfo6().get("drainingBattery"));


                        // As in the self-healing section, the saved state is applied before the
                        // listener exists, so no event fires for it.
                        checkBox.setChecked(CleaningTasks.isTaskEnabled(CleaningTasks.manualTasks.get(i)));
                        final String taskName = CleaningTasks.manualTasks.get(i);
                        checkBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RoundRectCheckBox roundRectCheckBox, boolean isChecked) {
                                // This uses the same toggle handling as the self-healing rows,
                                // with events distinguished only by task name.
                                CleaningTasks.setTaskEnabled(taskName, isChecked);
                                if (isChecked) {
                                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent(taskName + " : enabled", "cleaningtasks");
                                } else {
                                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent(taskName + " : disabled", "cleaningtasks");
                                }
                            }
                        });
                        manualTasks.addView(cleaningTaskItemLayout);
                    }
                }

                if (CleaningTasks.photoTasks != null && CleaningTasks.photoTasks.size() > 0) {
                    // The log text repeats the manual label but reports the size of photoTasks.
                    DiagLog.logSelfDebug("manualCleaningTaskItemList " + CleaningTasks.photoTasks.size());
                    for (int i = 0; i < CleaningTasks.photoTasks.size(); i++) {
                        LinearLayout cleaningTaskItemLayout = (LinearLayout) View.inflate(getActivity(), R.layout.dhc_mf_cleaning_task_item_layout, null);
                        RoundRectCheckBox checkBox = (RoundRectCheckBox) cleaningTaskItemLayout.findViewById(R.id.dhc_mf_cleaning_task_item);
                        MFTextView taskItem = (MFTextView) cleaningTaskItemLayout.findViewById(R.id.dhc_mf_cleaning_task_item_text);
                        // Only two photo task names get labels here; any other name keeps the
                        // layout's default text.
                        if ("Duplicate Photos".equalsIgnoreCase(CleaningTasks.photoTasks.get(i)))
                            taskItem.setText((CharSequence)leafModel.getExtraInfo6().get("duplicatePhotos"));
                        else if ("Burst Photos".equalsIgnoreCase(CleaningTasks.photoTasks.get(i)))
                            taskItem.setText((CharSequence)leafModel.getExtraInfo6().get("burstPhotos"));

                        // The checkbox is restored from the same CleaningTasks.isTaskEnabled
                        // lookup, by task name, as the other sections.
                        checkBox.setChecked(CleaningTasks.isTaskEnabled(CleaningTasks.photoTasks.get(i)));
                        final String taskName = CleaningTasks.photoTasks.get(i);

                        checkBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RoundRectCheckBox roundRectCheckBox, boolean isChecked) {
                                CleaningTasks.setTaskEnabled(taskName, isChecked);
                                if (isChecked) {
                                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent(taskName + " : enabled", "cleaningtasks");
                                } else {
                                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent(taskName + " : disabled", "cleaningtasks");
                                }
                            }
                        });
                        // Photo task rows go into the periodic layout, beneath the
                        // "periodicPhotoCleanup" description set earlier.
                        periodicTasks.addView(cleaningTaskItemLayout);
                    }
                }

                // Any exception inside the click is swallowed without logging. Steps already done
                // stay done: if saveTaskSettings throws, the preference flag is already true and
                // navigation back does not happen.
                setAlarm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The flag is written before the settings are saved.
                            PrefsHelper.putBoolean(getActivity().getApplicationContext(), PrefsHelper.CLEANING_TASKS_PREF_KEY, true);
                            CleaningTasks.saveTaskSettings(getActivity().getApplicationContext());
                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent("save cleaning task", "cleaningtasks");
                            // Navigation back runs only after the save and the tracking call both
                            // return.
                            getActivity().onBackPressed();
                        } catch (Exception e) {
                        }
                    }
                });
            }
        } catch (Exception e) {
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }
        return rootView;
    }

    /**
     * This screen does not react to test results: updateResult and reRunTestCase are empty
     * overrides of the base fragment.
     */
    @Override
    public void updateResult(TestCase testCase) {

    }

    @Override
    public void reRunTestCase() {

    }
}
