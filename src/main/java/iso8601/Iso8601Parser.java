package iso8601;

import com.google.gson.internal.bind.util.ISO8601Utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

/**
 * Parses ISO-8601 date strings for the project's DateTypeAdapter, handing on to the parser that
 * gson itself holds.
 */
public final class Iso8601Parser {

    private Iso8601Parser() {
    }

    public static Date parse(String date, ParsePosition position) throws ParseException {
        return ISO8601Utils.parse(date, position);
    }
}
