package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that nests the error reports under "RequestParams".
 */
public class ErrorReportRequest {

    @SerializedName("RequestParams")
    private ErrorReportModel errorReportModel;

    public void setErrorReportModel(ErrorReportModel errorReportModel) {
        this.errorReportModel = errorReportModel;
    }
}
