package unnamed;

/**
 * Callbacks for the two ways an operation can end.
 */
public abstract interface CancelFinishCallback {
    public abstract void onCancel();

    public abstract void onFinish();
}
