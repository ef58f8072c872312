/*
 * A Swing panel holding two report tabs, a general purchases view and an articles view, that sends
 * print, preview, email, Excel and PDF actions to whichever tab is selected. Each action runs only
 * when the selected tab implements IReporte, and any exception is logged rather than rethrown.
 * Each time the panel is selected, the tabs are rebuilt from the allowed action names, so the
 * names mostrarGeneral and mostrarArticulos decide which tabs appear even though their methods do
 * nothing. The entity manager factory and main frame reach both tabs through
 * initEntityManagerFactory.
 */
package jalralio.secomprasr;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManagerFactory;
import javax.swing.ImageIcon;
import javax.swing.JTabbedPane;

import org.jdesktop.application.Action;

import jalralio.selemento.PanelElement;
import jalralio.seusuario.PUsuarios;
import jalralio.sreporteslib.IReporte;
import jalralio.sutil.com.GlassPaneWorkerCancel;

@SuppressWarnings("serial")
public class PComprasR extends PanelElement {

    //<editor-fold defaultstate="collapsed" desc="Atributos">
    private PArticulosCom pArticulosCom1;
    private PComprasGen pComprasGen1;
    JTabbedPane tpCompras;
    //</editor-fold>

    public PComprasR() {
        initComponents();
    }

    @Action
    public void imprimir() {
        // If no tab is selected or the selected tab is not a report, the action does nothing;
        // report failures are logged at SEVERE only.
        Component c = tpCompras.getSelectedComponent();
        if((c != null) && (c instanceof IReporte)){
            try {
                ((IReporte) c).imprimir(getMainFrame());
            } catch (Exception ex) {
                Logger.getLogger(PComprasR.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    @Action
    public void previa() {
        // The preview is produced inside the worker's doInBackground, and the selected tab is read
        // there rather than when the action fires.
        GlassPaneWorkerCancel pw = new GlassPaneWorkerCancel() {
            @Override
            protected Object doInBackground() throws Exception {
                Component c = tpCompras.getSelectedComponent();
                if((c != null) && (c instanceof IReporte)){
                   try{
                        ((IReporte) c).mostrarEnFrame(PComprasR.this.getMainFrame());
                    }catch(Exception ex){
                        Logger.getLogger(PComprasR.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                return null;
            }
        };
        // The colour has alpha 180 of 255, so the main frame is covered by a partly transparent
        // light grey layer with the message while the preview is generated.
        pw.execute(new Color(235,235,235,180), getMainFrame(), "Generando Reporte...", null);
    }

    @Action
    public void email() {
        Component c = tpCompras.getSelectedComponent();
        if((c != null) && (c instanceof IReporte)){
            // The attachment name is the report's own name with .pdf appended, so a report named
            // Compras is sent as Compras.pdf.
            try {
                ((IReporte) c).enviarPorMail(getMainFrame(), PUsuarios.fEMail, ((IReporte) c).nombreReporte() + ".pdf", "Reporte de Compras");
            } catch (Exception ex) {
                Logger.getLogger(PComprasR.class.getName()).log(Level.SEVERE, null, ex);
            }
        }     
    }

    @Action
    public void excel() {
        Component c = tpCompras.getSelectedComponent();
        if((c != null) && (c instanceof IReporte)){
            try {
                ((IReporte) c).generarExcel(getMainFrame());
            } catch (Exception ex) {
                Logger.getLogger(PComprasR.class.getName()).log(Level.SEVERE, null, ex);
            }
        }     
    }

    @Action
    public void pdf() {
        Component c = tpCompras.getSelectedComponent();
        if((c != null) && (c instanceof IReporte)){
            try {
                ((IReporte) c).generarPdf(getMainFrame());
            } catch (Exception ex) {
                Logger.getLogger(PComprasR.class.getName()).log(Level.SEVERE, null, ex);
            }
        }     
    }

    @Action
    public void mostrarGeneral() {
    }

    @Action
    public void mostrarArticulos() {
    }

    private void tabPermissions(){
        // Clearing first stops repeated selections from adding duplicate tabs; if neither action
        // name is allowed, the pane is left with no tabs.
        tpCompras.removeAll();        
        if (getListaAcciones().contains("mostrarGeneral")){
            tpCompras.addTab("General", new ImageIcon(getClass().getResource("/jalralio/secomprasr/resources/general16.png")), pComprasGen1);
        }
        if (getListaAcciones().contains("mostrarArticulos")){
            tpCompras.addTab("Artículos", new ImageIcon(getClass().getResource("/jalralio/secomprasr/resources/articulo16.png")), pArticulosCom1);
        }
        // Refreshes the tabbed pane after its tabs were removed and re-added.
        tpCompras.updateUI();
    }

    private void initComponents() {

        tpCompras = new JTabbedPane();
        pComprasGen1 = new PComprasGen();
        pArticulosCom1 = new PArticulosCom();

        setOpaque(false);
        setLayout(new BorderLayout());

        tpCompras.setFont(new Font("Lucida Sans", Font.BOLD, 12));
        // Both tabs are added unconditionally here; tabPermissions drops the ones not allowed once
        // the panel is selected.
        tpCompras.addTab("General", new ImageIcon(getClass().getResource("/jalralio/secomprasr/resources/general16.png")), pComprasGen1); // NOI18N
        tpCompras.addTab("Artículos", new ImageIcon(getClass().getResource("/jalralio/secomprasr/resources/articulo16.png")), pArticulosCom1); // NOI18N
        add(tpCompras, BorderLayout.CENTER);
    }

    @Override
    public void onSelected() {
        // Permissions are applied on every selection, not at construction.
        tabPermissions();
    }

    @Override
    public void recuperarFocus() {
    }

    @Override
    public void initEntityManagerFactory(EntityManagerFactory emf) {
        // Both tab panels receive the same factory and the same main frame.
        pComprasGen1.setEmf(emf);
        pArticulosCom1.setEmf(emf);

        pComprasGen1.setFrame(getMainFrame());
        pArticulosCom1.setFrame(getMainFrame());
    }
}
