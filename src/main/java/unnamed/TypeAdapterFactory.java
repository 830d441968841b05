package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * An object which can create a TypeAdapter
 */
public interface TypeAdapterFactory {

    /**
     * @param context The incoming context
     * @param type The type of class object that the adapter
     *             should operate on.
     * @return A Type adapter object
     */
    <T> TypeAdapter<T> create(Gson context, TypeToken<T> type);

}
