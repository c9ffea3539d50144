package com.cybemex.vva.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A start date spoken in August is read as a date, the way onSpeechResults reads it. */
@RunWith(RobolectricTestRunner.class)
public class GlobalAddPlan_StartDateTest {

    private static String readSpokenDate(GlobalAddPlan_StartDate card, String spoken, String from, String to) {
        String date = spoken;
        if (card.countSpaces(date) == 1) {
            date = date + " " + card.resolveYear(date, from, to);
        }
        return card.normalizeDate(date);
    }

    @Test
    public void spokenAugustDatesInsideTheRangeAreAccepted() {
        GlobalAddPlan_StartDate card = GlobalAddPlan_StartDate.newInstance();

        String date = readSpokenDate(card, "August 5th", "07/20/2026", "09/10/2026");
        assertEquals("08/05/2026", date);
        assertTrue(card.isDateInRange(date, "07/20/2026", "09/10/2026"));

        // range over a new year: the year is picked by parsing the date with the from-year
        date = readSpokenDate(card, "August 21st", "12/20/2026", "08/30/2027");
        assertEquals("08/21/2027", date);
        assertTrue(card.isDateInRange(date, "12/20/2026", "08/30/2027"));

        assertEquals("08/03/2026", readSpokenDate(card, "3rd August 2026", "07/20/2026", "09/10/2026"));
    }
}
