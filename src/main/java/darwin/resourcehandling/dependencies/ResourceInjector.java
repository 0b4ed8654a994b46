/*
 * Builds one setter per annotated field. Providers found by ServiceLoader are indexed by the type
 * they produce, and each field's type picks its provider. The returned MembersInjector fetches the
 * resource from the ResourceCache and writes it reflectively. Handles and factories are resolved
 * once when the injectors are built, and the resource is fetched each time an injector runs.
 */
package darwin.resourcehandling.dependencies;

import com.google.inject.MembersInjector;

import darwin.resourcehandling.cache.ResourceCache;
import darwin.resourcehandling.dependencies.annotation.InjectBundle;
import darwin.resourcehandling.dependencies.annotation.InjectResource;
import darwin.resourcehandling.dependencies.annotation.Unique;
import darwin.resourcehandling.factory.ResourceFromBundle;
import darwin.resourcehandling.factory.ResourceFromBundleProvider;
import darwin.resourcehandling.factory.ResourceFromHandle;
import darwin.resourcehandling.factory.ResourceFromHandleProvider;
import darwin.resourcehandling.handle.FileHandleCache;
import darwin.resourcehandling.handle.ResourceBundle;
import darwin.resourcehandling.handle.ResourceHandle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * Fills fields annotated with InjectResource or InjectBundle, with factories from the providers
 * listed in META-INF/services.
 */
public class ResourceInjector {
	private final FileHandleCache files;
	private final ResourceCache cache;
	/**
	 * Keyed by exact produced type, so a later provider of the same type replaces an earlier one.
	 */
	private final Map<Class<?>, ResourceFromHandleProvider<?>> handleProviders = new HashMap<>();
	private final Map<Class<?>, ResourceFromBundleProvider<?>> bundleProviders = new HashMap<>();

	public ResourceInjector(FileHandleCache files, ResourceCache cache) {
		this.files = files;
		this.cache = cache;
		for (ResourceFromHandleProvider<?> p : ServiceLoader.load(ResourceFromHandleProvider.class)) {
			handleProviders.put(p.getType(), p);
		}
		for (ResourceFromBundleProvider<?> p : ServiceLoader.load(ResourceFromBundleProvider.class)) {
			bundleProviders.put(p.getType(), p);
		}
	}

	/**
	 * @return one injector for each annotated field of the type and its superclasses
	 */
	public List<MembersInjector<Object>> retriveMemberInjectors(Class<?> type) {
		List<MembersInjector<Object>> injectors = new ArrayList<>();
		// Walks up to Object, so inherited fields, private ones included, are injected too.
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				boolean unique = f.isAnnotationPresent(Unique.class);
				InjectResource r = f.getAnnotation(InjectResource.class);
				InjectBundle b = f.getAnnotation(InjectBundle.class);
				// InjectResource wins when a field carries both annotations. The field's exact
				// declared type must have a registered provider; a subtype or supertype does not
				// match.
				if (r != null) {
					ResourceFromHandle<?> factory = handleProviders.get(f.getType()).get(r.options());
					ResourceHandle handle = files.get(r.file());
					injectors.add(o -> set(f, o, cache.get(factory, handle, unique)));
				} else if (b != null) {
					ResourceFromBundle<?> factory = bundleProviders.get(f.getType()).get();
					List<ResourceHandle> handles = new ArrayList<>();
					for (String file : b.files()) {
						// Each name is prefix plus file, e.g. prefix "tex/" and file "a.png" give
						// "tex/a.png". The list keeps the annotation's order, which is the order
						// ResourceBundle iterates.
						handles.add(files.get(b.prefix() + file));
					}
					ResourceBundle bundle = new ResourceBundle(handles);
					injectors.add(o -> set(f, o, cache.get(factory, bundle, unique)));
				}
			}
		}
		return injectors;
	}

	private static void set(Field f, Object o, Object value) {
		try {
			// Needed for non-public fields; any IllegalAccessException is rethrown unchecked
			// because MembersInjector cannot throw it.
			f.setAccessible(true);
			f.set(o, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
