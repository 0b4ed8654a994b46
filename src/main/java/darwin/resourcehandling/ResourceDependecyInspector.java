package darwin.resourcehandling;

import darwin.resourcehandling.handle.ClasspathFileHandler;

import java.nio.file.Path;

/**
 * Creates dependencies from the content from a file.
 *
 * 
 */
public abstract class ResourceDependecyInspector <T>{
	private final Class<T> t; 
	
	/**
	 * Subclasses fix the handled resource type here; getType returns it unchanged.
	 */
	protected ResourceDependecyInspector(Class<T> t) {
		this.t = t;
	}

	public Class<T> getType(){
		return t;
	}
	
	public abstract Iterable<Path> getDependencys(ClasspathFileHandler file);

}
