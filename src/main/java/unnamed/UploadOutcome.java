package unnamed;

/**
 * Outcome of one self-diagnostic upload to the RDD portal: whether it succeeded, the response code
 * that replaced the server's reply, and the upload table transaction it belongs to.
 */
public class UploadOutcome {

    private boolean success;
    private String response;
    private Integer transactionId;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public Integer getTransactionId() {
        return transactionId;
    }
}
