package unnamed

/**
 * This is a model class, for encapsulating data related to ACH payment or bank accounts.
 *
 */
class BankAccount {
    /**
     * Account, routing number and nickname are fixed at construction; only isVerified and
     * scanResult can change later.
     */
    var accountNum: String? = null
        private set
    var routingNum: String? = null
        private set
    var nickName: String? = null
        private set

    var isVerified: Boolean = false

    var scanResult: String? = null


    constructor(accountNum: String?, routingNum: String?, nickName: String?) {
        this.accountNum = accountNum
        this.routingNum = routingNum
        this.nickName = nickName
    }


    /**
     * nickName stays null with this constructor.
     */
    constructor(accountNum: String?, routingNum: String?) {
        this.accountNum = accountNum
        this.routingNum = routingNum
    }
}
