package darwin.resourcehandling.dependencies.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Finds every file with the corresponding prefix and endings to Inject a ResourceBundle can be used with more than one String parameter
 *  
 */
@Target ({ElementType.FIELD}) 
@Retention (RetentionPolicy.RUNTIME)
public @interface InjectBundle {
	
	/**
	 * Possible file Endings
	 */
	String[] files();
	
	/**
	 * Resource Folder path
	 */
	String prefix() default "resources/";

	/**
	 * Key value Pairs, mark for example a resource as "Unique"
	 * @return an even number of parameter
	 */
	String[] options() default {};
	
}
