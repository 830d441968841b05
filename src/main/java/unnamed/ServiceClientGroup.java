/*
 * Final, member-less ClientGroup restricted to ServiceClient element types.
 */
package unnamed;

public final class ServiceClientGroup<C extends ServiceClient> extends ClientGroup<C> {
}
