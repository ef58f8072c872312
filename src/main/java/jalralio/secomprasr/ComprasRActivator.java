/*
 * Registers PComprasR as an OSGi service through LazyElement when the bundle starts; stopping the
 * bundle does no cleanup.
 */
package jalralio.secomprasr;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

import jalralio.selemento.LazyElement;

public class ComprasRActivator implements BundleActivator {

    public void start(BundleContext context) throws Exception {        
        LazyElement.registerService(context, PComprasR.class);
    }

    public void stop(BundleContext context) throws Exception {
    }

}
