/*
 * Caches created resources in one concurrent map keyed by the factory's class and the handle or
 * bundle, so two factory instances of one class share an entry. Unique requests skip the map and
 * get a fresh resource from ResourceFactory on every call.
 */
package darwin.resourcehandling.cache;

import darwin.resourcehandling.factory.ResourceFactory;
import darwin.resourcehandling.factory.ResourceFromBundle;
import darwin.resourcehandling.factory.ResourceFromHandle;
import darwin.resourcehandling.handle.ResourceBundle;
import darwin.resourcehandling.handle.ResourceHandle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * Holds one resource for each handle or bundle and kind of factory; unique resources are not held.
 */
@SuppressWarnings("unchecked")
public class MapResourceCache implements ResourceCache {
	private final ResourceFactory fac = new ResourceFactory();
	private final Map<List<Object>, Object> resources = new ConcurrentHashMap<>();

	@Override
	public <T> T get(ResourceFromBundle<T> factory, ResourceBundle bundle, boolean unique) {
		return get(factory, bundle, unique, () -> fac.createResource(factory, bundle));
	}

	@Override
	public <T> T get(ResourceFromHandle<T> factory, ResourceHandle bundle, boolean unique) {
		return get(factory, bundle, unique, () -> fac.createResource(factory, bundle));
	}

	private <T> T get(Object factory, Object source, boolean unique, Supplier<T> create) {
		if (unique) {
			return create.get();
		}
		// computeIfAbsent creates at most once per key while concurrent callers for that key wait,
		// and a fallback is cached like any other result. Example: two fields that name
		// resources/text.txt with TextFactory get one object.
		return (T) resources.computeIfAbsent(List.of(factory.getClass(), source), k -> create.get());
	}
}
