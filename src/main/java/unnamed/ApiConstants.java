/*
 * Has no fields or methods, only a public no-argument constructor.
 */
package unnamed;

public class ApiConstants {

    public ApiConstants() {

    }

}
