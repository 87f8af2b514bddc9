package com.appx.core.model;

/** The item being paid for: what the payment sheet charges when a payment starts. */
public class CustomOrderModel {
    private final int itemId;
    private final int itemType;
    private String price;
    private final String studyMaterialSelected;
    private final String bookSelected;
    private final String itemName;
    /** The model of the item bought, such as its CourseModel. */
    private Object item;

    /** The second argument is not read by the app (the callers pass "0"). */
    public CustomOrderModel(int itemId, String unused, int itemType, String price, String studyMaterialSelected,
            String bookSelected, String itemName) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.price = price;
        this.studyMaterialSelected = studyMaterialSelected;
        this.bookSelected = bookSelected;
        this.itemName = itemName;
    }

    public int getItemId() {
        return itemId;
    }

    public int getItemType() {
        return itemType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /** "1" when the study material is bought with the item. */
    public String isStudyMaterialSelected() {
        return studyMaterialSelected;
    }

    /** "1" when the book is bought with the item. */
    public String isBookSelected() {
        return bookSelected;
    }

    public String getItemName() {
        return itemName;
    }

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }
}
