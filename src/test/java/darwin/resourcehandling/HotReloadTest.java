/*
 * Checks that a production-stage injector reads the classpath copy of hot.txt, which the test
 * expects to hold "classpath". A default-stage injector reads and watches the file written under
 * src/main/resources, for both a single-file field and a bundle field.
 */
package darwin.resourcehandling;

import static org.junit.Assert.*;

import com.google.inject.Guice;
import com.google.inject.Stage;

import darwin.resourcehandling.dependencies.ResourceHandlingModul;
import darwin.resourcehandling.dependencies.annotation.InjectBundle;
import darwin.resourcehandling.dependencies.annotation.InjectResource;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

public class HotReloadTest {
	static class Fields {
		@InjectResource(file = "hot.txt")
		StringBuffer text;
		@InjectBundle(prefix = "", files = "hot.txt")
		StringBuffer bundle;
	}

	@Test
	public void developmentReadsAndWatchesDevFolderProductionReadsClasspath() throws Exception {
		Path file = Paths.get("src", "main", "resources", "hot.txt");
		Files.createDirectories(file.getParent());
		Files.writeString(file, "v1");
		try {
			Fields production = Guice.createInjector(Stage.PRODUCTION, new ResourceHandlingModul()).getInstance(Fields.class);
			Fields development = Guice.createInjector(new ResourceHandlingModul()).getInstance(Fields.class);
			assertEquals("classpath", production.text.toString());
			assertEquals("v1", development.text.toString());

			Files.writeString(file, "v2");
			// Polls up to 100 times 50 ms, about 5 s, because the watcher thread updates the
			// injected buffers in place asynchronously.
			for (int i = 0; i < 100 && !("v2".contentEquals(development.text) && "v2".contentEquals(development.bundle)); i++) {
				Thread.sleep(50);
			}
			assertEquals("v2", development.text.toString());
			assertEquals("v2", development.bundle.toString());
			assertEquals("classpath", production.text.toString());
		} finally {
			// Removes the dev file even on failure, so later runs read the classpath copy.
			Files.delete(file);
		}
	}
}
