/*
 * Supplies wall-clock time in milliseconds through one shared instance, which is created the first
 * time it is requested.
 */
package app.clock;

public class SystemClock implements Clock {

    private static SystemClock sInstance = null;

    private SystemClock() {
    }

    public static SystemClock getInstance() {
        if (sInstance == null) {
            sInstance = new SystemClock();
        }
        return sInstance;
    }

    @Override
    public long getCurrentTime() {
        return java.lang.System.currentTimeMillis();
    }
}
