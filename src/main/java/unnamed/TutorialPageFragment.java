/*
 * Shows one tutorial image chosen by a page number passed to newInstance. The number is stored in
 * the arguments bundle as well as in the field, and onCreateView reads it back from the arguments
 * before picking the image.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public class TutorialPageFragment extends Fragment {

	private static final String ARG_VALUE = "value";

	/**
	 * Also kept in the arguments, so a fragment recreated by the system keeps its page and image.
	 */
	private int mValue;

	public static TutorialPageFragment newInstance(int val) {
		TutorialPageFragment myFragment = new TutorialPageFragment();
		myFragment.mValue = val;
		Bundle args = new Bundle();
		args.putInt(ARG_VALUE, val);
		myFragment.setArguments(args);
		return myFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup viewgroup = (ViewGroup) inflater.inflate(
				R.layout.layout_frgament_tutorial, container, false);
		ImageView imageView = (ImageView)viewgroup.findViewById(R.id.tutorialImageView);
		// The arguments take precedence over the field; the field's value is used only when the
		// key is absent.
		if (getArguments() != null) {
			mValue = getArguments().getInt(ARG_VALUE, mValue);
		}

		// Pages 2, 3 and 4 get their own images. Page 1 and any other number, such as 0 or 5, show
		// the first image.
		switch (mValue) {
		case 2:
			imageView.setImageResource(R.drawable.mvm_intro_voice_2);
			break;
		case 3:
			imageView.setImageResource(R.drawable.mvm_intro_search_3);
			break;
		case 4:
			imageView.setImageResource(R.drawable.mvm_intro_noti_4);
			break;
		default:
			imageView.setImageResource(R.drawable.mvm_intro_navi_1);
			break;

		}
		return viewgroup;
	}

}
