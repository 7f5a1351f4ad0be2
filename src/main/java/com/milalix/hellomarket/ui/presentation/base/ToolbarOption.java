/*
 * Immutable set of toolbar display flags plus a title, created only through its Builder. The
 * static factories cover common combinations and turn a string resource id into the title text
 * through the application instance. The base screens' toolbar setup reads these flags.
 */
package com.milalix.hellomarket.ui.presentation.base;

import com.milalix.hellomarket.HelloMarketApplication;

public class ToolbarOption {

    private boolean mShowing;
    private boolean mShowLogo;
    private boolean mShowTitle;
    private boolean mTitleAlignCenter;
    private boolean mShowCloseBtn;
    private boolean mShowIcon;

    private String mTitle;

    /**
     * Every builder field is copied, so changing the builder afterwards does not change an option
     * that was already built.
     */
    private ToolbarOption(Builder builder) {

        this.mShowing            = builder.mShowing;
        this.mShowLogo           = builder.mShowLogo;
        this.mShowTitle          = builder.mShowTitle;
        this.mTitleAlignCenter   = builder.mTitleAlignCenter;
        this.mTitle              = builder.mTitle;
        this.mShowCloseBtn       = builder.mShowCloseBtn;
        this.mShowIcon           = builder.mShowIcon;

    }

    public boolean isShowing() {
        return mShowing;
    }

    public boolean isShowLogo() {
        return mShowLogo;
    }

    public boolean isShowTitle() {
        return mShowTitle;
    }

    public boolean isShowCloseButton() { return this.mShowCloseBtn; }
    public boolean isShowIcon() { return this.mShowIcon; }

    public String getTitle() {
        return mTitle;
    }

    public static ToolbarOption getDefaultToolbarOption() {

        return getDefaultToolbarOption(0);
    }

    public static ToolbarOption getDefaultToolbarOption(int titleId) {

        // An id of 0 or less leaves the title as an empty string without a resource lookup;
        // getDefaultToolbarOption() passes 0 and gets a shown toolbar, title enabled, title "".
        String title = "";
        if (titleId > 0) {
            title = HelloMarketApplication.getInstance().getString(titleId);
        }

        return new Builder()
                .setShowing(true)
                .setShowTitle(true)
                .setTitle(title)
                .build();
    }

    /**
     * Unlike the int overload, this never calls setTitle, so getTitle returns null.
     */
    public static ToolbarOption getDefaultToolbarOptionWithCloseButton() {

        return new Builder()
                .setShowing(true)
                .setShowTitle(true)
                .setCloseButton()
                .build();
    }
    public static ToolbarOption getDefaultToolbarOptionWithCloseButton(int titleId) {

        String title = "";
        if (titleId > 0) {
            title = HelloMarketApplication.getInstance().getString(titleId);
        }

        return new Builder()
                .setShowing(true)
                .setShowTitle(true)
                .setTitle(title)
                .setCloseButton()
                .build();
    }

    /**
     * Same as getDefaultToolbarOption(titleId), with center alignment also set.
     */
    public static ToolbarOption getCenterTitle(int titleId) {

        String title = "";
        if (titleId > 0) {
            title = HelloMarketApplication.getInstance().getString(titleId);
        }

        return new Builder()
                .setShowing(true)
                .setShowTitle(true)
                .setTitleAlignCenter(true)
                .setTitle(title)
                .build();
    }


    /**
     * Unset flags stay false except mShowIcon, and mTitle stays null until setTitle is called.
     */
    public static class Builder {

        private boolean mShowing;
        private boolean mShowLogo;
        private boolean mShowTitle;
        private boolean mTitleAlignCenter;
        private boolean mShowCloseBtn;
        private boolean mShowIcon;

        private String mTitle;

        public Builder(){
            // The Builder has no setter for this flag or for mShowLogo, so every built option
            // reports isShowIcon true and isShowLogo false.
            this.mShowIcon = true;  //default true
        }

        public Builder setShowing(boolean isShow) {
            this.mShowing = isShow;
            return this;
        }

        public Builder setShowTitle(boolean isShow) {
            this.mShowTitle = isShow;
            return this;
        }

        public Builder setTitleAlignCenter(boolean isAlignCenter) {
            this.mTitleAlignCenter = isAlignCenter;
            return this;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setCloseButton() {
            this.mShowCloseBtn = true;
            return this;
        }

        /**
         * Can be called more than once; each call returns a new option holding the builder's
         * current values.
         */
        public ToolbarOption build() {
            return new ToolbarOption(this);
        }


    }


}
