package unnamed;

import com.google.android.gms.internal.zzi;
import com.google.android.gms.internal.zzr;

/**
 * Exception wrapping a zzi response, passed to the superclass.
 */
public class ServiceException extends zzr {

    public ServiceException() { }

    public ServiceException(zzi response) {
        super(response);
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }

}
