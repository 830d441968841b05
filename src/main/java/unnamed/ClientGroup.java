/*
 * Generic type parameterized by a Client subtype, with no members.
 */
package unnamed;

public class ClientGroup<C extends Client> {
}
