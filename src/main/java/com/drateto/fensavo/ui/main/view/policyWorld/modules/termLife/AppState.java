package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

/**
 * The product a medical questionnaire is shown for; its type decides which follow-up inputs a
 * chosen option opens.
 */
public class AppState {
    String productType;

    public String getProductType() {
        return productType;
    }
}
