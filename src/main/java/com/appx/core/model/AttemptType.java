package com.appx.core.model;

/** How the user answered a question of a test. */
public enum AttemptType {
    correct, wrong, unattempted
}
