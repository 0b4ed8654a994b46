package darwin.resourcehandling.watchservice;

import static java.nio.file.StandardWatchEventKinds.*;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches files with a WatchService on a daemon thread, started on the first registration.
 */
public class FileWatcher {
	private final Map<Path, List<FileChangeListener<Path>>> listeners = new ConcurrentHashMap<>();
	private WatchService service;

	/**
	 * The listener is notified when the file is created, modified or deleted; its folder must exist.
	 */
	public synchronized void register(Path file, FileChangeListener<Path> listener) {
		Path abs = file.toAbsolutePath();
		try {
			if (service == null) {
				service = FileSystems.getDefault().newWatchService();
				Thread t = new Thread(this::run, "FileWatcher");
				t.setDaemon(true);
				t.start();
			}
			abs.getParent().register(service, ENTRY_CREATE, ENTRY_MODIFY, ENTRY_DELETE);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		listeners.computeIfAbsent(abs, k -> new CopyOnWriteArrayList<>()).add(listener);
	}

	@SuppressWarnings("unchecked")
	private void run() {
		try {
			while (true) {
				WatchKey key = service.take();
				for (WatchEvent<?> e : key.pollEvents()) {
					if (e.kind() != OVERFLOW) {
						Path file = ((Path) key.watchable()).resolve((Path) e.context());
						for (FileChangeListener<Path> l : listeners.getOrDefault(file, List.of())) {
							l.fileChanged((WatchEvent.Kind<Path>) e.kind());
						}
					}
				}
				key.reset();
			}
		} catch (InterruptedException e) {
			// the daemon ends with the program
		}
	}
}
