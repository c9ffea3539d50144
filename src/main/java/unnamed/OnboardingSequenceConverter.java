/*
 * Turns an onboarding-sequence JSON response into an OnboardingSequenceModel. The JSON is
 * deserialized into a LoggedInPageResponse, whose page supplies the header, footer, setup page
 * model, sequence title and auto-advance flag. The response info becomes a business error model,
 * and the page map is converted as well. The same JSON is also read as a raw tree so the global
 * tab-bar flag can be set. Each welcome-screen entry with a forward transition becomes one page
 * model.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.cybemex.mobilefirst.commonviews.utils.GlobalContextSingleton;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.onboarding.OnboardingSequenceModel;
import com.cybemex.mobilefirst.setup.models.onboarding.OnboardingSequencePageModel;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class OnboardingSequenceConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return parseOnboardingSequence(json);
    }

    /**
     * Parse {@link LoggedInPageResponse} to {@link OnboardingSequenceModel}
     */
    public OnboardingSequenceModel parseOnboardingSequence(String json) {
        LoggedInPageResponse loggedInPageResponse = JsonHelper.deserializeObject(LoggedInPageResponse.class, json);

        // Runs before any model is built, so the global tab-bar flag changes as a side effect of
        // parsing even though it is not part of the returned model.
        applyTabBarFlag(json);
        SetupPageModel setupPageModel = new SetupPageModel(loggedInPageResponse.getPage().getPageType(), loggedInPageResponse.getPage().getTitle(), loggedInPageResponse.getPage().getPresentationStyle());
        OnboardingSequenceModel onboardingSeqModel = new OnboardingSequenceModel(SetupModelMapper.toHeaderModel(loggedInPageResponse.getPage()), setupPageModel, SetupModelMapper.toFooterModel(loggedInPageResponse.getPage())
                , BusinessErrorConverter.toModel(loggedInPageResponse.getResponseInfo()),
                SetupModelMapper.generatePageMapModel(loggedInPageResponse.getPageMap()));
        onboardingSeqModel.setSequenceTitle(loggedInPageResponse.getPage().getSequenceTitle());
        onboardingSeqModel.setAutoAdvance(loggedInPageResponse.getPage().isAutoAdvance());


        // setPages is only called when the welcome list is non-null and non-empty, so a response
        // without welcome pages leaves the pages as the constructor set them.
        if (loggedInPageResponse.getPage().getWelcomeScreenPages()!=null && !loggedInPageResponse.getPage().getWelcomeScreenPages().isEmpty()) {
            List<OnboardingSequencePageModel> pageModels = new ArrayList<>();
            if (loggedInPageResponse.getPage()!=null) {
                onboardingSeqModel.setPages(toWelcomePageModels(loggedInPageResponse.getPage().getWelcomeScreenPages()));
            }
        }




        return onboardingSeqModel;
    }



    /**
     * Returns null for a null or empty list. Otherwise, entries without a forward transition are
     * dropped and order is kept: three pages where the second lacks one give a two-element list of
     * the first and third.
     */
    private List<OnboardingSequencePageModel> toWelcomePageModels(List<VideoPresentation> pageModels) {
        if (pageModels == null || pageModels.isEmpty()) {
            return null;
        }
        List<OnboardingSequencePageModel> models = new ArrayList<>();
        for (int i = 0; i < pageModels.size(); i++) {
            VideoPresentation page =  pageModels.get(i);
            if (page.getForwardTransition()!=null) {
                OnboardingSequencePageModel model = new OnboardingSequencePageModel(page.getForwardTransition(), page.getReverseTransition(), page.getTitle(), page.getMsg());

                models.add(model);
            }

        }
        return models;
    }


    /**
     * Apply the TabBar flow flag
     */
    private void applyTabBarFlag(String json) {
        StringReader reader = new StringReader(json);
        JsonReader reader2 = new JsonReader(reader);
        JsonParser jparser = new JsonParser();
        // The raw parse reads the top-level ModuleMap key directly, which the typed response is
        // not consulted for; a root that is not a JSON object throws on the next line.
        JsonElement element = jparser.parse(reader2);

        JsonObject obj = element.getAsJsonObject();
        // The flag is written only when ModuleMap exists: with a tabBar key it becomes true,
        // without one it becomes false, and with no ModuleMap the previous global value stays.
        if (obj.has("ModuleMap")) {
            if (obj.getAsJsonObject("ModuleMap").has("tabBar")) {
                GlobalContextSingleton.INSTANCE.setTabBarFlowEnabled(true);
            } else {
                GlobalContextSingleton.INSTANCE.setTabBarFlowEnabled(false);
            }
        }
    }

}
