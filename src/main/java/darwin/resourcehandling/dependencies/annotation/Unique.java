package darwin.resourcehandling.dependencies.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * With this Annotation the Resource will not be part of caching and Loading only one Bundle (last loaded)
 * 
 */
@Target ({ElementType.FIELD}) 
@Retention (RetentionPolicy.RUNTIME)
public @interface Unique {

}
