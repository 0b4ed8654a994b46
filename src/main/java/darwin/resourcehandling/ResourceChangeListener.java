package darwin.resourcehandling;

import darwin.resourcehandling.handle.ResourceHandle;

/**
 * Implementing classes can be notified about changes to resources
 *
 */
public interface ResourceChangeListener {
	
	/**
	 * Called when the given resource has changed
	 * @param resource the changed resource
	 */
	public void resourceChanged(ResourceHandle resource);

}
