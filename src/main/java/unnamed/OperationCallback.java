/*
 * Completion callback with no result; SendVerificationCall calls onComplete in zzOr.
 */
package unnamed;

public interface OperationCallback {

    void onComplete();

}
