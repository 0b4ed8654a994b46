package darwin.resourcehandling;

import darwin.resourcehandling.handle.ResourceHandle;

/**
 * A resource together with the handle it was created from.
 */
public record ResourceTupel(ResourceHandle handle, Object resource) {
}
