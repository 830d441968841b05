package unnamed;

import com.google.android.gms.internal.zzajw;

/**
 * Decides which fields and classes serialization leaves out.
 */
public interface ExclusionStrategy {

    boolean shouldSkipField(zzajw fieldAttributes);

    boolean shouldSkipClass(Class<?> aClass);

}
