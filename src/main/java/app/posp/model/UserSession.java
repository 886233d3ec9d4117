/*
 * Holds an app name, login ID, CRO ID, POSP code and contact number, readable from JSON through
 * Gson and kept as one process-wide instance in a static field. SessionHolder.obtain returns that
 * instance and creates an empty one on first use. store and setInstance replace the instance,
 * while peek and getInstance read it without creating one. Gson skips static fields by default, so
 * the shared instance and the holder never appear in a session's JSON.
 */
package app.posp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class UserSession {
    @Expose
    @SerializedName("AppName")
    private String appName = "";

    @Expose
    @SerializedName("LoginID")
    private String loginId = "";

    /**
     * Defaults to "0" while the other fields default to "", so a fresh session reports CRO ID "0".
     */
    @Expose
    @SerializedName("CROID")
    private String croId = "0";

    @Expose
    @SerializedName("POSPCode")
    private String pospCode = "";

    @Expose
    @SerializedName("ContactNo")
    private String contactNo = "";

    public static final SessionHolder holder = new SessionHolder();

    /** Lazily creates and keeps the shared UserSession. */
    public static final class SessionHolder {
        private SessionHolder() {
        }

        /**
         * May return null, either before the first obtain or after null has been stored.
         */
        public final UserSession peek() {
            return getInstance();
        }

        /**
         * Synchronized on the holder, so two threads calling obtain at once create only one
         * session. After store(null), the next call builds a fresh session with croId "0" and
         * empty strings.
         */
        public final synchronized UserSession obtain() {
            if (peek() == null) {
                store(new UserSession());
            }
            UserSession s = peek();
            return s;
        }

        /**
         * Replaces the shared session outright; the previous one is neither copied nor merged.
         */
        public final void store(UserSession session) {
            setInstance(session);
        }
    }

    /**
     * The holder and the static accessors all read and write this one field.
     */
    private static UserSession instance;

    public static final UserSession getInstance() {
        return UserSession.instance;
    }

    public static final void setInstance(UserSession userSession) {
        UserSession.instance = userSession;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final String getCroId() {
        return this.croId;
    }

    public final String getContactNo() {
        return this.contactNo;
    }

    public final String getLoginId() {
        return this.loginId;
    }

    public final String getPospCode() {
        return this.pospCode;
    }


    public final void setAppName(String str) {
        this.appName = str;
    }

    public final void setCroId(String str) {
        this.croId = str;
    }


    public final void setContactNo(String str) {
        this.contactNo = str;
    }


    public final void setLoginId(String str) {
        this.loginId = str;
    }

    public final void setPospCode(String str) {
        this.pospCode = str;
    }

}
