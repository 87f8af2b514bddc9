package com.appx.core.model;

/** An instructor as the web API sends it. */
public class InstructorDataItem {
}
