package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

/**
 * A result over a DataHolder; its status is the holder's status code.
 */
public class DataHolderResult implements Result {
    protected final DataHolder dataHolder;

    public DataHolderResult(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }

    @Override
    public Status getStatus() {
        return new Status(dataHolder.getStatusCode());
    }
}
