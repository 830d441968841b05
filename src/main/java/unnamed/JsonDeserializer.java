package unnamed;

import java.lang.reflect.Type;

public interface JsonDeserializer<T> {

    /**
     * Converts the element to a value of type T.
     */
    T deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext);

}
