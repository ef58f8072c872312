/*
 * Tests the purchase-report panel end to end. One panel is built once for the class with both tabs
 * allowed, and the tests run in name order because they share it. excelYPdf checks the text of the
 * exported files, and imprimir and previa wait for a print output or a visible window.
 * soloPestanasPermitidas runs last, then removes allowed actions and checks the tabs, and that a
 * PDF export then writes nothing.
 */
package jalralio.secomprasr;

import static org.junit.Assert.*;

import java.awt.*;
import java.io.*;
import java.util.*;

import javax.swing.JFrame;

import org.apache.poi.hssf.extractor.ExcelExtractor;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.*;
import org.junit.runners.MethodSorters;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PComprasRTest {

    static PComprasR panel;
    /**
     * Evaluated when the class loads, before iniciar changes user.home, so it points at the PDF
     * folder in the original home directory.
     */
    static File carpeta = new File(System.getProperty("user.home"), "PDF");

    @BeforeClass
    public static void iniciar() throws Exception {
        // Sends report files into target, so the exports land at target/Compras.pdf and
        // target/Artículos.xls.
        System.setProperty("user.home", "target");
        panel = (PComprasR) EjemploComprasR.iniciar(new JFrame(), "mostrarGeneral", "mostrarArticulos");
    }

    @Test
    public void excelYPdf() throws Exception {
        panel.pdf();
        assertTrue(new PdfTextExtractor(new PdfReader("target/Compras.pdf")).getTextFromPage(1).contains("Maderas Norte"));
        // Index 1 is the Artículos tab, and in "Tornillo\t16" the 16 is the summed quantity for
        // that article.
        panel.tpCompras.setSelectedIndex(1);
        panel.excel();
        InputStream xls = new FileInputStream("target/Artículos.xls");
        assertTrue(new ExcelExtractor(new HSSFWorkbook(xls)).getText().contains("Tornillo\t16"));
    }

    @Test(timeout = 30000)
    public void imprimir() throws Exception {
        long antes = System.currentTimeMillis();
        panel.imprimir();
        // lastModified gives 0 for a missing folder, and then only the timeout ends this loop.
        while (carpeta.lastModified() < antes) {
            Thread.sleep(500);
        }
    }

    @Test(timeout = 30000)
    public void previa() throws Exception {
        panel.previa();
        // The test's own JFrame is never shown, so the first visible window is the preview.
        while (Arrays.stream(Window.getWindows()).noneMatch(Window::isVisible)) {
            Thread.sleep(500);
        }
    }

    @Test
    public void soloPestanasPermitidas() {
        // With only mostrarArticulos left, one tab remains; with no actions there are no tabs, and
        // pdf leaves the deleted file absent.
        panel.getListaAcciones().remove("mostrarGeneral");
        panel.onSelected();
        assertEquals(1, panel.tpCompras.getTabCount());
        assertEquals("Artículos", panel.tpCompras.getTitleAt(0));
        panel.getListaAcciones().clear();
        panel.onSelected();
        assertEquals(0, panel.tpCompras.getTabCount());
        File pdf = new File("target/Compras.pdf");
        pdf.delete();
        panel.pdf();
        assertFalse(pdf.exists());
    }
}
