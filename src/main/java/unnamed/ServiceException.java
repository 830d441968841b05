package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

/**
 * Exception wrapping a NetworkResponse, passed to the superclass.
 */
public class ServiceException extends VolleyError {

    public ServiceException() { }

    public ServiceException(NetworkResponse response) {
        super(response);
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }

}
