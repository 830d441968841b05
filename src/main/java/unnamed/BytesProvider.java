/*
 * Single-method interface that supplies a byte array through getBytes.
 */
package unnamed;

public interface BytesProvider {

    byte[] getBytes();
}
