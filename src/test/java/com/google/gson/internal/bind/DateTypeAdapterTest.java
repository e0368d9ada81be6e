/*
 * Checks that a default Gson reads JSON strings into Date values in two text forms, a US medium
 * date-time and an ISO 8601 instant, and throws JsonSyntaxException for any other text.
 */
package com.google.gson.internal.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class DateTypeAdapterTest {

    @Test
    public void gsonParsesUsMediumAndIsoDatesAndRejectsOthers() {
        Gson gson = new Gson();
        // The medium form has no zone, so it is read in the default time zone; GregorianCalendar
        // builds the expected value in that same zone, with month 0 as January.
        assertEquals(new GregorianCalendar(2020, 0, 2, 15, 4, 5).getTime(),
                gson.fromJson("\"Jan 2, 2020 3:04:05 PM\"", Date.class));
        // The trailing Z marks UTC, so the expected value is a fixed epoch millisecond count that
        // holds in every zone.
        assertEquals(1577977445000L, gson.fromJson("\"2020-01-02T15:04:05Z\"", Date.class).getTime());
        try {
            gson.fromJson("\"not a date\"", Date.class);
            // Reached only when parsing succeeds, which turns that into a failure.
            fail();
        } catch (JsonSyntaxException e) {
            // The project's adapter gives the raw input as the message (gson's own adds a path).
            assertEquals("not a date", e.getMessage());
        }
    }
}
