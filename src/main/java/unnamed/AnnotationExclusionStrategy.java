/*
 * Decides by runtime reflection on every call; NoSerialize has RUNTIME retention, which is what
 * lets getAnnotation find it, and AuthGsonFactory registers this strategy.
 */
package unnamed;

import com.google.gson.FieldAttributes;

/**
 * Skips fields and classes annotated with {@link NoSerialize}.
 */
public class AnnotationExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
        return fieldAttributes.getAnnotation(NoSerialize.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> aClass) {
        return aClass.getAnnotation(NoSerialize.class) != null;
    }

}
