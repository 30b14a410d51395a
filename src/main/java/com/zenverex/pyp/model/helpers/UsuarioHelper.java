/*
 * Treats the first stored Usuario row as the current user, loading the whole table to pick it. A
 * login is reported whenever at least one such row exists.
 */
package com.zenverex.pyp.model.helpers;

import com.zenverex.pyp.model.entity.Usuario;

import java.util.List;

public class UsuarioHelper {
    public static Usuario getCurrentUser() {
        List<Usuario> usuarios = Usuario.listAll(Usuario.class);
        if (usuarios.size() > 0) {
            Usuario usuario = usuarios.get(0);
            return usuario;
        } else {
            return null;
        }
    }

    public static boolean isUserLogIn() {
        return getCurrentUser() != null;
    }


}
