/*
 * Shows a screen that splits large photos into two rows, PNG files and all other images, and each
 * row shows how much space its files take as reported by StorageCleaner. onCreate reads the
 * response model from the arguments. onCreateView then inflates the layout, sets the toolbar
 * heading from the model and calls bindCategoryViews, which fills both rows and wires their
 * clicks. Tapping a row shows the progress spinner, pushes the matching file-list fragment onto
 * the back stack through EmptyPageFragment.addFragment and records an analytics action. The other
 * lifecycle callbacks only log or track the page view.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.cybemex.android.component.ui.MFTextView;

public class LargePhotoSelectionFragment extends MobileFirstBaseFragment {

	private View rootView;
	private DHCMobileFirstLeafListFragmentResponseModel model;
	private EmptyPageFragment actionNavigator;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Built from the context in onCreate; both row click listeners use it to push the next
		// fragment.
		actionNavigator = new EmptyPageFragment(getContext());
		// onCreateView reads the heading and bindCategoryViews reads the detail texts from this
		// model, so the fragment needs a "model" parcelable in its arguments.
		model = getArguments().getParcelable("model");
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// Registered again in onCreateView, so the controller points at this fragment whether it
		// was just attached or only had its view re-created.
		DeviceHealthController.getInstance().setCallbackFragment(this);
		
		DiagLog.logSelfDebug("onAttach DHCMobileFirstInternalFilesFragment");
	}

	@Override
	public void onStart() {
		super.onStart();
		DiagLog.logSelfDebug("onStart");
	}

	@Override
	public void onResume() {
		super.onResume();
		// The page view is recorded only when isSameTitle returns false for this page's title, and
		// only while an activity is present to supply the application context.
		if (!DeviceHealthController.getInstance().isSameTitle("largePhotoTypeSelection")) { 
		  if(getActivity() != null) {
			  DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("largePhotoTypeSelection",null);
		  }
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
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	  if (getActivity() != null) {
      DeviceHealthController.getInstance().setCallbackFragment(this);
      DeviceHealthController.getInstance().updateToolbar(getActivity(), model.getScreenHeading());
      
    rootView = inflater.inflate(R.layout.dhc_mf_large_photo_selection_layout,
          container, false);
      
    // Binding needs rootView, so it runs right after inflation and before the spinner from the
    // previous screen is hidden.
    bindCategoryViews();
    DeviceHealthController.getInstance().hideProgressSpinner();
    }
		return rootView;
	}
	
  /**
   * Bind the categories corresponding data and clicks with the view
   */
	private void bindCategoryViews() {
	  // Without an activity or an inflated view there is nothing to bind, and getResources and
	  // findViewById would fail.
	  if (getActivity() == null || rootView == null) {
	    return;
	  } 
	  try {
	    if (getActivity() != null) {
	      RelativeLayout largePngFileLayout = (RelativeLayout) rootView
	            .findViewById(R.id.large_png_file_photo_layout);
	      RelativeLayout largeOtherFileLayout = (RelativeLayout) rootView
	            .findViewById(R.id.large_other_file_photo_layout);
		
	      MFTextView largePngSize = (MFTextView) rootView.findViewById(R.id.dhc_mf_large_png_photo_category_item_sub_title);
        // The first line shows the PNG size in black with a trailing newline. The model's
        // "convertJpg" text is then appended in the subtitle orange, so the row shows the size
        // above that hint.
        Spannable spannable = new SpannableString(
            AppUtils.formatSize(StorageCleaner.getInstance().getLargePngSize()) + "\n");
        spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spannable.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        largePngSize.setText(spannable);
        spannable = new SpannableString(model.getDetailMap().get("convertJpg"));
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mf_rebrand_subtitle_orange)),
            0, spannable.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        largePngSize.append(spannable);
	      
        largePngFileLayout.setOnClickListener(new View.OnClickListener() {
	          public void onClick(View view) {
	            DeviceHealthController.getInstance().showProgressSpinner(getFragmentManager());
	            final FragmentTransaction ft = getActivity()
	                  .getSupportFragmentManager().beginTransaction();
	            ft.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out,
	                  R.anim.dhc_fade_in, R.anim.dhc_fade_out);
	            ft.addToBackStack("details");
	            // The fragment goes into the activity's own container when the manager reports a
	            // positive id, otherwise into the default main fragment layout.
	            if(DhcMobileFirstManager.getInstance().getActivityResId() > 0){
	              actionNavigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), ft,
	 	                  "DHCMobileFirstLargePngPhotoFiles");
	            }else{
	              actionNavigator.addFragment(R.id.dhc_mf_main_fragment_layout, ft,
	 	                  "DHCMobileFirstLargePngPhotoFiles");
	            }
	            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("large png photo", "largePhotoTypeSelection");
	          }
	        });
		
		MFTextView largeOtherFileSize = (MFTextView) rootView
            .findViewById(R.id.dhc_mf_large_png_video_category_item_sub_title);
        // The second row shows every large image except PNGs, found by subtraction: for example 50
        // MB of large images with 20 MB of PNGs shows 30 MB.
        largeOtherFileSize.setText(AppUtils
            .formatSize(StorageCleaner.getInstance().getLargeImagesSize()
                - StorageCleaner.getInstance().getLargePngSize()));
        largeOtherFileLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
              DeviceHealthController.getInstance().showProgressSpinner(getFragmentManager());
              final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
              ft.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out,
                  R.anim.dhc_fade_in, R.anim.dhc_fade_out);
              ft.addToBackStack("details");
              if(DhcMobileFirstManager.getInstance().getActivityResId() > 0){
                actionNavigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), ft, 
                      "DHCMobileFirstLargePhotoFiles");
              }else {
                actionNavigator.addFragment(R.id.dhc_mf_main_fragment_layout, ft, 
                    "DHCMobileFirstLargePhotoFiles");
              }
              DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("large photo", "largePhotoTypeSelection");
            }
          });
		}
	  }catch(Exception e) {
	    // Any failure while binding is only logged; rows bound before the failure keep their text
	    // and listeners.
	    DiagLog.logSelfDebug(e.getMessage());
	  }
	}

	@Override
	public void updateResult(TestCase test) {
		
	}

	@Override
	public void reRunTestCase() {
		
	}

}
