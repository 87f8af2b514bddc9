/*
 * Holds one store product, or an order of it. The offered colours and sizes come as lists that can
 * only be read, while the colour and size picked for an order are single strings that setters fill
 * in. Being Serializable, it can travel whole in an Intent or Bundle extra.
 */
package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

/** A product of the store (a book or kit), or an order of one with the colour and size chosen. */
public class ProductDataItem implements Serializable {
    private String id;
    private String name;
    private String price;
    private String installmentAmount;
    private String status;
    /**
     * Choices shown to the buyer; no setter exists, unlike the chosen colors value below.
     */
    private List<String> colorOptions;
    private List<String> sizeOptions;
    /**
     * The colour picked for an order, kept apart from colorOptions and set through setColors.
     */
    private String colors;
    private String sizes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public void setInstallmentAmount(String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<String> getColorOptions() {
        return colorOptions;
    }

    public List<String> getSizeOptions() {
        return sizeOptions;
    }

    public String getColors() {
        return colors;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public String getSizes() {
        return sizes;
    }

    public void setSizes(String sizes) {
        this.sizes = sizes;
    }
}
