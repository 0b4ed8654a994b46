/*
 * Injects a Fields instance through ResourceHandlingModul. It checks file and bundle resources,
 * caching, unique fields, fallbacks and variant resolution.
 */
package darwin.resourcehandling;

import static org.junit.Assert.*;

import com.google.inject.Guice;
import com.google.inject.Injector;

import darwin.resourcehandling.cache.NoResourceCache;
import darwin.resourcehandling.dependencies.ResourceHandlingModul;
import darwin.resourcehandling.dependencies.annotation.InjectBundle;
import darwin.resourcehandling.dependencies.annotation.InjectResource;
import darwin.resourcehandling.dependencies.annotation.Unique;
import darwin.resourcehandling.handle.FileHandleCache;
import darwin.resourcehandling.handle.ResourceHandle;

import org.junit.Test;

public class ResourceInjectionTest {
	static class Fields {
		@InjectResource(file = "resources/text.txt")
		StringBuffer text;
		@InjectResource(file = "resources/text.txt")
		StringBuffer same;
		@Unique
		@InjectResource(file = "resources/text.txt")
		StringBuffer unique;
		@InjectBundle(files = {"b.txt", "a.txt"})
		StringBuffer bundle;
		@InjectResource(file = "resources/missing.txt")
		StringBuffer missing;
	}

	private final Injector injector = Guice.createInjector(new ResourceHandlingModul());
	/**
	 * JUnit creates a new test instance per test method, so each test gets its own injector and
	 * cache.
	 */
	private final Fields fields = injector.getInstance(Fields.class);

	@Test
	public void injectsResourceMadeFromFile() {
		assertEquals("hello", fields.text.toString());
	}

	@Test
	public void injectsBundleOfPrefixAndFilesInTheirOrder() {
		// "BA" shows that the bundle keeps the annotation's file order, b.txt before a.txt.
		assertEquals("BA", fields.bundle.toString());
	}

	@Test
	public void cacheSharesOneResourceButNotUniqueOrNoResourceCache() throws Exception {
		assertSame(fields.text, fields.same);
		// A second instance from the same injector still gets the cached object, so the cache
		// outlives one injection.
		assertSame(fields.text, injector.getInstance(Fields.class).text);
		assertNotSame(fields.text, fields.unique);
		assertEquals("hello", fields.unique.toString());

		NoResourceCache noCache = new NoResourceCache();
		ResourceHandle handle = injector.getInstance(FileHandleCache.class).get("resources/text.txt");
		// Both TextFactory instances have one class, so a MapResourceCache would return one object
		// here; NoResourceCache is expected to make a new one per call.
		assertNotSame(noCache.get(new TextFactory(), handle, false), noCache.get(new TextFactory(), handle, false));
	}

	@Test
	public void failingFactoryGivesFallBack() {
		// The file is absent, so TextFactory.read throws FileNotFoundException and ResourceFactory
		// returns the fallback.
		assertEquals("fallback", fields.missing.toString());
	}

	@Test
	public void fileHandleCacheReadsAndResolvesVariants() throws Exception {
		ResourceHandle handle = injector.getInstance(FileHandleCache.class).get("resources/text.txt");
		assertEquals("hello", TextFactory.read(handle));
		// Reads resources/iPhone/text.txt; with no android variant, resolve gives null.
		assertEquals("hello iPhone", TextFactory.read(handle.resolve("iPhone")));
		assertNull(handle.resolve("android"));
	}
}
