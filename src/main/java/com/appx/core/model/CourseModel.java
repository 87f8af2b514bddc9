package com.appx.core.model;

import java.util.List;

/** A course on sale. */
public class CourseModel {
    private String id;
    /** The last day the bought course can be used. */
    private String expiryDate;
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
    private String examCategory;
    /** The price before GST, when the course shows it in place of the price. */
    private String priceWithoutGst;
    private String mrp;
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    /** 1 when the course can be bought in instalments. */
    private int showEmiPay;
    private String small_course_logo;
    /** "0" hides the new-batch tag. */
    private String gifdisplay;
    private String liveClassCount;

    public CourseModel() {
    }

    /** The course of an offline centre, as a course on sale. */
    public CourseModel(OfflineCenterCourseModel course) {
        id = course.getId();
        courseName = course.getCourseName();
        price = course.getPrice();
        isPaid = String.valueOf(course.getIsPaid());
        test_series_id = course.getTestSeriesId();
    }

    /** The bought course as a course: its id, name, thumbnail and test series. */
    public CourseModel(PurchasedCourseModel purchased) {
        id = purchased.getId();
        courseName = purchased.getCourseName();
        courseThumbnail = purchased.getCourseThumbnail();
        test_series_id = purchased.getTestid();
    }

    public String getId() {
        return id;
    }

    public String getExpiryDate() {
        return expiryDate;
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

    public String getExamCategory() {
        return examCategory;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getMrp() {
        return mrp;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public int getShowEmiPay() {
        return showEmiPay;
    }

    public String getSmall_course_logo() {
        return small_course_logo;
    }

    public String getGifdisplay() {
        return gifdisplay;
    }

    public String getLiveClassCount() {
        return liveClassCount;
    }

    @Override
    public String toString() {
        return courseName;
    }
}
