/*
 * Callback that turns a T into a JSON tree, given its declared type and a context for nested
 * values.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

public interface JsonSerializer<T>
{
    JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context);
}
