package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanModel;

import java.util.ArrayList;
import java.util.Map;

import unnamed.AppConfig5;
import unnamed.IntlLandingV2FragmentFactory;
import unnamed.PlanListFragmentFactory;

public class IntlLandingV2Model extends SetupBaseResponseModel implements MyPlanModel.ActionListProvider{

    /**
     * Starts as an empty list, so getActions and getActions4 return non-null until setActions is
     * given null.
     */
    ArrayList<Action> actions = new ArrayList<Action>();

    public static final Parcelable.Creator<IntlLandingV2Model> CREATOR = new Parcelable.Creator<IntlLandingV2Model>() {
		@Override
		public IntlLandingV2Model createFromParcel(Parcel in) {
			return new IntlLandingV2Model(in);
		}

		@Override
		public IntlLandingV2Model[] newArray(int size) {
			return new IntlLandingV2Model[size];
		}
	};

	public IntlLandingV2Model(Parcel in) {
		super(in);
		in.readList(actions, Action.class.getClassLoader());
	}

	/**
	 * Constructor to build Models of Superclass
	 * {@link SetupBaseResponseModel}
	 * 
	 * @param setupHeaderModel
	 *            Model for setup header.
	 * @param setupPageModel
	 *            Model for page.
	 * @param setupFooterModel
	 *            Model for footer section.
	 * @param pageMap
	 *            Map of pages
	 */
	public IntlLandingV2Model(SetupHeaderModel setupHeaderModel, SetupPageModel setupPageModel,
			SetupFooterModel setupFooterModel, BusinessError businessError, Map<String, BaseResponse> pageMap) {
		super(setupHeaderModel, setupPageModel, setupFooterModel, businessError, pageMap);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeList(actions);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * @return the actions
	 */
	public ArrayList<Action> getActions4() {
		return actions;
	}

	/**
	 * @param actions
	 *            the actions to set
	 */
	public void setActions(ArrayList<Action> actions) {
		this.actions = actions;
	}

	/**
	 * For MobileFirst version 3.0 shows the landing fragment directly; otherwise wraps this
	 * response in a {@link MyPlanModel} and shows the plan list.
	 *
	 * @return the ResponseHandlingEvent
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {

		// The constant-first equals keeps a null version from throwing. Any value other than
		// exactly "3.0", including null, takes the plan list path.
		if ("3.0".equals(AppConfig5.getInstance().getMobileFirstVersion())) {

			// This event replaces the fragment without adding it to the back stack.
			return ResponseHandlingEvent.createEventToReplaceFragment(IntlLandingV2FragmentFactory.newInstance(this), this);
		}
		else {
			// Wraps this response in a MyPlanModel titled with the header's screen heading, so the
			// plan list fragment shows it with the same actions.
			MyPlanModel masterModel = new MyPlanModel("myPlan", this.getPresentationStyle(), getHeader2()
					.getScreenHeading(), getActions4());
			// The response must be added before indexOfResponse is called, so the current position
			// points at this model.
			masterModel.addResponse(this);
			masterModel.setCurrentPosition(masterModel.indexOfResponse(this));
			return (ResponseHandlingEvent.createEventToReplaceFragment(PlanListFragmentFactory.newInstance(getActions4(),
					masterModel), masterModel));
		}
	}

	@Override
	public ArrayList<Action> getActions() {
			return actions;
	}

}
