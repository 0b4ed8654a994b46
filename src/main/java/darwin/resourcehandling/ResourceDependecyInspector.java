/*
 * Base for inspectors that list the paths a classpath file depends on; getType returns the Class
 * given to the constructor.
 */
package darwin.resourcehandling;

import darwin.resourcehandling.handle.ClasspathFileHandler;

import java.nio.file.Path;

/**
 * Creates dependencies from the content from a file.
 *
 * 
 */
public abstract class ResourceDependecyInspector <T>{
	private final Class<T> type; 
	
	protected ResourceDependecyInspector(Class<T> type) {
		this.type = type;
	}

	public Class<T> getType(){
		return type;
	}
	
	public abstract Iterable<Path> getDependencys(ClasspathFileHandler file);

}
