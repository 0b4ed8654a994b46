/*
 * Forwards each get straight to a shared ResourceFactory without storing anything, so the unique
 * flag is ignored.
 */
package darwin.resourcehandling.cache;

import darwin.resourcehandling.factory.ResourceFactory;
import darwin.resourcehandling.factory.ResourceFromBundle;
import darwin.resourcehandling.factory.ResourceFromHandle;
import darwin.resourcehandling.handle.ResourceBundle;
import darwin.resourcehandling.handle.ResourceHandle;

/**
 * 
 * Does not Cache anything.
 * 
 */
public class NoResourceCache implements ResourceCache {
	private final ResourceFactory fac = new ResourceFactory();

	@Override
	public <T> T get(ResourceFromBundle<T> factory, ResourceBundle bundle, boolean unique) {
		// With no lookup, calling twice with the same factory and bundle runs creation twice.
		return fac.createResource(factory, bundle);
	}

	@Override
	public <T> T get(ResourceFromHandle<T> factory, ResourceHandle bundle, boolean unique) {
		return fac.createResource(factory, bundle);
	}
}
