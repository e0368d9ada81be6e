/*
 * Converts java.util.Date to and from JSON strings using medium date-time formats. The constructor
 * fills an ordered list of formats. Reading tries that list in order and then ISO 8601, and
 * writing always uses the first entry. Both directions lock on the adapter because the shared
 * DateFormat objects hold mutable state.
 */
package com.google.gson.internal.bind;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.JavaVersion;
import com.google.gson.internal.PreJava9DateFormatProvider;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;


public final class DateTypeAdapter
        extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Matches only the exact raw type Date, so subclasses such as java.sql.Date get null
            // here and are left to other factories.
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new DateTypeAdapter() : null;
        }
    };
    private final List<DateFormat> formats = new ArrayList();

    public DateTypeAdapter() {
        Locale locale = Locale.US;
        // The US format goes in first and stays at index 0, which write relies on so output does
        // not depend on the device locale.
        this.formats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale));
        // The default-locale format is added only when it differs, so on a US-default machine the
        // list is one entry shorter.
        if (!Locale.getDefault().equals(locale)) {
            this.formats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM));
        }
        if (JavaVersion.isJava9OrLater()) {
            this.formats.add(PreJava9DateFormatProvider.getUSDateTimeFormat(DateFormat.MEDIUM, DateFormat.MEDIUM));
        }
    }

    // Tries each configured format first, then falls back to ISO 8601 parsing.
    private synchronized Date deserializeToDate(String json) {
        Iterator<DateFormat> iterator = this.formats.iterator();
        while (iterator.hasNext()) {
            try {
                // DateFormat.parse(String) needs only the start of the text to match, so the first
                // format that reads a leading part wins.
                return iterator.next().parse(json);
            } catch (ParseException ignored) {
                continue;
            }
        }
        try {
            return ISO8601Utils.parse(json, new ParsePosition(0));
        } catch (ParseException parseException) {
            throw new JsonSyntaxException(json, parseException);
        }
    }

    @Override
    public Date read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts numeric tokens, so a number reaches the date parsers as its
        // text.
        return this.deserializeToDate(jsonReader.nextString());
    }

    @Override
    public synchronized void write(JsonWriter jsonWriter, Date date) throws IOException {
        if (date == null) {
            jsonWriter.nullValue();
            return;
        }
        // Output always comes from index 0, the US format, which read also tries first.
        jsonWriter.value(this.formats.get(0).format(date));
    }
}
