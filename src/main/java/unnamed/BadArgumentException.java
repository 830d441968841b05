/*
 * FirebaseException carrying only a message, raised for bad arguments.
 */
package unnamed;

import com.google.firebase.FirebaseException;

public class BadArgumentException extends FirebaseException {

    public BadArgumentException(String msg) {
        super(msg);
    }

}
