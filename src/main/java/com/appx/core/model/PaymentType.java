package com.appx.core.model;

/** The gateway a payment goes through. */
public enum PaymentType {
    RAZORPAY
}
