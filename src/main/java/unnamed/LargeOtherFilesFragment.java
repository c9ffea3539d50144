/*
 * Lists the largest "other" files from StorageCleaner as a checkable list and sends the checked
 * ones to a review screen for deletion. The constructor flattens StorageCleaner's large-file map
 * into the shared files list, and onCreateView builds the list through FileListAdapter. Row 0 is a
 * header with a source drop-down and the delete button, and every later row is one file. Each
 * file's isCompressed flag holds its checked state. The checkboxes, the drop-down (through
 * applySourceSelection) and the delete button all read or write that flag.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.cybemex.android.component.ui.MFDropDown;
import com.cybemex.android.component.ui.MFDropDownAdapter;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class LargeOtherFilesFragment extends MobileFirstBaseFragment {

	/**
	 * Flat list of all large files, shared by the adapter, the drop-down handler and the delete
	 * button; row i of the list shows files[i-1].
	 */
	private ArrayList<FileEntry> files = new ArrayList<>();
	private View rootView = null;
	private DHCMobileFirstLeafListFragmentResponseModel leafModel;
	/**
	 * Position picked in the drop-down; it is restored into the drop-down each time the header row
	 * is built.
	 */
	private int sourceIndex = 0;

	/**
	 * False until the drop-down's first selection callback after setup has been swallowed.
	 */
	private boolean sourceSelectionReady = false;
	private ArrayList<String> sourceNames = new ArrayList<>();
	private ListView fileListView;
	FileListAdapter listAdapter = new FileListAdapter();
	private ListFragmentFactory actionLauncher;

	public LargeOtherFilesFragment() {
		files = new ArrayList<>();
		sourceIndex = 0;
		sourceSelectionReady=false;
		// Each map value is a list of files; the keys are only used to walk the map, so files
		// under different keys all end up in one list.
		HashMap<String, ArrayList<FileEntry>> largeFils = StorageCleaner.getInstance().getLargeOthers();
		Set<String> keys = largeFils.keySet();
		for (String key : keys) {
			ArrayList<FileEntry> apps = largeFils.get(key);
			for (int i = 0; i < apps.size(); i++)
				files.add(apps.get(i));
		}
		// Sorting once here fixes the row order for the life of the fragment, since later code
		// never reorders files.
		StorageCleaner.sortBySizeDesc(files);

	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The "model" parcelable supplies the heading, drop-down names, header texts and button
		// titles used by onCreateView and the adapter, so arguments must carry it before the view
		// is built.
		leafModel = getArguments().getParcelable("model");
		actionLauncher = new ListFragmentFactory(getActivity());
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		DeviceHealthController.getInstance().setCallbackFragment(this);
		DiagLog.logSelfDebug("onAttach DHCMobileFirstOtherFilesFragment");
	}

	@Override
	public void onStart() {
		super.onStart();
		DiagLog.logSelfDebug("onStart");
	}

	@Override
	public void onResume() {
		super.onResume();

		// A page view is tracked only when the controller reports a different title than
		// "largeOther" and an activity is attached.
		if(!DeviceHealthController.getInstance().isSameTitle("largeOther") && getActivity() != null) {
			DHCDataHolder vc = DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext());
			vc.trackPageView("largeOther",null);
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
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

		if (getActivity() != null) {
			DeviceHealthController.getInstance().setCallbackFragment(this);
			DeviceHealthController.getInstance().updateToolbar(getActivity(), leafModel.getScreenHeading());
			rootView = inflater.inflate(R.layout.dhc_mf_unknown_source_layout, container, false);

			// The names are rebuilt on each view creation, so recreating the view does not append
			// the leaf names a second time.
			if (sourceNames != null) {
				sourceNames.clear();
			} else {
				sourceNames = new ArrayList<>();
			}

			for (int i = 0; i < leafModel.getLeafNames().length; i++)
				sourceNames.add(leafModel.getLeafNames()[i]);

			setupListView();
		}
		return rootView;
	}

	/**
	 * Builds a new adapter over the current files each time, which redraws every row;
	 * applySourceSelection relies on this to show changed check states.
	 */
	private void setupListView() {
		if (getActivity() != null && rootView != null) {
			fileListView = (ListView) rootView.findViewById(R.id.dhc_mf_item_list);
			if (fileListView != null) {
				listAdapter = new FileListAdapter();
				fileListView.setAdapter(listAdapter);
			}
		}
	}

	public class FileListAdapter extends BaseAdapter {

		FileListAdapter() {
		}

		@Override
		public int getCount() {
			// One extra row for the header, so 3 files give 4 rows; with no files the count is 0
			// and not even the header is shown.
			return files == null || files.size() == 0 ? 0 : files.size() + 1;
		}

		@Override
		public Object getItem(int i) {
			return i;
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(final int i, View convertView, ViewGroup parent) {
			View view = convertView;
			// Any exception while building a row is logged, and the incoming convertView (possibly
			// null) is returned in its place.
			try {
				if (getActivity() != null) {
					if (i == 0) {
						view = LayoutInflater.from(getContext()).inflate(R.layout.dhc_mf_storage_png_top_row_layout, null);

						view.findViewById(R.id.dhc_mf_storage_file_top);

						MFHeaderView header = (MFHeaderView) view.findViewById(R.id.headerMainWithSubtitleNoImage);
						header.setTitle(leafModel.getSummaryMap().get("fileToOrganize"));
						header.setMessage(leafModel.getDetailMap().get("reviewLargeFiles"));

						header.getDivider().setVisibility(View.GONE);
						View btn1 = view.findViewById(R.id.dhc_mf_convert_button);
						btn1.setVisibility(View.GONE);

						RoundRectButton btn = (RoundRectButton) view.findViewById(R.id.dhc_mf_delete_button);
						// Button state 2 is set as soon as one file is flagged, otherwise state 3.
						// Files of flags false, true give 3 then 2.
						for(int j=0;j<files.size();j++) {
							if(files.get(j).isCompressed()) {
								btn.setButtonState(2);
								break;
							}
							else {
								btn.setButtonState(3);
							}
						}

						RelativeLayout dropDownLayout = (RelativeLayout) view.findViewById(R.id.dhc_mf_file_spinner_source_layout);
						MFDropDown dropDown = (MFDropDown) view.findViewById(R.id.dhc_mf_file_source_dropdown);
						dropDown.setLabel(leafModel.getInfoMap().get("select"));
						// The drop-down is offered only when there is more than one file;
						// otherwise its whole layout is hidden.
						if (files.size() > 1) {
							dropDown.setAdapter(new MFDropDownAdapter(getActivity().getApplicationContext(), sourceNames));
							dropDown.setSelection(sourceIndex);
							// Reset on every header rebuild, so the callback fired by setSelection
							// right after is skipped each time.
							sourceSelectionReady=false;
							dropDown.setOnItemSelectedListener(new MFDropDown.OnItemSelectedListener() {

								@Override
								public void onItemSelected(AdapterView<?> parentView, View selectedView, final int position, long id) {
									DiagLog.logSelfDebug("itemSelect Position "+position);
									// The first callback comes from setSelection and is ignored
									if(!sourceSelectionReady) {sourceSelectionReady=true;}
									else {
										// Only a real user pick reaches here; setting sourceIndex
										// before applySourceSelection lets the rebuilt header show
										// the new choice.
										sourceIndex = position;
										applySourceSelection();
									}
								}

								@Override
								public void onItemTappedWhenDisabled(View v) {
								}

								@Override
								public void onNothingSelected(AdapterView<?> parentView) {
								}


							});
						} else
							dropDownLayout.setVisibility(View.GONE);

						btn.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View view) {

								// The shared selection map is emptied if it holds entries and
								// replaced with a new map otherwise, so it never keeps a previous
								// selection.
								if(StorageCleaner.getInstance().getSelectedFiles() !=null && StorageCleaner.getInstance().getSelectedFiles().size() > 0)
									StorageCleaner.getInstance().getSelectedFiles().clear();
								else
									StorageCleaner.getInstance().setSelectedFiles(new HashMap<String, ArrayList<FileEntry>>());

								// Each flagged file goes in as its own one-element list keyed by
								// its path, so two entries with the same path keep only the later
								// one.
								for(int j = 0;j< files.size();j++) {
									if(files.get(j).isCompressed()) {
										ArrayList<FileEntry> file = new ArrayList<>();
										file.add(files.get(j));
										StorageCleaner.getInstance().getSelectedFiles().put(files.get(j).getFilePath(),file);
									}
								}

								// The review fragment is added on the back stack under "review",
								// so Back returns to this list.
								FragmentTransaction mFragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
								mFragmentTransaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
								mFragmentTransaction.addToBackStack("review");

								Bundle b = new Bundle();
								b.putString("callType","large_others");

								// A positive container id from the manager takes priority;
								// otherwise the fragment goes into dhc_mf_main_fragment_layout.
								if(DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
									actionLauncher.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), mFragmentTransaction, b, "DHCMobileFirstReviewAction");
								} else {
									actionLauncher.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, mFragmentTransaction, b, "DHCMobileFirstReviewAction");
								}

								DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("delete", "largeOther");
							}
						});


					} else if (i > 0 && files != null && i <= files.size()) {

						view = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_image_row_item, null);

						RoundRectCheckBox ckbFile = (RoundRectCheckBox) view.findViewById(R.id.dhc_mf_check_box);

						ImageView imgFileIcon = (ImageView) view.findViewById(R.id.dhc_mf_app_icon);

						MFTextView txtFileName = (MFTextView) view.findViewById(R.id.dhc_mf_app_title);
						MFTextView txtFileSize = (MFTextView) view.findViewById(R.id.dhc_mf_app_sub_title);


						// Row i shows files[i-1] to skip the header, so row 1 is the first and
						// largest file.
						final int position = i - 1;

						final FileEntry file = files.get(position);

						imgFileIcon.setImageResource(R.drawable.dhc_mf_rec_otherfile_image);

						txtFileName.setText(file.getFileName());
						txtFileSize.setText(AppUtils.formatSize(file.getFileSize()));

						// The box is set from the flag before the listener is attached, so this
						// initial setChecked does not reach the toggle below.
						if (files.get(position).isCompressed())
							ckbFile.setChecked(true);
						else
							ckbFile.setChecked(false);

						DiagLog.logSelfDebug("isFileSelected "+files.get(position).isCompressed());
						ckbFile.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {

							@Override
							public void onCheckedChanged(RoundRectCheckBox buttonView, boolean isChecked) {

								// The flag is flipped rather than set from isChecked, so it stays
								// in step only while each change of the box goes through this
								// listener once.
								files.get(position).setCompressed(!files.get(position).isCompressed());

								DiagLog.logSelfDebug("isFileSelected check_box "+file.isCompressed());

								// getChildAt(0) is the first visible row. The delete button is
								// found and updated only when that row is the header, i.e. when
								// the list is scrolled to the top.
								View v = fileListView.getChildAt(0);

								if (isChecked) {
									if(v != null) {
									RoundRectButton btn = (RoundRectButton) v.findViewById(R.id.dhc_mf_delete_button);
									if(btn != null) {
										btn.setButtonState(2);

									}
									}
									DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("check box checked", "largeOther");
								}
								else {

									if(v != null) {
										RoundRectButton btn = (RoundRectButton) v.findViewById(R.id.dhc_mf_delete_button);

										if(btn != null) {
											// On uncheck the button text is reset from the
											// "delete" entry of the button map, and its state is
											// then worked out again from all the flags.
											btn.setText(leafModel.getButtonMap().get("delete").getTitle());
											for(int j=0;j<files.size();j++) {
												if(files.get(j).isCompressed()) {
													btn.setButtonState(2);
													break;
												}
												else {
													btn.setButtonState(3);
												}
											}

										}

									}
									DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("check box unchecked", "largeOther");
								}
							}
						});
					}
				}
			} catch (Exception e) {
				DiagLog.logSelfDebug(e.getMessage());
			}
			return view;
		}
	}

	/**
	 * Drop-down positions 0 and 1 both clear every file's flag, and any higher position sets all
	 * of them. Position 2 over 5 files marks all 5, and the rebuilt header then puts the button in
	 * state 2.
	 */
	private void applySourceSelection() {


		if(files !=null) {

			if(sourceIndex == 0) {
				for(int j=0;j<files.size();j++){
					files.get(j).setCompressed(false);
				}
			}
			else if(sourceIndex == 1) {
				for(int j=0;j<files.size();j++){
					files.get(j).setCompressed(false);
				}
			}
			else{
				for(int j=0;j<files.size();j++){
					files.get(j).setCompressed(true);
				} 
			}

			// The list is rebuilt so that rows and the header button show the new flags.
			setupListView();
		}
	}

	/**
	 * Left empty; this screen does nothing with test case results.
	 */
	@Override
	public void updateResult(TestCase testCase) {

	}

	@Override
	public void reRunTestCase() {

	}
}
