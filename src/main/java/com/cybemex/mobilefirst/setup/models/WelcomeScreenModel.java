/*
 * Welcome screen model that adds a list of video entries to SetupBaseResponseModel and asks to be
 * cached. It opens WelcomeScreenFragment through a replace event that keeps the back stack.
 * Parceling writes the superclass data and then the typed video list, and the parcel constructor
 * reads them back in that order using the video model's CREATOR.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.views.WelcomeScreenVideoModel;

import java.util.List;
import java.util.Map;

import unnamed.WelcomeScreenFragment;

/**
 * The model object contains the welcome screen data
 */
public class WelcomeScreenModel extends SetupBaseResponseModel {

	/**
	 * welcome screen video list
	 */
	private List<WelcomeScreenVideoModel> videoList;


	public List<WelcomeScreenVideoModel> getVideoList() {
		return videoList;
	}

	public void setVideoList(List<WelcomeScreenVideoModel> videoList) {
		this.videoList = videoList;
	}

	/**
	 * The constructor of Baseresopnse model; the links map is not passed on
	 */
	public WelcomeScreenModel(SetupHeaderModel headerModel, SetupPageModel pageModel, SetupFooterModel footerModel, BusinessError errorMap, Map<String, BaseResponse> linksMap) {
		super(headerModel,pageModel,footerModel, errorMap, null);
	}

	@Override
	public boolean requiresToBeSaveInCache() {
		return true;
	}

	@Override
	public int describeContents() {
		return 0;
	}

    public static final Creator<WelcomeScreenModel> CREATOR = new Creator<WelcomeScreenModel>() {
        @Override
        public WelcomeScreenModel createFromParcel(Parcel source) {
            return new WelcomeScreenModel(source);
        }

        @Override
        public WelcomeScreenModel[] newArray(int size) {
            return new WelcomeScreenModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Uses the back-stack variant of the replace event, unlike the other page models here,
        // which use createEventToReplaceFragment.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                WelcomeScreenFragment.newInstance(this), this);
		}

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);

        // The list must be written after the superclass data because the parcel constructor reads
        // it only after super(in) has returned.
        dest.writeTypedList(videoList);
    }

    protected WelcomeScreenModel(Parcel in) {
        super(in);

        // Must mirror writeTypedList in both type and position; reading with any creator other
        // than WelcomeScreenVideoModel.CREATOR would misread the parcel.
        this.videoList = in.createTypedArrayList(WelcomeScreenVideoModel.CREATOR);
    }
}
