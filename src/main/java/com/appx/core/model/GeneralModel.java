package com.appx.core.model;

/** The user's profile details. */
public class GeneralModel {
}
