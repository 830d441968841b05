package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a field or class to be skipped during serialization.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NoSerialize { }
