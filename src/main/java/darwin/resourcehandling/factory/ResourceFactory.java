package darwin.resourcehandling.factory;

import darwin.resourcehandling.handle.ResourceBundle;
import darwin.resourcehandling.handle.ResourceHandle;

import java.io.IOException;

/**
 * Creates resources through their factories, and their fallback where a factory fails.
 */
public class ResourceFactory {

	public <T> T createResource(ResourceFromHandle<T> factory, ResourceHandle handle) {
		try {
			return factory.create(handle);
		} catch (IOException e) {
			return factory.getFallBack();
		}
	}

	public <T> T createResource(ResourceFromBundle<T> factory, ResourceBundle bundle) {
		try {
			return factory.create(bundle);
		} catch (IOException e) {
			return factory.getFallBack();
		}
	}
}
