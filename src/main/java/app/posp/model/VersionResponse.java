/*
 * Reads the T0 array of a version reply into entries that carry a critical flag and a version
 * number string. versions has no initializer, so getVersions returns null when T0 is absent.
 */
package app.posp.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class VersionResponse {

    /**
     * Unlike the other responses, these fields carry only SerializedName and no a_2 annotation.
     */
    public static final class VersionInfo {
        /**
         * critical is a primitive boolean, so a missing "Critical" key leaves it false.
         * setCritical lets callers override the parsed value.
         */
        @SerializedName("Critical")
        private boolean critical;

        /**
         * The version number stays as text, so ordering or comparing versions is left to the
         * caller.
         */
        @SerializedName("VersionNo")
        private String versionNo;

        public final boolean isCritical() {
            return this.critical;
        }

        public final String getVersionNo() {
            return this.versionNo;
        }

        public final void setCritical(boolean z) {
            this.critical = z;
        }
    }

    @SerializedName("T0")
    private List<VersionInfo> versions;

    public final List<VersionInfo> getVersions() {
        return this.versions;
    }
}
