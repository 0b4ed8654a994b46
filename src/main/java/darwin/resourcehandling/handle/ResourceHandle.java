package darwin.resourcehandling.handle;

import darwin.resourcehandling.ResourceChangeListener;

import java.io.IOException;
import java.io.InputStream;

/**
 * Filehandle for locating and loading files inside a bundle.
 * 
 */
public interface ResourceHandle {
	
	/**
	 * Returns the name set when creating the handle;
	 */
	public String getName();
	
	/**
	 * get the Stream from file, can be used multiple times as inputstream
	 * @return can return null if not existent
	 * @throws IOException 
	 */
	public InputStream getStream() throws IOException;
		
	/**
	 * Registers a listener that is notified when this resource changes
	 * @param listener
	 */
	public void registerChangeListener(ResourceChangeListener listener);
	
	/**
	 * Resolves a relative Path inside the bundle 
	 * the expected name works like this resolve:("iPhone") + name:("resources/view/menu.xml") = "resources/view/iPhone/menu.xml"
	 * and  resolve:("iPhone") + name:("../other/sub/menu.xml") = "resources/other/sub/iPhone/menu.xml"
	 *   
	 * @return Gibt null zurück wenn nicht vorhanden
	 */
	public ResourceHandle resolve(String aName);

}
