/*
 * Runs a native SQL query through JPA and lays each result row into a DynamicReports table, titled
 * with the report name and with one column per given title. Every output method rebuilds the
 * report and reruns the query, so setEmf must have been called first. PDF and Excel files go to
 * the folder in user.home, named after the report.
 */
package jalralio.sreporteslib;

import static net.sf.dynamicreports.report.builder.DynamicReports.*;

import javax.persistence.*;
import javax.swing.*;

import net.sf.dynamicreports.jasper.builder.JasperReportBuilder;
import net.sf.dynamicreports.report.datasource.DRDataSource;

/** A report tab over a native SQL query. */
public class PReporte extends JPanel implements IReporte {

    private final String nombre;
    private final String sql;
    private final String[] titulos;
    private EntityManagerFactory emf;
    private JFrame frame;

    public PReporte(String nombre, String sql, String... titulos) {
        this.nombre = nombre;
        this.sql = sql;
        this.titulos = titulos;
    }

    public void setEmf(EntityManagerFactory emf) {
        this.emf = emf;
    }

    public void setFrame(JFrame frame) {
        this.frame = frame;
    }

    private JasperReportBuilder reporte() {
        // The data source fields are the column titles, so query columns map by position to the
        // titles, and the query must return as many columns as there are titles.
        DRDataSource ds = new DRDataSource(titulos);
        JasperReportBuilder r = report().title(cmp.text(nombre)).setDataSource(ds);
        for (String titulo : titulos) {
            r.columns(col.column(titulo, titulo, Object.class));
        }
        EntityManager em = emf.createEntityManager();
        try {
            for (Object fila : em.createNativeQuery(sql).getResultList()) {
                // JPA returns rows with several select items as Object[], but a query with a
                // single select item returns plain values, so this cast needs at least two
                // columns.
                ds.add((Object[]) fila);
            }
        } finally {
            // Closing in finally releases the entity manager even when the query fails.
            em.close();
        }
        return r;
    }

    private String archivo(String extension) {
        // For example, with user.home set to "target" and the name "Compras", the PDF path is
        // target/Compras.pdf.
        return System.getProperty("user.home") + "/" + nombre + extension;
    }

    public String nombreReporte() {
        return nombre;
    }

    public void imprimir(JFrame frame) throws Exception {
        reporte().print(false);
    }

    public void mostrarEnFrame(JFrame frame) throws Exception {
        reporte().show(false);
    }

    public void generarPdf(JFrame frame) throws Exception {
        reporte().toPdf(export.pdfExporter(archivo(".pdf")));
    }

    public void generarExcel(JFrame frame) throws Exception {
        reporte().toXls(export.xlsExporter(archivo(".xls")));
    }

    public void enviarPorMail(JFrame frame, String para, String archivo, String asunto) throws Exception {
        throw new UnsupportedOperationException("email");
    }
}
