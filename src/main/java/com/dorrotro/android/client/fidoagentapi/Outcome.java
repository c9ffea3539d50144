/*
 * Lists the result outcomes and gives each one numeric codes in up to five families (ostp, UAF
 * error, UAF ASM status, UAF command status, CAL error), set with the Codes builder. A constant
 * takes the Codes default for every family it doesn't set, and a constant declared without
 * arguments takes all defaults. Only the UAF error code is exposed, through getUafErrorCode and
 * the reverse lookup fromUafErrorCode.
 */
package com.dorrotro.android.client.fidoagentapi;

public enum Outcome {

    SUCCESS(new Codes().uafError(0)
            .uafAsmStatus(0)
            .uafCmdStatus(0)
            .calError(0)
            .ostp(0)),

    /**
     * FAILURE keeps the uafError default of 0xFF, which fromUafErrorCode treats as its own code.
     */
    FAILURE(),

    WAIT_USER_ACTION(new Codes().uafError(1)),

    INSECURE_TRANSPORT(new Codes().uafError(2)),

    CANCELED(new Codes().uafError(3)
            .uafAsmStatus(3)
            .uafCmdStatus(5)
            .calError(13)
            .ostp(2)),

    NOT_COMPATIBLE(new Codes().uafError(4)
            .ostp(12)),

    NO_MATCH(new Codes().uafError(5)
            .ostp(3)),

    PROTOCOL_ERROR(new Codes().uafError(6)
            .ostp(11)),

    APP_NOT_FOUND(new Codes().uafError(7)
            .ostp(5)),

    KEY_DISAPPEARED_PERMANENTLY(new Codes().uafError(9)
            .uafAsmStatus(9)
            .uafCmdStatus(9)
            .calError(14)),

    ACCESS_DENIED(new Codes().uafError(12)
            .uafAsmStatus(2)
            .uafCmdStatus(2)),

    INVALID_TRANSACTION_CONTENT(new Codes().uafError(13)
            .uafAsmStatus(4)
            .uafCmdStatus(4)),

    USER_NOT_RESPONSIVE(new Codes().uafError(14)
            .uafAsmStatus(14)
            .uafCmdStatus(14)),

    INSUFFICIENT_AUTHENTICATOR_RESOURCES(new Codes().uafError(15)
            .uafAsmStatus(15)
            .uafCmdStatus(15)),

    USER_LOCKOUT(new Codes().uafError(16)
            .uafAsmStatus(16)
            .uafCmdStatus(16)
            .calError(11)),

    INCORRECT_ORIGIN(new Codes().ostp(4)),

    UPDATE(new Codes().ostp(6)),

    TSI_ERROR(new Codes().ostp(7)),
    AUTHENTICATOR_DISCONNECTED(new Codes().uafAsmStatus(11)),

    USER_NOT_ENROLLED(new Codes().uafError(17)
            .uafAsmStatus(17)
            .uafCmdStatus(3)
            .calError(15)),

    CMD_NOT_SUPPORTED(new Codes().uafCmdStatus(6)
            .calError(2)),

    ATTESTATION_NOT_SUPPORTED(new Codes().uafCmdStatus(7)),

    PARAMS_INVALID(new Codes().uafCmdStatus(8)),

    TIMEOUT(new Codes().uafCmdStatus(10)),

    ERR_PIN_SLOTRESET(new Codes().uafCmdStatus(13)),

    AUTHENTICATOR_EXISTS(new Codes().uafCmdStatus(17)),

    SAMSUNG_USER_LOCKOUT(new Codes().uafCmdStatus(16383)),

    ALREADY_INITIALIZED,

    NOT_INSTALLED,

    CHANGE_AUTHENTICATOR,

    NOT_SUPPORTED,

    INVALID_MESSAGE,

    BAD_TOKEN,
    MISMATCH,
    TOOMANYATTEMPTS,

    FALLBACK(new Codes().uafError(12287)
            .uafAsmStatus(12287)
            .uafCmdStatus(238)
            .calError(16)),

    SYSTEM_CANCELED(new Codes().uafError(18)
            .uafAsmStatus(18)
            .uafCmdStatus(18)
    );


    /**
     * Each chained setter overwrites one field and returns the same object; unset fields keep 0xFF
     * for mUafError and 1 for the others.
     */
    static class Codes {
        public int mOstp = 1;
        public short mUafError = 0xFF;
        public short mUafAsmStatus = 1;
        public short mUafCmdStatus = 1;
        public int mCalError = 1;

        private Codes() {

        }

        public Codes ostp(int key) {
            mOstp = key;
            return this;
        }

        public Codes uafError(int key) {
            // The cast keeps the low 16 bits, so a value outside the short range would wrap; every
            // value set here fits.
            mUafError = (short) key;
            return this;
        }

        public Codes uafAsmStatus(int key) {
            mUafAsmStatus = (short) key;
            return this;
        }

        public Codes uafCmdStatus(int key) {
            mUafCmdStatus = (short) key;
            return this;
        }

        public Codes calError(int key) {
            mCalError = key;
            return this;
        }
    }

    final private Codes mCodes;

    Outcome() {
        mCodes = new Codes();
    }

    Outcome(Codes codes) {
        this.mCodes = codes;
    }

    public short getUafErrorCode() {
        return mCodes.mUafError;
    }

    /**
     * A code equal to the FAILURE value of 0xFF returns FAILURE without scanning. Any other code
     * returns the first constant, in declaration order, whose UAF error matches: for example, 3
     * gives CANCELED and 12 gives ACCESS_DENIED. An unmatched code such as 8 also falls back to
     * FAILURE.
     */
    public static Outcome fromUafErrorCode(short code) {
        if (FAILURE.getUafErrorCode() != code) {
            for (Outcome out : Outcome.values()) {
                if (out.getUafErrorCode() == code) {
                    return out;
                }
            }
        }
        return Outcome.FAILURE;
    }
}
