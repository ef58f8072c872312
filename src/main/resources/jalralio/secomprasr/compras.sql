CREATE TABLE compra (numero INT PRIMARY KEY, fecha DATE, proveedor VARCHAR(80), total DECIMAL(12,2));
CREATE TABLE compra_detalle (compra INT REFERENCES compra, articulo VARCHAR(80), cantidad INT, importe DECIMAL(12,2));
