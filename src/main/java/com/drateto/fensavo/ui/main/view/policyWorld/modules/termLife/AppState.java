package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

/**
 * The proposal's product as the medical step's option listener reads it: its type is the
 * insurer's id of the plan the proposer step loaded (AppViewModel.applicant).
 */
public class AppState {
    private final AppViewModel state;

    AppState(AppViewModel state) {
        this.state = state;
    }

    public String getProductType() {
        return state.applicant.getCompanyId();
    }
}
