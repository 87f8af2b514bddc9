package com.appx.core.model;

import java.util.List;

/** The answer of the user-details call. */
public class GeneralResponse extends DataResponse<List<GeneralModel>> {
}
