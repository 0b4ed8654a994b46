package darwin.resourcehandling.cache;

import darwin.resourcehandling.factory.ResourceFromBundle;
import darwin.resourcehandling.factory.ResourceFromHandle;
import darwin.resourcehandling.handle.ResourceBundle;
import darwin.resourcehandling.handle.ResourceHandle;

/**
 * Provides resources created by resource factories
 * 
 */
public interface ResourceCache {

	/**
	 * Load the resource if needed
	 * @param factory
	 * @param bundle
	 * @param unique only return the resource if it is not in the cache jet
	 * @return new resource or null if unique
	 */
	public <T> T get(ResourceFromBundle<T> factory, ResourceBundle bundle, boolean unique);
	
	/**
	 * Load the resource if needed
	 * @param factory
	 * @param bundle
	 * @param unique only return the resource if it is not in the cache jet
	 * @return new resource or null if unique
	 */
	public <T> T get(ResourceFromHandle<T> factory, ResourceHandle bundle, boolean unique);
}
