package unnamed;

/**
 * An empty options object.
 */
public final class NoOptions implements OptionalApiOptions {

    private NoOptions() {

    }
}
