/*
 * Guice module in which the stage decides hot reload, and one file handle cache and one map cache
 * are bound as instances and shared by a ResourceInjector whose listener watches every type.
 */
package darwin.resourcehandling.dependencies;

import com.google.inject.AbstractModule;
import com.google.inject.Stage;
import com.google.inject.matcher.Matchers;
import com.google.inject.name.Names;

import darwin.resourcehandling.cache.MapResourceCache;
import darwin.resourcehandling.cache.ResourceCache;
import darwin.resourcehandling.handle.FileHandleCache;

public class ResourceHandlingModul extends AbstractModule {
	
	protected void configure() {
		// Only DEVELOPMENT enables change notification, the dev folder and HOT_RELOAD.
		boolean devMode = Stage.DEVELOPMENT == currentStage();
		
		bind(boolean.class).annotatedWith(Names.named("HOT_RELOAD")).toInstance(devMode);
		
		FileHandleCache factory = FileHandleCache.build().
				withChangeNotification(devMode).
				withDevFolder(devMode).
				create();
		bind(FileHandleCache.class).toInstance(factory);
		
		ResourceCache cache = new MapResourceCache();
		bind(ResourceCache.class).toInstance(cache);
		
		
		ResourceInjector rinj = new ResourceInjector(factory,cache);
		bind(ResourceInjector.class).toInstance(rinj);
		
		// Reuses rinj, so the listener works with the caches bound above.
		bindListener(Matchers.any(), new ResourceTypeListener(rinj));

	}

}
