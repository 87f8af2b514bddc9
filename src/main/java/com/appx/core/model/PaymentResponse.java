package com.appx.core.model;

/** The web API's answer to a reported payment: the settled order. */
public class PaymentResponse extends DataResponse<PaymentOrderModel> {
}
