package unnamed;

/**
 * An API of the client framework: its builders make clients of type T from options of type O.
 */
public abstract class Api<T extends Client, O> {
}
