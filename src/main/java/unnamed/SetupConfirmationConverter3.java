/*
 * Parses a setup confirmation page from JSON, overriding the parent converter so that convert uses
 * this parsing. It returns the confirmation model with header, page, footer, business-error and
 * page-map parts.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationModel;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationPageModel;

public class SetupConfirmationConverter3 extends SetupConfirmationConverter
{
  @Override
  public BaseResponse convert(String pJsonString)
  {
    return parseSetupConfirmation(pJsonString);
  }

  @Override
  public SetupConfirmationModel parseSetupConfirmation(String pJsonString)
  {
    CobaltEnvelope cobaltEnvelope = JsonHelper.deserializeObject(CobaltEnvelope.class, pJsonString);

    SetupConfirmationPageModel pageModel = new SetupConfirmationPageModel(SetupModelMapper.toSetupPageModel(cobaltEnvelope.getPage()));

    // The first message falls back to the page's second message when the main message is null or
    // empty, so a page with only message2 still shows text.
    if (!TextUtils.isEmpty(cobaltEnvelope.getPage().getMessage()))
    {
      pageModel.setMessage1(cobaltEnvelope.getPage().getMessage());
    }
    else
    {
      pageModel.setMessage1(cobaltEnvelope.getPage().getMessage2());
    }
    // The page's image name is stored as the image URL.
    pageModel.setImageUrl(cobaltEnvelope.getPage().getImageName());

    return new SetupConfirmationModel(SetupModelMapper.toHeaderModel(cobaltEnvelope.getPage()), pageModel, SetupModelMapper.toFooterModel(cobaltEnvelope.getPage()), BusinessErrorConverter.toModel(cobaltEnvelope.getResponseInfo()), SetupModelMapper.generatePageMapModel(cobaltEnvelope.getPageMap()));
  }
}
