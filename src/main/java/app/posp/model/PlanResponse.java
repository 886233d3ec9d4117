package app.posp.model;

/**
 * Holder of the offer plans kept by the launcher screen; only the row type is named so far.
 */
public final class PlanResponse {

    public static final class PlanItem {
    }
}
