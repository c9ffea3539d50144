/*
 * Chooses which fragment event to build from the page type of a setup response, and carries a list
 * of actions through a Parcel. buildResponseHandlingEven is the entry point: most branches wrap
 * this response in a new fragment, while the first branch builds a separate plan model around it.
 * Both action getters return the same list, which is also handed to the plan model and the
 * fragment factory.
 */
package com.cybemex.mobilefirst.setup.models.plans;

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

import java.util.ArrayList;
import java.util.Map;

import unnamed.DeviceLandingFragment;
import unnamed.MixAndMatchLandingFragment;
import unnamed.MixAndMatchLandingFragment2;
import unnamed.MixMatchLandingFragment;
import unnamed.PlanListFragmentFactory;

public class MixAndMatchLandingModel extends SetupBaseResponseModel  implements MyPlanModel.ActionListProvider{
	/**
	 * Starts as an empty list, so the getters do not return null unless setActions is given null.
	 */
	ArrayList<Action> actions = new ArrayList<>();

	public MixAndMatchLandingModel(
			SetupHeaderModel header,
			SetupPageModel page,
			SetupFooterModel footer,
			BusinessError error,
			Map<String, BaseResponse> map) {
		super(header, page, footer, error, map);
	}

	public ArrayList<Action> getActions3() {
		return actions;
	}

	public void setActions(ArrayList<Action> actions) {
		this.actions = actions;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
	//This is the condition to handle MyPlan
	if(getPageType().equalsIgnoreCase("mixAndMatchMyPlanLanding")  || getPageType().equalsIgnoreCase("fiveGHomeVoicePlanLanding")){
		// The plan model is named myPlan and receives the presentation style, the header's screen
		// heading and this response's action list.
		MyPlanModel model = new MyPlanModel("myPlan", getPresentationStyle(), getHeader2().getScreenHeading(), getActions3());
		// Registering this response before asking for its index lets the current position point at
		// this response inside the plan model.
		model.addResponse(this);
		model.setBusinessError(businessError);
		model.setCurrentPosition(model.indexOfResponse(this));
			return ResponseHandlingEvent.createEventToReplaceFragment(PlanListFragmentFactory.create(getActions3(), model), model);
		}
	else if(getPageType().equalsIgnoreCase("mixAndMatchPlanLanding")) {
			return ResponseHandlingEvent.createEventToReplaceFragment(MixMatchLandingFragment.newInstance(this), this);
		} else if("fiveGHomePlanLanding".equals(getPageModel().getPageType())){
			// The back-stack variant of the replace event is used only for the
			// fiveGHomePlanLanding and add5GVoice types.
			return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(MixAndMatchLandingFragment.newInstance(this), this);

		}else if("add5GVoice".equals(getPageModel().getPageType())){

			return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(DeviceLandingFragment.newInstance(this), this);

		}else if(getPageType().equalsIgnoreCase("mixAndMatch5GPlanLanding")){
			return ResponseHandlingEvent.createEventToReplaceFragment(MixAndMatchLandingFragment2.newInstance(this), this);
		}
		// Any other page type yields null instead of an event.
		return null;


	}

	@Override
	public ArrayList<Action> getActions() {
		return actions;
	}
	/**
	 * Writes the actions list to the parcel after the base class fields, and reads it back in the same order.
	 */
	protected MixAndMatchLandingModel(Parcel in) {
		super(in);
		// readArrayList rebuilds each action from its recorded class name, using the Action class
		// loader.
		actions = in.readArrayList(Action.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeList(actions);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The creator methods only delegate to the named helpers, which call the reading constructor
	 * or allocate the array.
	 */
	public static final Parcelable.Creator<MixAndMatchLandingModel> CREATOR = new Parcelable.Creator<MixAndMatchLandingModel>() {
		public MixAndMatchLandingModel createLandingFromParcel(Parcel in) {
			return new MixAndMatchLandingModel(in);
		}

		public MixAndMatchLandingModel[] newLandingArray(int size) {
			return new MixAndMatchLandingModel[size];
		}

		@Override
		public MixAndMatchLandingModel createFromParcel(Parcel parcel) {
			return createLandingFromParcel(parcel);
		}

		@Override
		public MixAndMatchLandingModel[] newArray(int i) {
			return newLandingArray(i);
		}
	};

}
