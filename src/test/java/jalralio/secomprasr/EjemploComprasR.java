/*
 * Starts an embedded Felix framework, runs the purchase-report activator against it and fetches
 * the panel it registers as a LazyElement. iniciar then gives the panel its frame, its allowed
 * actions and the "compras" persistence unit before calling onSelected. startup shows that panel
 * under a toolbar of its actions, and the tests call iniciar directly.
 */
package jalralio.secomprasr;

import java.awt.*;
import java.util.Arrays;

import javax.persistence.Persistence;
import javax.swing.*;

import org.apache.felix.framework.Felix;
import org.jdesktop.application.SingleFrameApplication;
import org.osgi.framework.BundleContext;

import jalralio.selemento.*;

/** Stand-in for the main program: the bundle in Felix, over H2. */
public class EjemploComprasR extends SingleFrameApplication {

    public static PanelElement iniciar(JFrame frame, String... acciones) throws Exception {
        Felix felix = new Felix(null);
        felix.start();
        BundleContext context = felix.getBundleContext();
        // The activator is called directly with the framework's own context, so no bundle jar is
        // installed.
        new ComprasRActivator().start(context);
        PanelElement panel = context.getService(context.getServiceReference(LazyElement.class)).getElement();
        panel.setMainFrame(frame);
        panel.getListaAcciones().addAll(Arrays.asList(acciones));
        // Actions and the factory are set before onSelected, the same order the tests rely on.
        panel.initEntityManagerFactory(Persistence.createEntityManagerFactory("compras"));
        panel.onSelected();
        return panel;
    }

    @Override
    protected void startup() {
        try {
            PanelElement panel = iniciar(getMainFrame(), "mostrarGeneral", "mostrarArticulos");
            JToolBar barra = new JToolBar();
            for (String accion : "imprimir previa pdf excel email".split(" ")) {
                // Each name must match an action defined on the panel's class, which is looked up
                // through the application framework's ActionMap.
                barra.add(getContext().getActionMap(panel).get(accion));
            }
            getMainFrame().add(barra, BorderLayout.NORTH);
            panel.setPreferredSize(new Dimension(700, 450));
            show(panel);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void main(String[] args) {
        launch(EjemploComprasR.class, args);
    }
}
