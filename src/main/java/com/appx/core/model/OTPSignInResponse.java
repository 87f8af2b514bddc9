package com.appx.core.model;

/** The answer of a sign-in, OTP, password or profile call: its status, message and the user's details. */
public class OTPSignInResponse extends DataResponse<GeneralModel> {
    public OTPSignInResponse(int status, String message, GeneralModel data) {
        super(status, message, data);
    }
}
