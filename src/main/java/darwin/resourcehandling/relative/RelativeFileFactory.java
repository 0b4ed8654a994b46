package darwin.resourcehandling.relative;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Implementierung nur als Methodenreferenz gedacht.
 * 
 *
 */
public interface RelativeFileFactory {

	/**
	 * Liest eine Datei relativ zur BundlePrefix.
	 * @param aPath
	 */
	public InputStream readRelative(String  aPath) throws IOException;
	
	/**
	 * new File starting with the BundlePref; does not create existing directorys 
	 * @param aPath
	 */
	public OutputStream writeRelative(String aPath) throws IOException;
	
}
