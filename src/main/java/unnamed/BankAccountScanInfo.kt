package unnamed

/**
 * This is a model class, for encapsulating data that is used for scanning and saving bank accounts.
 */
class BankAccountScanInfo {
    /**
     * Image name, title and scan message are private. Of the five values only saveToAccountMsg and
     * maxAccountReachedMsg can be read, and none can change after construction.
     */
    private var imgName: String? = null
    private var title: String? = null
    var saveToAccountMsg: String? = null
        private set
    private var scanMsg: String? = null
    /**
     * Returns the maxAccountReached message
     */
    var maxAccountReachedMsg: String? = null
        private set


    /**
     * @param imgName - the image name
     * @param title - the title
     * @param saveToAccountMsg - the information message regarding saving account
     * @param scanMsg - the scan message
     * @param maxAccountReached - maximum saved Account reached message
     */
    constructor(imgName: String?,
                title: String?,
                saveToAccountMsg: String?,
                scanMsg: String?,
                maxAccountReached: String?) {
        this.imgName = imgName
        this.title = title
        this.saveToAccountMsg = saveToAccountMsg
        this.scanMsg = scanMsg
        // The constructor argument maxAccountReached is stored under the Msg-suffixed name.
        this.maxAccountReachedMsg = maxAccountReached
    }

}
