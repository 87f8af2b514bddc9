package com.appx.core.model;

/** An answer option of a test question; selected when the user chose it. */
public class TestOptionModel {
    private String option;
    private boolean selected;

    public String getOption() {
        return option;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
