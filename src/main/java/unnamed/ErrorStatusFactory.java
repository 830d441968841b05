/*
 * Returns a new Status with code 17024 on every call.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class ErrorStatusFactory {

    public static Status create() {
        return new Status(17024);
    }

}
