package darwin.resourcehandling.watchservice;

import java.nio.file.WatchEvent;

/**
 * Wird über Änderungen an einer Datei benachrichtigt
 */
public interface FileChangeListener<E>{

	/**
	 * Datei UPDATE, CREATE, DELETE
	 */
	public void fileChanged(WatchEvent.Kind<E> aKind);
	
}
