package unnamed;

/**
 * Callbacks for the two ways an operation can end.
 */
public interface CancelFinishCallback {
    void onCancel();

    void onFinish();
}
