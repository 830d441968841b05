/*
 * Factory callback returning a new instance for the requested type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeInstanceCreator<T> {
    T createInstance(Type type);
}
