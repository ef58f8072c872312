/*
 * Registers an OSGi service that holds a panel class and builds one instance on the first
 * getElement call, then returns that same instance.
 */
package jalralio.selemento;

import org.osgi.framework.BundleContext;

/** Service that creates its panel when first asked. */
public class LazyElement {

    private Class<? extends PanelElement> clase;
    private PanelElement element;

    public static void registerService(BundleContext context, Class<? extends PanelElement> clase) {
        LazyElement lazy = new LazyElement();
        lazy.clase = clase;
        context.registerService(LazyElement.class, lazy, null);
    }

    public PanelElement getElement() throws Exception {
        if (element == null) {
            // Needs a public no-argument constructor; if it throws, element stays null and the
            // next call tries again.
            element = clase.newInstance();
        }
        return element;
    }
}
