package com.appx.core.model;

/** A course the user bought; PurchasedCourseItemBinding binds it. */
public class PurchasedCourseModel {
}
