package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Use the declared name instead of the derived name from
 * translation rules.
 * <p>
 * The {@link #name()} represents the preferred name of the field during transit
 * The {@link #alternate()} holds a set of alternates that can also map to the
 * field in question.
 */
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldName {

    // Name written and read for this member.
    String name();

    // Other names also accepted when reading; empty by default.
    String[] alternate() default {};

}
