package darwin.resourcehandling.handle;

import darwin.resourcehandling.watchservice.FileWatcher;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands out one ClasspathFileHandler per file name.
 */
public class FileHandleCache {
	private final Map<String, ClasspathFileHandler> handles = new ConcurrentHashMap<>();
	/**
	 * src/main/resources under the working directory, or null if files are read from the classpath only
	 */
	final Path devFolder;
	/**
	 * watches the files in the dev folder, or null without change notification
	 */
	final FileWatcher watcher;

	private FileHandleCache(boolean devFolder, boolean changeNotification) {
		this.devFolder = devFolder ? Paths.get("src", "main", "resources").toAbsolutePath() : null;
		watcher = changeNotification ? new FileWatcher() : null;
	}

	public static Builder build() {
		return new Builder();
	}

	/**
	 * @return the one handle of the given file name
	 */
	public ClasspathFileHandler get(String name) {
		return handles.computeIfAbsent(name, n -> new ClasspathFileHandler(this, n));
	}

	public static class Builder {
		private boolean changeNotification, devFolder;

		public Builder withChangeNotification(boolean b) {
			changeNotification = b;
			return this;
		}

		public Builder withDevFolder(boolean b) {
			devFolder = b;
			return this;
		}

		public FileHandleCache create() {
			return new FileHandleCache(devFolder, changeNotification);
		}
	}
}
