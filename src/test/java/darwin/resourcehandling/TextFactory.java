/*
 * A StringBuffer factory for tests that reads the UTF-8 text of one handle or joins a bundle's
 * files in order. On a change it rewrites the same buffer in place, so injected fields see the new
 * text. The nested providers register it under StringBuffer for ResourceInjector.
 */
package darwin.resourcehandling;

import darwin.resourcehandling.factory.ResourceFromBundle;
import darwin.resourcehandling.factory.ResourceFromBundleProvider;
import darwin.resourcehandling.factory.ResourceFromHandle;
import darwin.resourcehandling.factory.ResourceFromHandleProvider;
import darwin.resourcehandling.handle.ResourceBundle;
import darwin.resourcehandling.handle.ResourceHandle;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Test factory: the text of a file, or of a bundle's files in their order.
 */
public class TextFactory implements ResourceFromHandle<StringBuffer>, ResourceFromBundle<StringBuffer> {

	static String read(ResourceHandle handle) throws IOException {
		InputStream in = handle.getStream();
		// A missing file yields a null stream. Turning it into FileNotFoundException lets
		// ResourceFactory choose the fallback.
		if (in == null) {
			throw new FileNotFoundException(handle.getName());
		}
		try (in) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Override
	public StringBuffer create(ResourceHandle handle) throws IOException {
		return new StringBuffer(read(handle));
	}

	@Override
	public StringBuffer create(ResourceBundle bundle) throws IOException {
		StringBuffer text = new StringBuffer();
		for (ResourceHandle h : bundle) {
			text.append(read(h));
		}
		return text;
	}

	@Override
	public void update(ResourceHandle toWatch, StringBuffer toUpdate) {
		try {
			// Replaces the contents instead of making a new buffer, because holders keep the
			// original reference.
			toUpdate.replace(0, toUpdate.length(), read(toWatch));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public void update(ResourceBundle bundle, ResourceHandle toWatch, StringBuffer toUpdate) {
		try {
			// The whole bundle is re-read whichever file changed, since the text is the
			// concatenation of all its files in order.
			toUpdate.replace(0, toUpdate.length(), create(bundle).toString());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public StringBuffer getFallBack() {
		return new StringBuffer("fallback");
	}

	/**
	 * ServiceLoader needs public no-argument constructors for the provider classes. The options
	 * are ignored, and a fresh factory per call still shares cache entries because
	 * MapResourceCache keys by factory class.
	 */
	public static class Handles extends ResourceFromHandleProvider<StringBuffer> {
		public Handles() {
			super(StringBuffer.class);
		}

		@Override
		public ResourceFromHandle<StringBuffer> get(String[] options) {
			return new TextFactory();
		}
	}

	public static class Bundles extends ResourceFromBundleProvider<StringBuffer> {
		public Bundles() {
			super(StringBuffer.class);
		}

		@Override
		public ResourceFromBundle<StringBuffer> get() {
			return new TextFactory();
		}
	}
}
