/*
 * For each type Guice encounters, registers the member injectors the ResourceInjector returns for
 * its raw class, so they run after Guice injects each instance.
 */
package darwin.resourcehandling.dependencies;

import com.google.inject.Inject;
import com.google.inject.MembersInjector;
import com.google.inject.TypeLiteral;
import com.google.inject.spi.TypeEncounter;
import com.google.inject.spi.TypeListener;

public class ResourceTypeListener implements TypeListener{
	private final ResourceInjector injector;
	
	@Inject
	public ResourceTypeListener(ResourceInjector injector){
		this.injector=injector;
	}

	@Override
	public <I> void hear(TypeLiteral<I> aTypeLiteral,TypeEncounter<I> aTypeEncounter){
		// An empty result registers nothing.
		for(MembersInjector m :  injector.retriveMemberInjectors(aTypeLiteral.getRawType())){
			aTypeEncounter.register(m);
		}
	}

}
