/*
 * A named file handle that reads the dev-folder copy when one is present and otherwise the
 * classpath resource. It gets change events only for the dev-folder copy.
 */
package darwin.resourcehandling.handle;

import darwin.resourcehandling.ResourceChangeListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Reads a file from the dev folder of its FileHandleCache where it is there, else from the classpath.
 */
public class ClasspathFileHandler implements ResourceHandle {
	private final FileHandleCache cache;
	private final String name;

	ClasspathFileHandler(FileHandleCache cache, String name) {
		this.cache = cache;
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public InputStream getStream() throws IOException {
		Path file = devFile();
		if (file != null && Files.isRegularFile(file)) {
			return Files.newInputStream(file);
		}
		// getResourceAsStream gives null for a missing resource, so callers must check for null.
		return ClasspathFileHandler.class.getClassLoader().getResourceAsStream(name);
	}

	@Override
	public void registerChangeListener(ResourceChangeListener listener) {
		Path file = devFile();
		// Without a watcher, a dev folder or an existing parent directory this does nothing, so
		// classpath-only files are never reported.
		if (cache.watcher != null && file != null && Files.isDirectory(file.getParent())) {
			cache.watcher.register(file, kind -> listener.resourceChanged(this));
		}
	}

	@Override
	public ResourceHandle resolve(String aName) {
		// Inserts the variant as a folder before the file name: "resources/text.txt" with "iPhone"
		// gives "resources/iPhone/text.txt", and a name without '/' gives "iPhone/text.txt".
		// Returns null when neither source has the file.
		int i = name.lastIndexOf('/') + 1;
		ClasspathFileHandler h = cache.get(name.substring(0, i) + aName + '/' + name.substring(i));
		try (InputStream in = h.getStream()) {
			return in == null ? null : h;
		} catch (IOException e) {
			return null;
		}
	}

	private Path devFile() {
		return cache.devFolder == null ? null : cache.devFolder.resolve(name);
	}
}
