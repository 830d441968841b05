/*
 * Marker interface extending Options that declares no members of its own.
 */
package unnamed;

public interface ApiOptions extends Options {
}
