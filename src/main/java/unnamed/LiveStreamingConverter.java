/*
 * Builds a LiveStreamingInterceptorResponse from JSON whose page is deserialized as a BannerPage.
 * The banner's text, colors, images and labels go into a LiveStreamingInterceptorViewModel. Its
 * button map, when present, supplies a plain Action from the secondary button and a
 * LiveStreamingAction from the primary one.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.loyalty.models.streaming.LiveStreamingAction;
import com.cybemex.mobilefirst.loyalty.models.streaming.LiveStreamingInterceptorResponse;
import com.cybemex.mobilefirst.loyalty.models.streaming.LiveStreamingInterceptorViewModel;
import com.cybemex.mobilefirst.loyalty.models.streaming.TextViewModel;

/**
 * Convert a JSON String to {@link LiveStreamingInterceptorResponse}
 */
public class LiveStreamingConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
       return parseLiveStreaming(json);
    }

    public LiveStreamingInterceptorResponse parseLiveStreaming(String jsonString) {
        PageHolderResponse response = JsonHelper.deserializeObject(PageHolderResponse.class, jsonString);
        return buildInterceptorResponse(response);
    }

    /**
     * Expects a non-null response with a non-null page, since both are read directly. The
     * response's two other constructor arguments are passed as empty strings.
     */
    public LiveStreamingInterceptorResponse buildInterceptorResponse(PageHolderResponse response) {
        BannerPage bannerPage = response.getPage();
        return new LiveStreamingInterceptorResponse(bannerPage.getPageType(), "", "",
                buildInterceptorModel(bannerPage));
    }

    private LiveStreamingInterceptorViewModel buildInterceptorModel(BannerPage bannerPage) {
        LiveStreamingInterceptorViewModel model = new LiveStreamingInterceptorViewModel();
        TextViewModel title = new TextViewModel(bannerPage.getTitle(), bannerPage.getTitleColor());

        model.setBackgroundColor(bannerPage.getBgColor());
        model.setImageUrl(bannerPage.getImageURL());
        // The subtitle is filled from the banner's logo image URL.
        model.setSubtitle(bannerPage.getLogoImageUrl());
        model.setMessage(bannerPage.getMessage());
        model.setLabels(bannerPage.getPageStatNames());
        model.setTitle(title);

        Action action = null;
        LiveStreamingAction liveStreamingAction = null;
        ButtonPair3 buttonMap = bannerPage.getButtonMap();
        // Without a button map both actions stay null. With one, the primary button must be
        // present, because its fields are read directly to build the streaming action.
        if (buttonMap != null) {
            action = ButtonActionMapper4.toModel(buttonMap.getSecondaryButton());
            ReferenceButtonAction primaryButton = buttonMap.getPrimaryButton();
            // Copies the action type, page type, title, application context, presentation style
            // and reference data field by field.
            liveStreamingAction = new LiveStreamingAction(primaryButton.getActionType(),
                    primaryButton.getPageType(), primaryButton.getTitle(), primaryButton.getApplicationContext(),
                    primaryButton.getPresentationStyle(), primaryButton.getReferenceData());
        }
        model.setStreamingAction(liveStreamingAction);
        model.setAction(action);

        return model;
    }
}
