/*
 * Report that lists each purchase with its number, date, supplier and total, ordered by number.
 */
package jalralio.secomprasr;

import jalralio.sreporteslib.PReporte;

public class PComprasGen extends PReporte {

    public PComprasGen() {
        super("Compras", "SELECT numero, fecha, proveedor, total FROM compra ORDER BY numero",
                "Número", "Fecha", "Proveedor", "Total");
    }
}
