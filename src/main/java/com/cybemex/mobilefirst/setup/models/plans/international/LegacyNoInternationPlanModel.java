/*
 * Response for an account without an international plan, carrying a list of Actions and a flag
 * that can skip the plan view. buildResponseHandlingEven chooses one of three navigation events
 * from the page type, the configured app version and skipPlanView. getActions5 and getActions
 * return the same list object. Parceling appends skipPlanView as a byte, then the actions list,
 * after the superclass data.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;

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

import unnamed.AppConfig;
import unnamed.NoInternationalPlanFragment2;
import unnamed.PlanListFragmentFactory;

public class LegacyNoInternationPlanModel extends SetupBaseResponseModel implements MyPlanModel.ActionListProvider{

	/**
	 * Starts as an empty list, so both getters return a non-null list until setActions replaces
	 * it.
	 */
	ArrayList<Action> actions = new ArrayList<Action>();
	private boolean skipPlanView;

	public LegacyNoInternationPlanModel(SetupHeaderModel header,
			SetupPageModel pageModel, SetupFooterModel footer,
			BusinessError businessError, Map<String, BaseResponse> stackLayers) {
		super(header, pageModel, footer, businessError, stackLayers);
	}

	public int describeContents() {
		return 0;
	}

    public ArrayList<Action> getActions5() {
        return actions;
    }
    
    public void setActions(ArrayList<Action> pActions) {
        this.actions = pActions;
    }

	public ResponseHandlingEvent buildResponseHandlingEven() {
		 // First case, checked before skipPlanView: the add-line page type (case-insensitive) or a
		 // configured version string equal to the literal here always shows
		 // NoInternationalPlanFragment2 for this model.
		 if (getPageType().equalsIgnoreCase("addLinePlanNotSupport") || "3.0".equals(AppConfig.getInstance().getMobileFirstVersion())) {
			 return ResponseHandlingEvent.createEventToReplaceFragment(NoInternationalPlanFragment2.newInstance(this), this);
		 }

		// Second case, any other page type except noInternationalDataHubSupport with skipPlanView
		// false: builds a MyPlanModel from this header's screen heading and the actions, adds this
		// response to it and sets it as the current position. It then shows
		// PlanListFragmentFactory's fragment with planModel as the event's response. Otherwise the
		// event pops and updates the fragment with this model.
		if(!getPageType().equalsIgnoreCase("noInternationalDataHubSupport") && !skipPlanView){
			MyPlanModel planModel = new MyPlanModel(
					"myPlan", getPresentationStyle(), this.getHeader2().getScreenHeading(), this.getActions5());
			planModel.addResponse(this);
			planModel.setCurrentPosition(planModel.indexOfResponse(this));
			return ResponseHandlingEvent.createEventToReplaceFragment(PlanListFragmentFactory.createFragment(this.getActions5(), planModel),
					planModel);
		}else {
			return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
		}

	}

	protected LegacyNoInternationPlanModel(Parcel in) {
		super(in);
		// The boolean travels as one byte, and any nonzero value reads back as true.
		skipPlanView = in.readByte() != 0;
		actions = in.readArrayList(Action.class.getClassLoader());
	}

	public void setSkipPlanView(boolean skipPlanView) {
		this.skipPlanView = skipPlanView;
	}

	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeByte(this.skipPlanView ? (byte) 1 : (byte) 0);
		out.writeList(actions);
	}

	public static final Creator<LegacyNoInternationPlanModel> CREATOR = new Creator<LegacyNoInternationPlanModel>() {
		public LegacyNoInternationPlanModel createFromParcel(Parcel source) {
			return new LegacyNoInternationPlanModel(source);
		}

		public LegacyNoInternationPlanModel[] newArray(int size) {
			return new LegacyNoInternationPlanModel[size];
		}
	};

	@Override
	public ArrayList<Action> getActions() {
		return actions;
	}
}
