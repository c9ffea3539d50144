/*
 * Builds one fragment per pager page. The page count and titles come from the actions list, while
 * each page's content comes from landingModel.getResponse(position), whose page type picks the
 * fragment class. setLandingModel swaps the model and notifies the pager. Because getItemPosition
 * reports every page as gone, existing pages are rebuilt through getItem with the new model.
 * Positions run from zero to actions.size() minus one and are passed unchanged to getResponse.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanDetailsLandingBaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MixAndMatchPagerAdapter extends sm {

	private MixAndMatchPlanDetailsLandingBaseModel landingModel;
	private Map<String, BaseFragment> fragmentCache = new HashMap<>();
	/**
	 * Replaced by the constructor argument, which is kept by reference.
	 */
	private ArrayList<Action> actions = new ArrayList<>();

	public void setLandingModel(MixAndMatchPlanDetailsLandingBaseModel landingModel) {
		this.landingModel = landingModel;
		// The new model is read in getItem the next time pages are created.
		notifyDataSetChanged();
	}

	@Override
	public CharSequence getPageTitle(int position) { return getTitleAt(position); }

	public MixAndMatchPagerAdapter(FragmentManager fragmentManager,
								   MixAndMatchPlanDetailsLandingBaseModel landingModel, ArrayList<Action> actions) {
		super(fragmentManager);
		this.landingModel = landingModel;
		this.actions = actions;
	}

	@Override
	public Fragment getItem(int position) {

		// DefaultFragment is returned when the response is null or its page type matches none of
		// the names below.
		BaseFragment fragment = DefaultFragment.newInstance();

		if(this.landingModel.getResponse(position) != null) {
			// Page types are compared ignoring case. Detail types open
			// MixMatchPlanDetailsFragment, and both info groups open ImportantInfoFragment.
			if ("mixAndMatchPlanDetails".equalsIgnoreCase(this.landingModel.getResponse(position).getPageType()) ||
					"mixAndMatchPlanSectionDetails".equalsIgnoreCase(this.landingModel.getResponse(position).getPageType()) ||
					"byodPlanDetails".equalsIgnoreCase(this.landingModel.getResponse(position).getPageType())) {
				fragment = MixMatchPlanDetailsFragment.newInstance(this.landingModel.getResponse(position));
			} else if ("mixAndMatchPlanInfo".equalsIgnoreCase(this.landingModel.getResponse(position).getPageType()) ||
					"byodImportantPlanInfo".equalsIgnoreCase(this.landingModel.getResponse(position).getPageType())) {
				fragment = ImportantInfoFragment.newInstance(this.landingModel.getResponse(position));
			}else if ("mixAndMatchDataServicesInfo".equalsIgnoreCase(this.landingModel.getResponse(position).getPageType()) ||
					"byodImportantServiceInfo".equalsIgnoreCase(this.landingModel.getResponse(position).getPageType())) {
				fragment = ImportantInfoFragment.newInstance(this.landingModel.getResponse(position));
			}
		}

		return fragment;
	}

	/**
	 * The page count comes from actions, not from the landing model.
	 */
	@Override
	public int getCount() {
		return actions.size();
	}

	public String getTitleAt(int position) {
		return actions.get(position).getTitle();
	}

	// POSITION_NONE: every page is recreated when the data set changes
	@Override
	public int getItemPosition(Object object) {
		return -2;
	}


	/**
	 * Nothing is restored, and saveState below returns null, so the adapter carries no saved
	 * state.
	 */
	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {

	}

	@Override
	public Parcelable saveState() {
		return null;
	}

}
