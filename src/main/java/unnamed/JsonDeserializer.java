/*
 * Callback that turns a JSON tree into a T, given the target type and a context for nested values.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public interface JsonDeserializer<T> {

    T deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext);

}
