package com.cybemex.mobilefirst.billnpayment.models.creditcard;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The add-card year spinner lists a blank and then every year of the server's inclusive range. */
@RunWith(RobolectricTestRunner.class)
public class ExpirationDateControlTest {

    @Test
    public void yearOptionsIncludeTheEndYear() {
        ExpirationDateControl control = new ExpirationDateControl("Expiration", null,
                new ExpirationDateYearControl(2025, 2028, "Year"), true);
        assertArrayEquals(new String[] {" ", "2025", "2026", "2027", "2028"}, control.getYearOptions());
    }
}
