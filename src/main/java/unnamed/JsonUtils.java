/*
 * Declares no members; only the implicit default constructor exists.
 */
package unnamed;

public class JsonUtils {

}
