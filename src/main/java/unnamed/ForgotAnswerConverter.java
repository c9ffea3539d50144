/*
 * Converts the forgot-answer JSON into a ForgotAnswerModel: the shared setup page fields plus a
 * list of answer options built from the page's option list, wrapped with header, footer, business
 * error and page map.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.forgotpassword.ForgotAnsOptions;
import com.cybemex.mobilefirst.setup.models.forgotpassword.ForgotAnswerModel;
import com.cybemex.mobilefirst.setup.models.forgotpassword.ForgotAnswerPageModel;

import java.util.ArrayList;
import java.util.List;

public class ForgotAnswerConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toForgotAnswerModel(json);
    }

    public ForgotAnswerModel toForgotAnswerModel(String json) {
        ForgotAnswerResponse forgotAnswerResponse = JsonHelper.deserializeObject(ForgotAnswerResponse.class, json);
        ForgotAnswerPageModel forgotAnswerPageModel = new ForgotAnswerPageModel(SetupModelMapper.toSetupPageModel(forgotAnswerResponse.getPage()));
        forgotAnswerPageModel.setAnswerOptions(buildAnsOptions(forgotAnswerResponse.getPage().getOptionList()));
        // The header and footer are derived from the same page object that fed the page model.
        return new ForgotAnswerModel(SetupModelMapper.toHeaderModel(forgotAnswerResponse.getPage()), forgotAnswerPageModel, SetupModelMapper.toFooterModel(forgotAnswerResponse.getPage()), BusinessErrorConverter.toModel(forgotAnswerResponse.getResponseInfo()), SetupModelMapper.generatePageMapModel(forgotAnswerResponse.getPageMap()));
    }

    /**
     * Maps each option one to one, in order, into a ForgotAnsOptions of type, value and label. A
     * null list gives an empty list, so the page model never receives null.
     */
    private static ArrayList<ForgotAnsOptions> buildAnsOptions(List<CommTypeOption> list) {
        ArrayList<ForgotAnsOptions> arrayList = new ArrayList<>();
        if (list != null) {
            for (CommTypeOption next : list) {
                arrayList.add(new ForgotAnsOptions(next.getCommType(), next.getComTypeValue(), next.getComTypeLabel()));
            }
        }
        return arrayList;
    }
}
