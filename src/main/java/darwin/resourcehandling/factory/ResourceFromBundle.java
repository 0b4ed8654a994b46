package darwin.resourcehandling.factory;

import darwin.resourcehandling.handle.ResourceBundle;
import darwin.resourcehandling.handle.ResourceHandle;

import java.io.IOException;

/**
 * Implement to create resources from the file bundles some resources as you need;
 * 
 * @param <T> Type of the Resource to create resources are final on the variable
 */
public interface ResourceFromBundle<T> {

	/**
	 * Creates a Resource
	 * @param bundle the bundle of files
	 * @return the Resource of type T
	 * @throws IOException readerfailures
	 */ 
	public T create(final ResourceBundle bundle) throws IOException;
	
	/**
	 * Will be called to update the resource if one file has changed some stuff can not be reassigned
	 * @param bundle the updated file bundle
	 * @param toWatch the changed handle
	 * @param toUpdate the resource to update
	 */
	public void update(ResourceBundle bundle, ResourceHandle toWatch, T toUpdate);
	
	/**
	 * A fallback resource to create if the Factory fails
	 * @return a fallback Object; not null!
	 */
	public T getFallBack();
}
