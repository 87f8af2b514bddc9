package com.appx.core.model;

/** The answer of the name update: the updated user and the server's message. */
public class UpdateNameResponse extends DataResponse<GeneralModel> {
}
