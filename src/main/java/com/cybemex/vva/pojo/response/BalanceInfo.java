/*
 * Holds the balance values read from the server's JSON and shown by the card. It computes nothing,
 * so each getter returns exactly what was parsed or set.
 */
package com.cybemex.vva.pojo.response;

import com.google.gson.annotations.Expose;

/**
 * The account balance the pay-bill cards show: the amount due, its due date, and whether a\n * payment is required or the bill is paid in full.
 */
public class BalanceInfo {

    @Expose
    private String currentBalance;
    /**
     * Kept as a separate string beside currentBalance and not derived from it, so the two can
     * differ if the server sends them that way.
     */
    @Expose
    private String currentBalanceWithDolorSign;
    @Expose
    private String paymentDueDate;
    /**
     * Primitive flags, so a missing key leaves them false; nothing here keeps paymentRequired and
     * paidInFull consistent with each other.
     */
    @Expose
    private boolean paymentRequired;
    @Expose
    private boolean paidInFull;

    public String getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public String getCurrentBalanceWithDolorSign() {
        return currentBalanceWithDolorSign;
    }

    public void setCurrentBalanceWithDolorSign(String currentBalanceWithDolorSign) {
        this.currentBalanceWithDolorSign = currentBalanceWithDolorSign;
    }

    public String getPaymentDueDate() {
        return paymentDueDate;
    }

    public void setPaymentDueDate(String paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    public boolean isPaymentRequired() {
        return paymentRequired;
    }

    public void setPaymentRequired(boolean paymentRequired) {
        this.paymentRequired = paymentRequired;
    }

    public boolean isPaidInFull() {
        return paidInFull;
    }

    public void setPaidInFull(boolean paidInFull) {
        this.paidInFull = paidInFull;
    }
}
