package com.cybemex.mobilefirst.billnpayment.models.splitpayment;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** The expiry year choices are a blank entry, then every year from minYear to maxYear. */
public class SplitExpirationDateControlTest {

    @Test
    public void yearOptionsRunFromMinYearThroughMaxYear() {
        SplitExpirationDateControl control = new SplitExpirationDateControl("Month", null,
                new SplitExpirationDateYearControl(2025, 2028, "Year"), true);

        assertArrayEquals(new String[] {" ", "2025", "2026", "2027", "2028"}, control.getYearOptions());
    }
}
