/*
 * Report that sums quantity and amount per article from compra_detalle, one row per article,
 * ordered by article.
 */
package jalralio.secomprasr;

import jalralio.sreporteslib.PReporte;

public class PArticulosCom extends PReporte {

    public PArticulosCom() {
        super("Artículos", "SELECT articulo, SUM(cantidad), SUM(importe) FROM compra_detalle"
                + " GROUP BY articulo ORDER BY articulo", "Artículo", "Cantidad", "Importe");
    }
}
