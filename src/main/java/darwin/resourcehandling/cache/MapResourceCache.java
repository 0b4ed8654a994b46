package darwin.resourcehandling.cache;

import darwin.resourcehandling.factory.ResourceFactory;
import darwin.resourcehandling.factory.ResourceFromBundle;
import darwin.resourcehandling.factory.ResourceFromHandle;
import darwin.resourcehandling.handle.ResourceBundle;
import darwin.resourcehandling.handle.ResourceHandle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds one resource for each handle or bundle and kind of factory; unique resources are not held.
 */
@SuppressWarnings("unchecked")
public class MapResourceCache implements ResourceCache {
	private final ResourceFactory fac = new ResourceFactory();
	private final Map<List<Object>, Object> resources = new ConcurrentHashMap<>();

	@Override
	public <T> T get(ResourceFromBundle<T> factory, ResourceBundle bundle, boolean unique) {
		if (unique) {
			return fac.createResource(factory, bundle);
		}
		return (T) resources.computeIfAbsent(List.of(factory.getClass(), bundle), k -> fac.createResource(factory, bundle));
	}

	@Override
	public <T> T get(ResourceFromHandle<T> factory, ResourceHandle bundle, boolean unique) {
		if (unique) {
			return fac.createResource(factory, bundle);
		}
		return (T) resources.computeIfAbsent(List.of(factory.getClass(), bundle), k -> fac.createResource(factory, bundle));
	}
}
