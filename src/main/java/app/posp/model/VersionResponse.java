package app.posp.model;

import java.util.List;

public final class VersionResponse {

    /**
     * Unlike the other responses, these fields carry only c_2 and no a_2 annotation.
     */
    public static final class VersionInfo {
        /**
         * A primitive, so a missing key leaves it false rather than null.
         */
        @x4.c_2("Critical")
        private boolean critical;

        @x4.c_2("VersionNo")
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

    /**
     * No default, so getVersions returns null when T0 is absent.
     */
    @x4.c_2("T0")
    private List<VersionInfo> versions;

    public final List<VersionInfo> getVersions() {
        return this.versions;
    }
}
