package unnamed;

import java.lang.reflect.Type;

/**
 * Converts a value of type T to an element.
 */
public interface JsonSerializer<T>
{
    JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context);
}
