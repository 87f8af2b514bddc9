package com.appx.core.model;

/** The user's profile details. */
public class GeneralModel {
    private String id;
    private String name;
    private String phone;
    private String email;
    private String username;
    private String password;
}
