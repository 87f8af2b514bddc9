package app.listener;

import com.appx.core.model.InstructorDataItem;

import jsontype.GenericTypeRef;

// Captures the generic type InstructorDataItem for JSON parsing.
class InstructorTypeToken extends GenericTypeRef<InstructorDataItem> {
    /**
     * Empty body: the subclass exists only for its generic superclass type.
     */
    public InstructorTypeToken() {
    }
}
