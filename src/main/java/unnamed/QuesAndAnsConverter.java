/*
 * Converts the question-and-answer JSON into a QuesAndAnsModel: the shared setup page fields plus
 * the page's question and answer, wrapped with header, footer, business error and page map from
 * the same response.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.forgotpassword.QuesAndAnsModel;
import com.cybemex.mobilefirst.setup.models.forgotpassword.QuesAndAnsPageModel;

public class QuesAndAnsConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toQuesAndAnsModel(json);
    }

    public QuesAndAnsModel toQuesAndAnsModel(String json) {
        QuesAndAnsResponse quesAndAnsResponse = JsonHelper.deserializeObject(QuesAndAnsResponse.class, json);
        QuesAndAnsPageModel quesAndAnsPageModel = new QuesAndAnsPageModel(SetupModelMapper.toSetupPageModel(quesAndAnsResponse.getPage()));
        // The question and answer are copied as given, with no fallback when either is missing.
        quesAndAnsPageModel.setQuestion(quesAndAnsResponse.getPage().getQuestion());
        quesAndAnsPageModel.setAnswer(quesAndAnsResponse.getPage().getAnswer());
        return new QuesAndAnsModel(SetupModelMapper.toHeaderModel(quesAndAnsResponse.getPage()), quesAndAnsPageModel, SetupModelMapper.toFooterModel(quesAndAnsResponse.getPage()), BusinessErrorConverter.toModel(quesAndAnsResponse.getResponseInfo()), SetupModelMapper.generatePageMapModel(quesAndAnsResponse.getPageMap()));
    }
}
