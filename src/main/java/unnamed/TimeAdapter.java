/*
 * Converts java.sql.Time to and from JSON strings through one SimpleDateFormat built from the
 * pattern at construction. Writing formats the time or emits JSON null; reading parses the next
 * string and wraps a parse failure in JsonSyntaxException.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Gson adapter for java.sql.Time: a time travels as text in the pattern given (ApiClient's
 * "HH:mm:ss").
 */
public class TimeAdapter extends TypeAdapter<Time> {

    private final SimpleDateFormat format;

    public TimeAdapter(String pattern) {
        format = new SimpleDateFormat(pattern);
    }

    @Override
    public void write(JsonWriter out, Time value) throws IOException {
        out.value(value == null ? null : format.format(value));
    }

    @Override
    public Time read(JsonReader in) throws IOException {
        try {
            // Parses the string form, then builds the Time from the milliseconds of the parsed
            // Date.
            return new Time(format.parse(in.nextString()).getTime());
        } catch (ParseException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
