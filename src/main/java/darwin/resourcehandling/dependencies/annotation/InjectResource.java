package darwin.resourcehandling.dependencies.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Injects Resources, can be combined with Unique and more than one String param
 * 
 */
@Target ({ElementType.FIELD}) 
@Retention (RetentionPolicy.RUNTIME)
public @interface InjectResource {
	
	/**
	 * Path and FileName
	 */
	String file();

	/**
	 * Key value Pairs, mark for example a resource as "Unique"
	 * @return an even number of parameter
	 */
	String[] options() default {};

}
