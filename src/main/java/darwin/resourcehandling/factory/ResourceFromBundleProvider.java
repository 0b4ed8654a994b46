package darwin.resourcehandling.factory;

import javax.inject.Provider;

/**
 * Provides factories creating resources of type T from bundles.
 * 
 * @param <T> Type of the resource to create
 */
public abstract class ResourceFromBundleProvider<T> implements Provider<ResourceFromBundle<T>> {
	/**
	 * Class of the resources the provided factories create, returned by getType.
	 */
	private final Class<T> type;
	
	protected ResourceFromBundleProvider(Class<T> aType) {
		type = aType;
	}
	
	public Class<T> getType() {
		return type;
	}
}
