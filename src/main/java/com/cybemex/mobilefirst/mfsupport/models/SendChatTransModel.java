/*
 * Response model for a send-chat-transcript result. It carries a support page model and a
 * confirmation model, and turns itself into an event that replaces the current fragment and keeps
 * it on the back stack. The two fields are written after the BaseResponse data and read back in
 * the same order by the Parcel constructor, so both sides must change together.
 */
package com.cybemex.mobilefirst.mfsupport.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ChatInjectorI;

public class SendChatTransModel extends BaseResponse {
    private SupportBasePageModel pageModel;
    private SendChatTransConfirmModel sendChatTranscriptConfirmResponse;

    @Override
    public SupportBasePageModel getPageModel() {
        return this.pageModel;
    }

    public SendChatTransConfirmModel getSendChatTransConfirmModel() {
        return this.sendChatTranscriptConfirmResponse;
    }

    public void setSendChatTransConfirmModel(SendChatTransConfirmModel sendChatTransConfirmModel) {
        this.sendChatTranscriptConfirmResponse = sendChatTransConfirmModel;
    }

    public void setPageModel(SupportBasePageModel pageModel) {
        this.pageModel = pageModel;
    }

    public SendChatTransModel(String text, String title, String imgId) {
        super(text, title, imgId);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ChatInjectorI.createSendChatTransFragment(this), this);
    }

    protected SendChatTransModel(Parcel in) {
        super(in);
        // Each field is read with its own class's loader, and the order must match writeToParcel:
        // page model first, then the confirmation model.
        this.pageModel = (SupportBasePageModel) in.readParcelable(SupportBasePageModel.class.getClassLoader());
        this.sendChatTranscriptConfirmResponse = (SendChatTransConfirmModel) in.readParcelable(SendChatTransConfirmModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.pageModel, flags);
        dest.writeParcelable(this.sendChatTranscriptConfirmResponse, flags);
    }

    public static final Creator<SendChatTransModel> CREATOR = new Creator<SendChatTransModel>() {
        public SendChatTransModel createFromParcel(Parcel source) {
            return new SendChatTransModel(source);
        }

        public SendChatTransModel[] newArray(int size) {
            return new SendChatTransModel[size];
        }
    };
}
