package app.listener;

import com.appx.core.model.InstructorDataItem;

import com.google.gson.reflect.TypeToken;

// Captures the generic type InstructorDataItem for JSON parsing.
class InstructorTypeToken extends TypeToken<InstructorDataItem> {
    /**
     * Empty body: the subclass exists only for its generic superclass type.
     */
    public InstructorTypeToken() {
    }
}
