package darwin.resourcehandling;

import darwin.resourcehandling.relative.RelativeFileFactory;

import java.util.Collection;

/**
 * This Processor will be executed if at least one Resource of the supported type is found in the Bundle.
 * Can be use to bundle resources of the same type, or to resolve dependencies at library level.
 * @see darwin.resourcehandling.cache.ResourceCache
 *
 */
public interface ResourceProcessor {
	
	/**
	 * create new processed ResourceTupels.
	 * @param collection the collection of all supported ResourceTupels
	 * @return the calculated Bundle. has to contain one or more ResourceTuple of the desired type
	 */
	public Collection<ResourceTupel> process(Collection<ResourceTupel> collection,RelativeFileFactory factory);
	
	/**
	 * Supported Java Classes, Empty Array means everything, can be Subclass or Mixed Classes
	 * @return Array of Classes
	 */
	public Class[] supportedResourceTypes();
	
	/**
	 * Supported FileTypes, use "" or null for no Files
	 * @return Array of String
	 */
	public String[] supportedFileExtensions();

}
