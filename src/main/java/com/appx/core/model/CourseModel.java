package com.appx.core.model;

import java.util.List;

/** A course on sale. */
public class CourseModel {
    private String id;
    private String courseName;
    private String courseThumbnail;
    private String test_series_id;
    /** The price in rupees, or "EMI - " followed by the instalment amount in paise. */
    private String price;
    private String priceKicker;
    private String isPaid;
    /** "1" when the user's Aadhaar must be verified before buying. */
    private String isAadharMandatory;
    private List<CoursePricingPlansModel> pricingPlans;
    private List<CourseUpSellModel> upSellModelList;
    private CourseStudyMaterialModel studyMaterial;
    /** "1" when the study material is always bought with the course, "0" when it is offered. */
    private String studyMaterialCompulsory;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getTest_series_id() {
        return test_series_id;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getIsAadharMandatory() {
        return isAadharMandatory;
    }

    public List<CoursePricingPlansModel> getPricingPlans() {
        return pricingPlans;
    }

    public List<CourseUpSellModel> getUpSellModelList() {
        return upSellModelList;
    }

    public CourseStudyMaterialModel getStudyMaterial() {
        return studyMaterial;
    }

    public String getStudyMaterialCompulsory() {
        return studyMaterialCompulsory;
    }
}
