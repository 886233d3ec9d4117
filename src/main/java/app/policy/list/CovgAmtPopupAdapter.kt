package app.policy.list

/**
 * The guarded coverage-amount popup lists its amounts as the dialog does: a tap writes the amount
 * into the field and closes the popup, which the hosting MainActivity keeps as its alert dialog;
 * its dismiss listener then frees the popup guard.
 */
typealias CovgAmtPopupAdapter = CovgAmtAdapter
