/*
 * Turns a JSON reminder-setup response into an AddRemainderModel. The string is deserialized into
 * a ReminderResponseWrapper. Its page is read both as its own type and as a BasePage4 for the
 * shared SetupModelMapper helpers, and its fields are copied onto an AddRemainderPageModel. That
 * page model is then wrapped with header, footer, business-error and page-map models built from
 * the same page and wrapper.
 */
package unnamed

import com.cybemex.mobilefirst.billnpayment.models.AddRemainderModel
import com.cybemex.mobilefirst.billnpayment.models.AddRemainderPageModel
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.core.models.Converter

class AddRemainderConverter : Converter {

    override fun <R : BaseResponse?> convert(response: String?): R {
        val responseWrapper = JsonHelper.deserializeObject<ReminderResponseWrapper>(ReminderResponseWrapper::class.java, response)

        val response6 = responseWrapper?.page
        // The nullable cast passes a null page through as null, but a page of another type throws
        // ClassCastException.
        val basePage = response6 as BasePage4?
        val pageModel = AddRemainderPageModel(SetupModelMapper.toSetupPageModel(basePage))

        pageModel.dateOptions = response6?.reminderDates
        pageModel.timeOptions = response6?.reminderTimes
        pageModel.reminderDate = response6?.dueDate
        pageModel.reminderTime = response6?.invoiceDate
        pageModel.disclaimer = response6?.urlWithDeeplink
        pageModel.cancelButtonText = response6?.eventMessage1
        pageModel.subheading = response6?.eventMessage2
        pageModel.minDate = response6?.minDate
        pageModel.maxDate = response6?.maxDate
        pageModel.errorMessage = response6?.errorMessage
        pageModel.confirmationMessage = response6?.errorMessage1
        // A BusinessError is always assigned; with no bannerInfo all five of its arguments are
        // null.
        pageModel.businessError = BusinessError(response6?.bannerInfo?.errorCode,response6?.bannerInfo?.errorMessage,
                response6?.bannerInfo?.userMessage,response6?.bannerInfo?.type,response6?.bannerInfo?.messageStyle)
        pageModel.primaryButtonText = response6?.reminderDatePlaceHolder
        pageModel.secondaryButtonText = response6?.reminderTimePlaceHolder
        pageModel.timeZone = response6?.timeZone
        pageModel.reminderText = response6?.eventTitle
        // Only a non-null analyticsData is copied, so a missing value leaves the page model's own
        // analyticsData as it was.
        if (response6?.analyticsData != null) {
            pageModel.analyticsData = response6.analyticsData
        }

        val addReminderModel = AddRemainderModel(
                SetupModelMapper.toHeaderModel(basePage),
                pageModel,
                SetupModelMapper.toFooterModel(basePage),
                BusinessErrorConverter.toModel(responseWrapper?.getResponseInfo()),
                SetupModelMapper.generatePageMapModel(responseWrapper?.getPageMap()))

        // This is an unchecked cast, so the caller's R must accept an AddRemainderModel, or the
        // mismatch surfaces as ClassCastException where the result is used.
        return addReminderModel as R
    }
}
