/*
 * DataHolder.zza subclass whose two row-adding overrides, one for ContentValues and one for a
 * HashMap, both throw UnsupportedOperationException. Rows therefore cannot be added through either
 * overload.
 */
package unnamed;

import android.content.ContentValues;

import com.google.android.gms.common.data.DataHolder;

import java.util.HashMap;

/**
 * Builder that always creates an empty data holder.
 */
public final class EmptyDataHolderBuilder extends DataHolder.zza {

	public EmptyDataHolderBuilder(String[] columns, String callerIdentity) {
		super(columns, callerIdentity, null);
	}

	@Override
	public DataHolder.zza zza(ContentValues cv) {
		throw new UnsupportedOperationException("Cannot add data to empty builder");
	}

	@Override
	public DataHolder.zza zza(HashMap<String, Object> builder) {
		throw new UnsupportedOperationException("Cannot add data to empty builder");
	}
}
