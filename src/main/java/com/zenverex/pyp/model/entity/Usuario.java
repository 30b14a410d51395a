package com.zenverex.pyp.model.entity;

import com.orm.SugarRecord;

/**
 * SugarRecord row of the logged-in user. UsuarioHelper treats the first row as the current user,
 * so logging in replaces the table and logging out empties it.
 */
public class Usuario extends SugarRecord {

    private String idUsuario;
    private String usuario;
    private String nombre;
    private String tipoUsuario;
    private String codigoProvincia;

    public Usuario() {
    }

    public Usuario(String idUsuario, String usuario, String nombre, String tipoUsuario, String codigoProvincia) {
        this.idUsuario = idUsuario;
        this.usuario = usuario;
        this.nombre = nombre;
        this.tipoUsuario = tipoUsuario;
        this.codigoProvincia = codigoProvincia;
    }

    public String getIdUsuario() {
        return idUsuario;
    }

    public String getNombre() {
        return nombre;
    }
}
