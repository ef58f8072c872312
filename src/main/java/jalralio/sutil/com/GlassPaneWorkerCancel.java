/*
 * Runs a SwingWorker while a tinted glass pane with a message, an icon and a Cancelar button
 * covers the given frame. When the task finishes or is cancelled, done hides that pane.
 */
package jalralio.sutil.com;

import java.awt.*;
import java.awt.event.MouseAdapter;

import javax.swing.*;

/** A worker that covers the frame while it runs. */
public abstract class GlassPaneWorkerCancel extends SwingWorker<Object, Object> {

    private JFrame frame;

    public void execute(Color color, JFrame frame, String mensaje, Icon icono) {
        this.frame = frame;
        JPanel panel = new JPanel() {
            @Override
            protected void paintComponent(Graphics g) {
                g.setColor(color);
                g.fillRect(0, 0, getWidth(), getHeight());
            }
        };
        panel.setOpaque(false);
        panel.add(new JLabel(mensaje, icono, JLabel.CENTER));
        JButton cancelar = new JButton("Cancelar");
        // cancel(true) interrupts the background thread, and done still runs and removes the
        // cover.
        cancelar.addActionListener(e -> cancel(true));
        panel.add(cancelar);
        // An empty listener still makes the pane take mouse events, so clicks do not reach the
        // components underneath.
        panel.addMouseListener(new MouseAdapter() {
        });
        frame.setGlassPane(panel);
        panel.setVisible(true);
        execute();
    }

    @Override
    protected void done() {
        frame.getGlassPane().setVisible(false);
    }
}
