package unnamed

/**
 * Error messages for bank account entry. Each message is fixed once constructed, and a null
 * message means no error text for that field.
 */
class BankAccountErrors {
    /**
     * Returns accountNumErrMsg error message
     */
    var accountNumErrMsg: String? = null
        private set
    /**
     * Scan error messages are held privately; only the entry error messages are exposed,
     * read-only.
     */
    private var accountNumScanErrMsg: String? = null
    var routingNumErrMsg: String? = null
        private set
    private var routingNumScanErrMsg: String? = null
    var nickNameErrMsg: String? = null
        private set


    /**
     * @param accountNumErrMsg Error if entered account number is not valid
     * @param accountNumScanErrMsg Error on failed scan of account number
     * @param routingNumErrMsg  Error if entered routing number is not valid
     * @param routingNumScanErrMsg Error on failed scan of routing number
     * @param nickNameErrMsg Error if entered nickname is not valid
     */
    constructor(accountNumErrMsg: String?,
                accountNumScanErrMsg: String?,
                routingNumErrMsg: String?,
                routingNumScanErrMsg: String?,
                nickNameErrMsg: String?) {
        this.accountNumErrMsg = accountNumErrMsg
        this.accountNumScanErrMsg = accountNumScanErrMsg
        this.routingNumErrMsg = routingNumErrMsg
        this.routingNumScanErrMsg = routingNumScanErrMsg
        this.nickNameErrMsg = nickNameErrMsg
    }


    /**
     * @param accountNumErrMsg Error message if entered account number is not valid
     * @param accountNumScanErrMsg Error message on failed scanning of account number
     * @param routingNumErrMsg Error message if entered routing number is not valid
     * @param routingNumScanErrMsg Error message on failed scanning of routing number
     */
    constructor(accountNumErrMsg: String?,
                accountNumScanErrMsg: String?,
                routingNumErrMsg: String?,
                routingNumScanErrMsg: String?) {
        this.accountNumErrMsg = accountNumErrMsg
        this.accountNumScanErrMsg = accountNumScanErrMsg
        this.routingNumErrMsg = routingNumErrMsg
        this.routingNumScanErrMsg = routingNumScanErrMsg
    }

}
