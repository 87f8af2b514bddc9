package com.appx.core.model;

/** An order the web API made for a payment: its gateway id, amount in paise and the gateway key. */
public class PaymentOrderModel {
    private String id;
    private long amount;
    private String currency;
    private String key;

    public String getId() {
        return id;
    }

    public long getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getKey() {
        return key;
    }
}
