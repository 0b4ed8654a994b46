package darwin.resourcehandling.factory;

import darwin.resourcehandling.handle.ResourceBundle;
import darwin.resourcehandling.handle.ResourceHandle;

import java.io.IOException;

/**
 * Creates resources through their factories, and their fallback where a factory fails.
 * A created resource is updated through its factory when one of its files changes.
 */
public class ResourceFactory {

	public <T> T createResource(ResourceFromHandle<T> factory, ResourceHandle handle) {
		try {
			T resource = factory.create(handle);
			handle.registerChangeListener(h -> factory.update(h, resource));
			return resource;
		} catch (IOException e) {
			return factory.getFallBack();
		}
	}

	public <T> T createResource(ResourceFromBundle<T> factory, ResourceBundle bundle) {
		try {
			T resource = factory.create(bundle);
			for (ResourceHandle handle : bundle) {
				handle.registerChangeListener(h -> factory.update(bundle, h, resource));
			}
			return resource;
		} catch (IOException e) {
			return factory.getFallBack();
		}
	}
}
