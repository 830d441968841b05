package unnamed;

import com.google.android.gms.internal.zzajz;
import com.google.android.gms.internal.zzalv;

/**
 * An object which can create a TypeAdapter
 */
public interface TypeAdapterFactory {

    /**
     * @param context The incoming context
     * @param type The type of class object that the adapter
     *             should operate on.
     * @return A Type adapter object
     */
    <T> TypeAdapter<T> create(zzajz context, zzalv<T> type);

}
