package com.appx.core.model;

/** An "exam special" offer shown as a card; ExamSpecialItemBinding binds it. */
public class ExamSpecialModel {
}
