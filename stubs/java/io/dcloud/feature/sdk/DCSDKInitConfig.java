/* Stand-in for the DCloud uni-app mini-program SDK (io.dcloud, shipped only as local AARs, not served by any registry): DCSDKInitConfig. */
package io.dcloud.feature.sdk;

/**
 * Start-up options of the mini-program host.
 */
public class DCSDKInitConfig {

    private final boolean capsule;
    private final boolean enableBackground;

    private DCSDKInitConfig(Builder builder) {
        this.capsule = builder.capsule;
        this.enableBackground = builder.enableBackground;
    }

    /** Whether the mini program shows the capsule (menu/close) button. */
    public boolean isCapsule() {
        return capsule;
    }

    /** Whether a mini program keeps running in the background after it is closed. */
    public boolean isEnableBackground() {
        return enableBackground;
    }

    @Override
    public String toString() {
        return "DCSDKInitConfig{capsule=" + capsule + ", enableBackground=" + enableBackground + "}";
    }

    public static class Builder {
        private boolean capsule = true;
        private boolean enableBackground = false;

        public Builder setCapsule(boolean capsule) {
            this.capsule = capsule;
            return this;
        }

        public Builder setEnableBackground(boolean enableBackground) {
            this.enableBackground = enableBackground;
            return this;
        }

        public DCSDKInitConfig build() {
            return new DCSDKInitConfig(this);
        }
    }
}
