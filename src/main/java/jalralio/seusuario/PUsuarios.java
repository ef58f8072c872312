/*
 * Holds a single public, static and mutable e-mail string.
 */
package jalralio.seusuario;

public class PUsuarios {

    public static String fEMail;
}
