package unnamed;

/**
 * Told when a show or hide animation has ended.
 */
public interface EndCallback {
    void onShown();

    void onHidden();
}
