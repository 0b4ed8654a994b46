package darwin.resourcehandling.factory;

/**
 * Provides factories creating resources of type T from handles.
 * 
 * @param <T> Type of the resource to create
 */
public abstract class ResourceFromHandleProvider<T> {
	private final Class<T> type;

	protected ResourceFromHandleProvider(Class<T> aType) {
		type = aType;
	}
	
	/**
	 * Unlike a plain Provider, the factory is built from the given option strings.
	 */
	public abstract ResourceFromHandle<T> get(String [] options);
	
	public Class<T> getType() {
		return type;
	}

}
