/*
 * Concrete FirebaseAuth bound to the given FirebaseApp; it adds nothing to the superclass.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

public class FirebaseAuthImpl extends FirebaseAuth {

    public FirebaseAuthImpl(FirebaseApp app) {
        super(app);
    }

}
