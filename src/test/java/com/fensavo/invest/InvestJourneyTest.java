/*
 * Drives one whole savings-plan sale through the real screens under Robolectric, with Host
 * supplying taps, waits and server access and InvestFlow the shared form-filling moves. Each
 * screen is taken from the one before by Host.next or tapNext, so the steps must run in this
 * order. Once the Dashboard returns, the test reads the last rows of the server's invest_quotes
 * and invest_mails tables to check what each step saved.
 */
package com.fensavo.invest;

import static com.fensavo.Host.type;
import static com.fensavo.invest.InvestFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.drateto.fensavo.ui.main.view.dashboard.Dashboard;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.investment.*;
import com.fensavo.Host;
import com.fensavo.R;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the login screen and the Dashboard's menu, a yearly amount quoted for an
 * investor and his wife as the insured, the plans listed and two of them compared, one bought,
 * every proposal step filled and saved on screen, the payout declared and the mail-sent message,
 * naming the client, closed back to the Dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestJourneyTest {

    @Test
    public void quoteToMailSent() throws Exception {
        // A fresh agent is made for this test and its UserName is used to log in; the Dashboard's
        // "Savings Plans" entry must open the quote form.
        Activity step1 = Host.openModule(Host.logIn(Host.agent("POSP10004", "IV", "7").get("UserName").getAsString()), "Savings Plans");
        Host.idle(1000);
        assertTrue(step1 instanceof InvestStep1Activity);

        fillQuote(step1, "06/15/1985", "10/01/1988", "5 - 10 Lacs", "1,00,000", "15 Years");
        Activity plans = tapNext(step1, R.id.llCheckRate);
        // 1,00,000 a year for 5 years, grown at each plan's rate to the end of 15 years.
        String list = texts(plans);
        // Host.texts joins the screen's texts with " | ", so each check also fixes the order of a
        // row's fields.
        assertTrue(list, list.contains("Assured Savings Plan | 15 Yrs | 2 Days | ₹ 10,05,764"));
        assertTrue(list, list.contains("Wealth Builder Plan | 15 Yrs | 3 Days | ₹ 12,10,445"));
        assertTrue(list, list.contains("₹ 104,500")); // the yearly premium with 4.5% tax

        androidx.recyclerview.widget.RecyclerView rows = plans.findViewById(R.id.recyclePlanList);
        // Rows 0 and 1 must be the two plans that the compare screen names below.
        assertEquals("Compare", Host.text(rows.getChildAt(0), R.id.cbCompare));
        Host.check(rows.getChildAt(0), R.id.cbCompare, true);
        Host.check(rows.getChildAt(1), R.id.cbCompare, true);
        Activity compare = tapNext(plans, R.id.btnComparePlans);
        assertTrue(texts(compare), texts(compare).contains("Assured Savings Plan | BUY NOW | Child Future Plan | BUY NOW"));
        Host.press(compare, R.id.cvBuy1);
        // Robolectric does not hand a finished screen's result back by itself, so the intent that
        // opened the compare screen and the result set by its first BUY button are given to the
        // plan list by hand.
        Intent chosen = shadowOf(compare).getResultIntent();
        shadowOf(plans).receiveResult(shadowOf(plans).getNextStartedActivityForResult().intent, Activity.RESULT_OK, chosen);
        Host.idle(500);
        suitability("15", "Conservative");
        Activity pro = Host.next(plans, 5000);
        Host.idle(1000);
        // The sum assured of 1,000,000 is ten times the yearly 1,00,000.
        assertTrue(texts(pro), texts(pro).contains("Assured Savings Plan | 15 Year | ₹ 104,500 Yearly | ₹ 1,000,000"));

        // The relation must be picked first: while it rests on Select, the proposer's Next opens
        // nothing.
        select(pro, R.id.spRelationship, "Spouse");
        Activity addr = insured(proposer(pro));
        // The state comes from the Kolkata pin chosen on the quote form.
        assertTrue(texts(addr), texts(addr).contains("West Bengal"));
        Activity habit = address(addr);
        Activity med = noHabits(habit);
        measure(med, "HEIGHT_CMS", "170");
        measure(med, "WEIGHT", "70");
        check(med, R.id.cbNoforAll);
        Activity nom = tapNext(med, R.id.btnNext);
        // An income of 10,00,000 is above the 2,00,000 floor and covers the sum assured at ten
        // times income.
        nominee(nom, "1000000");
        Activity payout = tapNext(nom, R.id.btnNext);
        assertTrue(payout instanceof ProPayoutInvestActivity);

        type(payout, R.id.etAccountHolder, "Arun Sen");
        type(payout, R.id.etAccNum, "30012345678");
        type(payout, R.id.etIFSCCode, "SBIN0000001");
        type(payout, R.id.etMICRCode, "700002002");
        type(payout, R.id.etBankName, "State Bank");
        // Both Next and then Proceed are needed before the mail-sent dialog shows.
        Host.press(payout, R.id.btnNext);
        Host.idle(1000);
        Host.press(payout, R.id.btnProceed);
        Host.idle(1000);
        assertEquals("The proposal and payment link have been sent to | Arun Sen | Confirm", dialogText());
        Host.press(topDialog(), R.id.btnConfirm);
        assertTrue(Host.next(payout, 3000) instanceof Dashboard);

        // Each step was kept on the quote; the mail carries the premium and the payment page.
        JsonObject quote = lastQuote();
        assertEquals("501", field(quote, null, "PlanID"));
        assertEquals("ABCPS1234K", field(quote, "Proposer", "Pan"));
        assertEquals("Mita", field(quote, "Insured", "Fname"));
        assertEquals("arun.sen@example.com", field(quote, "Address", "EmailID"));
        // Habit and medical answers are stored under question ids, not names.
        assertEquals("No", field(quote, "Habits", "801"));
        assertEquals("170", field(quote, "Medical", "901"));
        assertEquals("Rita Sen", field(quote, "Nominee", "NomineeName"));
        assertEquals("30012345678", field(quote, "Proposer", "AccountNumber"));
        com.google.gson.JsonArray mails = Host.server().store().table("invest_mails");
        String mail = mails.get(mails.size() - 1).getAsJsonObject().get("Body").getAsString();
        // The premium is written without separators; only the text up to the payment page is
        // matched.
        assertTrue(mail, mail.startsWith("Dear Arun Sen, Assured Savings Plan: premium of Rs 104500 can be paid at "));
    }
}
