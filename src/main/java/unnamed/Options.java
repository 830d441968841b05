package unnamed;

/**
 * Options an Api takes when its client is built.
 */
public interface Options {
}
