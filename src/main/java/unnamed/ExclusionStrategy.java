/*
 * Redeclares Gson's two exclusion methods under a project type; AnnotationExclusionStrategy
 * implements it.
 */
package unnamed;

import com.google.gson.FieldAttributes;

public interface ExclusionStrategy extends com.google.gson.ExclusionStrategy {

    boolean shouldSkipField(FieldAttributes fieldAttributes);

    boolean shouldSkipClass(Class<?> aClass);

}
