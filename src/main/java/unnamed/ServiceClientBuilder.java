/*
 * Api subtype whose subclasses state a minimum APK version and build ServiceClients from options.
 */
package unnamed;

public abstract class ServiceClientBuilder<T extends ServiceClient, O> extends Api<T, O> {

	public abstract int getMinApkVersion();

	public abstract T buildClient(O options);
}
