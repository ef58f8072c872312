/*
 * Base for panels the host shows: it keeps the host frame and a list of allowed action names, and
 * leaves selection, focus and persistence setup to subclasses.
 */
package jalralio.selemento;

import java.util.*;

import javax.persistence.EntityManagerFactory;
import javax.swing.*;

/** A panel that the main program shows. */
public abstract class PanelElement extends JPanel {

    private JFrame mainFrame;
    private final List<String> listaAcciones = new ArrayList<>();

    public JFrame getMainFrame() {
        return mainFrame;
    }

    public void setMainFrame(JFrame mainFrame) {
        this.mainFrame = mainFrame;
    }

    /**
     * Returns the list itself, so callers add and remove names in place.
     */
    public List<String> getListaAcciones() {
        return listaAcciones;
    }

    public abstract void onSelected();

    public abstract void recuperarFocus();

    public abstract void initEntityManagerFactory(EntityManagerFactory emf);
}
