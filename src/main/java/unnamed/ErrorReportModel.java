package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "logErrors" request parameters: the error reports sent together.
 */
public class ErrorReportModel {

    @SerializedName("errorReports")
    private List<ErrorReport2> errorReports;

    public List<ErrorReport2> getErrorReports() {
        return errorReports;
    }

    public void setErrorReports(List<ErrorReport2> errorReports) {
        this.errorReports = errorReports;
    }
}
