package com.fensavo.motor;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.EmailSendPopupBinding;
import app.databinding.PolicyDetailsBinding;
import app.databinding.PopupPremiumBreakupBinding;
import com.fensavo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The names the car screens use for their bound views reach the views with those ids. */
@RunWith(RobolectricTestRunner.class)
public class MotorBindingsTest {

    private static <T> T inflate(int layout) {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        return (T) DataBindingUtil.inflate(inflater, layout, null, false);
    }

    /** The member screen's sections and spinners: each toggled or filled by its name is its own view. */
    @Test
    public void memberScreenNamesReachTheirOwnViews() {
        PolicyDetailsBinding b = inflate(R.layout.activity_pro_member_motor);
        View[] views = {b.layoutCpaPolicy, b.layoutCoverQuestions, b.layoutVehicleBody, b.layoutPrevCpa, b.layoutDriverLicense,
                b.spCpaCover, b.spPaCoverTerm, b.spPolicyTerm, b.spVariant, b.tvPrevAddonQuestion};
        int[] ids = {R.id.ll15Lacs, R.id.llBasic, R.id.llManuModel, R.id.llCPA, R.id.llDL,
                R.id.spCPA, R.id.spPACoverTerm, R.id.spPolicyTerm, R.id.spVariant, R.id.tvAddOnCoverNote};
        for (int i = 0; i < ids.length; i++) assertEquals(b.getRoot().getResources().getResourceEntryName(ids[i]), ids[i], views[i].getId());
    }

    /** The mail-sent popup's confirm names (btnOk, okButton, titleText) are its Confirm button. */
    @Test
    public void mailSentPopupConfirmIsTheButton() {
        EmailSendPopupBinding b = inflate(R.layout.popup_email_send);
        for (View confirm : new View[] {b.btnOk, b.okButton, b.titleText}) assertEquals(R.id.btnConfirm, confirm.getId());
    }

    /** The premium breakup's amount field shows an amount with paise as given. */
    @Test
    public void breakupAmountWithPaiseIsShown() {
        PopupPremiumBreakupBinding b = inflate(R.layout.popup_premium_breakup);
        String amount = b.getRoot().getResources().getString(R.string.rs) + " 1234.50";
        b.valueText7.setText(amount);
        assertEquals(amount, b.valueText7.getText().toString());
    }
}
