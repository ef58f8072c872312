INSERT INTO compra VALUES (1,'2026-03-02','Ferreteria Sur',150),(2,'2026-03-09','Maderas Norte',90);
INSERT INTO compra_detalle VALUES (1,'Tornillo',10,50),(1,'Clavo',40,100),(2,'Tornillo',6,30),(2,'Tabla',3,60);
