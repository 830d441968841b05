/*
 * Parses JSON text into Gson JsonElement trees. parseString wraps the text in a reader,
 * parseReader builds a JsonReader, and parseFromJsonReader reads one value leniently through
 * zzalg.a. parseReader then rejects content after the first value and maps reader failures onto
 * JsonSyntaxException or JsonIOException.
 */
package unnamed;

import com.google.android.gms.internal.zzalg;
import com.google.gson.JsonElement;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

public final class JsonParser {

    public JsonParser() {

    }

    /**
     * Returns the next value from the JSON stream as a parse tree, reading it
     * in lenient mode.
     *
     * @throws JsonRuntimeException
     *             if parsing runs out of stack or memory.
     */
    public JsonElement parseFromJsonReader(JsonReader json) {
        // The caller's leniency is saved before being forced on, so it can be put back afterwards.
        boolean wasLenient = json.isLenient();
        json.setLenient(true);
        try {
            return zzalg.a(json);
        } catch (StackOverflowError e) {
            // The reader's toString goes into the message to identify the source that failed.
            throw new JsonRuntimeException("Failed parsing JSON source: " + json + " to Json", e);
        } catch (OutOfMemoryError e) {
            throw new JsonRuntimeException("Failed parsing JSON source: " + json + " to Json", e);
        } finally {
            // Runs even when parsing throws, so a reused reader keeps its original strictness.
            json.setLenient(wasLenient);
        }
    }

    public JsonElement parseReader(Reader json) {
        try {
            JsonReader jsonReader = new JsonReader(json);
            JsonElement element = parseFromJsonReader(jsonReader);
            // A top-level null skips the check; otherwise trailing input such as the second value
            // in "{} []" makes parsing fail with JsonSyntaxException.
            if (!element.isJsonNull() && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
            return element;
        } catch (MalformedJsonException e) {
            // Malformed input, here and from the peek above, surfaces as a syntax error.
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            // Failures of the underlying Reader become JsonIOException rather than a syntax error.
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            // An unparsable number counts as malformed input, like MalformedJsonException.
            throw new JsonSyntaxException(e);
        }
    }

    public JsonElement parseString(String json) {
        return parseReader(new StringReader(json));
    }

}
