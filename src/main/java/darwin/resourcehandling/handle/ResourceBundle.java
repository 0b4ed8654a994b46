package darwin.resourcehandling.handle;

import java.util.Iterator;
import java.util.List;

/**
 * The handles of one bundle, in the order of its files.
 */
public record ResourceBundle(List<ResourceHandle> handles) implements Iterable<ResourceHandle> {

	@Override
	public Iterator<ResourceHandle> iterator() {
		return handles.iterator();
	}
}
