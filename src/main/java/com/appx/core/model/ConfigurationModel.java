/*
 * Carries configuration read from the web API. Nearly all flags are kept as raw strings in the
 * nested BasicConfiguration and handed back unchanged by their getters. The one exception is the
 * discount flag, which is only exposed as a boolean through isDiscountEnabled. No field is set
 * here, so any field left unfilled stays null for callers to handle.
 */
package com.appx.core.model;

/** The app's configuration from the web API; its basic part holds the feature switches ("1" = on). */
public class ConfigurationModel {
    /**
     * No constructor or setter fills this, so getBasic returns null unless the object is populated
     * from outside.
     */
    private BasicConfiguration basic;
    private String enableReferEarn;

    public BasicConfiguration getBasic() {
        return basic;
    }

    public String getEnableReferEarn() {
        return enableReferEarn;
    }

    /**
     * Every getter returns the raw string, so callers compare against "1" themselves. Only
     * isDiscountEnabled turns a flag into a boolean.
     */
    public static class BasicConfiguration {
        private String ENABLE_TRENDING;
        private String ENABLE_DOUBTS;
        private String ENABLE_TESTIMONIALS;
        private String ENABLE_CARD_SLIDER;
        private String ENABLE_POPUP;
        private String ENABLE_UPDATE_CHECK;
        private String ENABLE_STRONG_PASSWORD;
        private String ENABLE_DISTRICT;
        private String ENABLE_STATE;
        private String ENABLE_AADHAR;
        private String ENABLE_NEW_UI;
        /**
         * Kept as text like the switches. Parsing it into a number, and handling a null or
         * non-numeric value, is up to the reader.
         */
        private String SLIDER_SCROLL_TIME;
        /**
         * Has no getter of its own and is read only through isDiscountEnabled, so callers cannot
         * see its raw value.
         */
        private String ENABLE_DISCOUNT;
        private String ENABLE_PREMIUM;
        private String ENABLE_DEMO;
        private String ENABLE_COURSE_EXPLORE;
        private String ENABLE_PURCHASE_CHECK;
        private String ENABLE_DYNAMIC_LINK;

        public String getENABLE_TRENDING() {
            return ENABLE_TRENDING;
        }

        public String getENABLE_DOUBTS() {
            return ENABLE_DOUBTS;
        }

        public String getENABLE_TESTIMONIALS() {
            return ENABLE_TESTIMONIALS;
        }

        public String getENABLE_CARD_SLIDER() {
            return ENABLE_CARD_SLIDER;
        }

        public String getENABLE_POPUP() {
            return ENABLE_POPUP;
        }

        public String getENABLE_UPDATE_CHECK() {
            return ENABLE_UPDATE_CHECK;
        }

        public String getENABLE_STRONG_PASSWORD() {
            return ENABLE_STRONG_PASSWORD;
        }

        public String getENABLE_DISTRICT() {
            return ENABLE_DISTRICT;
        }

        public String getENABLE_STATE() {
            return ENABLE_STATE;
        }

        public String getENABLE_AADHAR() {
            return ENABLE_AADHAR;
        }

        public String getENABLE_NEW_UI() {
            return ENABLE_NEW_UI;
        }

        public String getSLIDER_SCROLL_TIME() {
            return SLIDER_SCROLL_TIME;
        }

        public String getENABLE_PREMIUM() {
            return ENABLE_PREMIUM;
        }

        public String getENABLE_DEMO() {
            return ENABLE_DEMO;
        }

        public String getENABLE_COURSE_EXPLORE() {
            return ENABLE_COURSE_EXPLORE;
        }

        public String getENABLE_PURCHASE_CHECK() {
            return ENABLE_PURCHASE_CHECK;
        }

        public String getENABLE_DYNAMIC_LINK() {
            return ENABLE_DYNAMIC_LINK;
        }

        /** Whether payment sheets offer a coupon. */
        public boolean isDiscountEnabled() {
            // Calling equals on the literal tolerates null. Null, "0", "true" and " 1" all give
            // false; only the exact string "1" gives true.
            return "1".equals(ENABLE_DISCOUNT);
        }
    }
}
