/*
 * Final, member-less ClientGroup restricted to ConnectionClient element types.
 */
package unnamed;

public final class ConnectionClientGroup<C extends ConnectionClient> extends ClientGroup<C> {
}
