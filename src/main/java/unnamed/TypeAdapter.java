package unnamed;

import com.google.android.gms.internal.zzaln;
import com.google.gson.JsonElement;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes values of type T through streams.
 */
public abstract class TypeAdapter<T> {

    public abstract void write(JsonWriter writer, T value) throws IOException;

    public abstract T read(JsonReader reader);

    /**
     * Converts {@code value} to a JSON tree.
     *
     * @throws JsonIOException
     *             if there was a problem writing to the Json document.
     */
    public final JsonElement toJsonTree(T value) {
        // Writes into a tree writer instead of text, then returns the tree it built.
        try {
            zzaln jsonTreeWriter = new zzaln();
            write(jsonTreeWriter, value);
            return jsonTreeWriter.zzWe();
        } catch (IOException e) {
            // Stream errors are rethrown unchecked.
            throw new JsonIOException(e);
        }
    }

}
