/*
 * Stand-in for the ads/billing SDK, which no registry serves: written from the app's calls in
 * app/premium/PremiumSetup. It answers unpaid and shows no ads.
 */
package jg;

import kotlin.jvm.internal.DefaultConstructorMarker;

import zf.Configuration;

/**
 * Settings of the rating and support dialog, as the app builds them. The stand-in only keeps them.
 */
public final class RateDialogConfiguration {

    private final Configuration.RateDialogType dialogType;
    private final RateHelper.RateMode dialogMode;
    private final Style dialogStyle;
    private final int rateSessionStart;
    private final String supportEmail;
    private final String supportEmailVip;

    private RateDialogConfiguration(Builder builder) {
        this.dialogType = builder.dialogType;
        this.dialogMode = builder.dialogMode;
        this.dialogStyle = builder.dialogStyle;
        this.rateSessionStart = builder.rateSessionStart;
        this.supportEmail = builder.supportEmail;
        this.supportEmailVip = builder.supportEmailVip;
    }

    public static final class Builder {

        private Configuration.RateDialogType dialogType;
        private RateHelper.RateMode dialogMode;
        private Style dialogStyle;
        private int rateSessionStart;
        private String supportEmail;
        private String supportEmailVip;

        /**
         * Kotlin default-argument form: seven values, the mask of those left to their defaults and
         * a marker. The app defaults all seven (mask 127) and sets what it needs afterwards, so
         * the stand-in starts empty.
         */
        public Builder(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6,
                Object arg7, int defaults, DefaultConstructorMarker marker) {
        }

        public Builder dialogType(Configuration.RateDialogType dialogType) {
            this.dialogType = dialogType;
            return this;
        }

        public Builder dialogMode(RateHelper.RateMode dialogMode) {
            this.dialogMode = dialogMode;
            return this;
        }

        public Builder dialogStyle(Style dialogStyle) {
            this.dialogStyle = dialogStyle;
            return this;
        }

        public Builder rateSessionStart(int rateSessionStart) {
            this.rateSessionStart = rateSessionStart;
            return this;
        }

        public Builder supportEmail(String supportEmail) {
            this.supportEmail = supportEmail;
            return this;
        }

        public Builder supportEmailVip(String supportEmailVip) {
            this.supportEmailVip = supportEmailVip;
            return this;
        }

        public RateDialogConfiguration build() {
            return new RateDialogConfiguration(this);
        }
    }

    /** Look of the dialog. */
    public static final class Style {

        private final int buttonColor;

        private Style(int buttonColor) {
            this.buttonColor = buttonColor;
        }

        public static final class Builder {

            private int buttonColor;

            /**
             * Kotlin default-argument form: six values, the mask of the defaulted ones (the app
             * passes 63, all six) and a marker.
             */
            public Builder(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5,
                    Object arg6, int defaults, DefaultConstructorMarker marker) {
            }

            /** The colour resource id of the dialog's buttons. */
            public Builder buttonColor(int buttonColor) {
                this.buttonColor = buttonColor;
                return this;
            }

            public Style build() {
                return new Style(buttonColor);
            }
        }
    }
}
