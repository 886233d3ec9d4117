/*
 * Drives the profile onboarding screens end to end through Host and the Steps helpers, then checks
 * both what the screens show and the agent rows and files that Host.server().store() holds. Each
 * test logs in as its own agent, which fixes the screen the app opens first. It then walks forward
 * by tapping each step's Next button, using Steps.open to reach the started activity. After each
 * wait for a server reply, the test reads the stored row back through agent(). The login code and
 * the row's CRO_ID differ: POSP70001 is read back as "701".
 */
package com.fensavo.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.drateto.fensavo.ui.main.view.dashboard.AssociationGroupActivity;
import com.drateto.fensavo.ui.main.view.dashboard.Dashboard;
import com.drateto.fensavo.ui.main.view.login.GroupRegistrationActivity;
import com.drateto.fensavo.ui.main.view.myprofile.BankDetailActivity;
import com.drateto.fensavo.ui.main.view.myprofile.DocumentDetailActivity;
import com.drateto.fensavo.ui.main.view.myprofile.MyProfileActivity;
import com.drateto.fensavo.ui.main.view.myprofile.PersonalDetailActivity;
import com.fensavo.Host;
import com.fensavo.R;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * An agent completes the profile (personal details, bank details with a cheque picture,
 * documents, association, group agreement) and a certified agent downloads the certificate,
 * through the real screens against the stand-in server. Each agent here is one of this file's
 * own (POSP7xxxx in agents.json).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobTest {

    /**
     * A JUnit rule, so Host.deviceSpinners() wraps every test in this class.
     */
    @Rule
    public final TestRule deviceSpinners = Host.deviceSpinners();

    /**
     * Reads the current agent row from the server's "agents" collection by CRO_ID, so each
     * assertion sees what the last request saved rather than what the screen shows.
     */
    private static JsonObject agent(String croId) throws Exception {
        return Host.server().store().find("agents", "CRO_ID", croId);
    }

    /** A new agent (stage 1) fills the personal details; the pincode finds state and city. */
    @Test
    public void personalDetailsAreSaved() throws Exception {
        Activity personal = Steps.login("POSP70001");
        assertTrue(personal instanceof PersonalDetailActivity);
        // Steps.pickDate takes a 0-based month, so this is 5 March 1990.
        Steps.pickDate(personal, R.id.etDOB, 1990, 2, 5);
        Host.type(personal, R.id.etAddressOne, "21 Hill Road");
        Host.type(personal, R.id.etPincode, "560001");
        // Gives the pincode lookup time to answer before the state and city fields are read.
        Host.idle(1000);
        assertTrue(Host.texts(personal).containsAll(java.util.List.of("Karnataka", "Bengaluru")));
        Host.type(personal, R.id.etNomineeName, "Ravi Kapoor");
        Steps.pickDate(personal, R.id.etNomineeDob, 1960, 0, 1);
        Steps.select(personal, R.id.spRelation, "Father");

        Activity bank = Steps.open(personal, R.id.llbtnNext);
        assertTrue(bank instanceof BankDetailActivity);
        JsonObject row = agent("701");
        // The date picked above as (1990, 2, 5) is saved as MM/dd/yyyy, so month index 2 becomes
        // "03".
        assertEquals("03/05/1990", row.get("DOB").getAsString());
        assertEquals("210", row.get("CityID").getAsString());
        // The relation spinner is saved as a code, not as the label "Father".
        assertEquals("1", row.get("NomineeRelation").getAsString());
    }

    /**
     * The bank step: no cheque yet stops Next; the IFSC code fills bank, branch and MICR; a
     * cheque picture from the gallery is cropped and uploaded, previewed, and Next saves.
     */
    @Test
    public void bankDetailsWithUploadedCheque() throws Exception {
        Activity personal = Steps.login("POSP70002");
        // Lets the personal screen finish loading before Next is tapped, so its saved details pass
        // the checks.
        Host.idle(500);
        Activity bank = Steps.open(personal, R.id.llbtnNext);
        // All bank fields are still empty, yet the missing cheque is reported first. For this
        // agent the cheque check runs before the field checks.
        Host.press(bank, R.id.llbtnNext);
        assertEquals("Please upload Personalised Cancel Cheque", Host.toast());

        Host.type(bank, R.id.etAccNo, "30098765702");
        // The code is typed in lower case; the stored IFSCCode is upper case (checked at the end).
        Host.type(bank, R.id.etIFSCCode, "hdfc0000240");
        Host.idle(1000);
        assertEquals("Housing Finance Bank", Host.text(bank, R.id.etBankName));
        assertEquals("Fort", Host.text(bank, R.id.etBranchName));
        assertEquals("400240002", Host.text(bank, R.id.etMICRNo));

        Steps.uploadPicture(bank, R.id.llUpload);
        // The upload saves a generated file name on the agent row, and the stored document is
        // fetched by that name under docs/.
        String file = agent("702").get("OriginalCancelChequeFileName").getAsString();
        byte[] stored = Host.server().store().file("docs/" + file);
        // Steps.uploadPicture picks a PNG, but the stored file begins with the JPEG start marker,
        // so the crop step re-encodes the picture before it is uploaded.
        assertEquals((byte) 0xFF, stored[0]);
        assertEquals((byte) 0xD8, stored[1]);
        // The preview link appears only once a cheque is on file.
        assertEquals(View.VISIBLE, bank.findViewById(R.id.llPersonalised).getVisibility());

        Host.press(bank, R.id.llPersonalised);
        Host.idle(1000);
        // The preview dialog must hold a loaded picture, not just an empty ImageView.
        assertNotNull(((ImageView) Steps.dialog().findViewById(R.id.ivImage)).getDrawable());
        // Closed here so that the later Steps.dialog() calls do not find this preview.
        Host.press(Steps.dialog(), R.id.ivClose);

        Activity documents = Steps.open(bank, R.id.llbtnNext);
        assertTrue(documents instanceof DocumentDetailActivity);
        assertEquals(file, Host.text(documents, R.id.txtChequeFile));
        // Checked after Next because the row is saved only when the step is left.
        assertEquals("HDFC0000240", agent("702").get("IFSCCode").getAsString());
    }

    /**
     * Through documents and association (associated, with a code) to the group agreement, which
     * is accepted: the profile then waits for verification.
     */
    @Test
    public void associationAndGroupAgreement() throws Exception {
        Activity personal = Steps.login("POSP70008");
        Host.idle(500);
        Activity bank = Steps.open(personal, R.id.llbtnNext);
        Activity documents = Steps.open(bank, R.id.llbtnNext);
        Activity association = Steps.open(documents, R.id.llbtnNext);
        assertTrue(association instanceof AssociationGroupActivity);
        // The relation spinner starts at "Self".
        assertEquals("Self", ((android.widget.Spinner) association.findViewById(R.id.spRelation)).getSelectedItem());
        Host.press(association, R.id.llbtnSubmit);
        // With the association left on, submitting without a code is refused.
        assertEquals("Please enter code", Host.toast());
        Host.type(association, R.id.etCode, "BRK1001");

        Activity group = Steps.open(association, R.id.llbtnSubmit);
        assertTrue(group instanceof GroupRegistrationActivity);
        // The agreement page is loaded from the same base URL as the service, so it follows
        // whatever server Host points the app at.
        assertEquals(Host.server().baseUrl() + "portal/EmpnlAgreement.html",
                shadowOf((android.webkit.WebView) group.findViewById(R.id.wbPrivacy)).getLastLoadedUrl());
        Host.press(group, R.id.llNext);
        // Waits for the acceptance reply before the result dialog is looked up.
        Host.idle(2000);
        Dialog accepted = Steps.dialog();
        assertEquals("Your group registration is accepted.", Host.text(accepted, R.id.txtMsg));
        Host.press(accepted, R.id.btnYes);
        Activity profile = Host.next(group, 5000);
        Host.idle(1000);
        assertTrue(profile instanceof MyProfileActivity);
        assertTrue(Host.texts(profile).contains("Mrs. Lakshmi Nair"));

        JsonObject row = agent("708");
        assertEquals("BRK1001", row.get("BrokerCode").getAsString());
        // "Self" is stored as a relation code; Stage "2" marks the profile as sent for
        // verification.
        assertEquals("17", row.get("AppRelation").getAsString());
        assertEquals("2", row.get("Stage").getAsString());
        Host.press(profile, R.id.llExam);
        // Until verification ends, the Exam tile only shows this message.
        assertEquals("Documents under verification", Host.text(Steps.dialog(), R.id.txtMsg));
    }

    /** A certified agent opens the profile from the dashboard and downloads the certificate. */
    @Test
    public void certificateIsDownloaded() throws Exception {
        Activity dashboard = Steps.login("POSP70007");
        // A certified agent lands on the Dashboard, not on the personal details step.
        assertTrue(dashboard instanceof Dashboard);
        Host.openDrawer(dashboard);
        Activity profile = Steps.open(dashboard, R.id.llMyProfile);
        // The Exam tile is hidden once the agent is certified.
        assertEquals(View.GONE, profile.findViewById(R.id.llExam).getVisibility());
        Host.press(profile, R.id.llPreview);
        assertEquals("Download complete", Host.snackbar(profile, 5000));

        // The certificate is written to the app's own Downloads folder under this fixed name.
        File pdf = new File(profile.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "FV0707.pdf");
        // ISO-8859-1 maps each byte to one char, so the binary PDF can be searched as text without
        // decoding errors.
        String text = new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1");
        assertTrue(text.startsWith("%PDF-"));
        assertTrue(text.contains("Manoj Pillai"));
        NotificationManager notes = profile.getSystemService(NotificationManager.class);
        // Exactly one notification, so the download is announced once.
        assertEquals(1, shadowOf(notes).getAllNotifications().size());
    }

    /** The personal details' checks: wrong pincode, missing address, a minor nominee's appointee. */
    @Test
    public void personalDetailsRules() throws Exception {
        Activity personal = Steps.login("POSP70002");
        Host.idle(500);
        // This pincode finds no state or city; the error appears only when Next is tapped.
        Host.type(personal, R.id.etPincode, "999999");
        Host.idle(1000);
        Host.press(personal, R.id.llbtnNext);
        assertEquals("Please enter valid pincode", Host.toast());

        Host.type(personal, R.id.etPincode, "411001");
        Host.idle(1000);
        // A valid pincode is entered first so that the address check, which comes later, is
        // reached.
        Host.type(personal, R.id.etAddressOne, "");
        Host.press(personal, R.id.llbtnNext);
        assertEquals("Please enter address", Host.toast());

        Host.type(personal, R.id.etAddressOne, "9 Market Road");
        // A nominee born in 2015 is a minor, which makes the appointee block appear and be
        // required.
        Steps.pickDate(personal, R.id.etNomineeDob, 2015, 5, 1);
        assertEquals(View.VISIBLE, personal.findViewById(R.id.llAppointeeDetails).getVisibility());
        Host.press(personal, R.id.llbtnNext);
        assertEquals("Please enter Appointee name", Host.toast());
        // No activity was started, so each failed check kept the user on the step.
        assertNull(shadowOf(personal).getNextStartedActivity());
    }

    /** The bank details' checks, in their order, with a cheque already on file; a GIF cheque is refused. */
    @Test
    public void bankDetailsRules() throws Exception {
        // This agent already has a cheque on file, so the first failing check is the account
        // number.
        Activity personal = Steps.login("POSP70009");
        Host.idle(500);
        Activity bank = Steps.open(personal, R.id.llbtnNext);
        Host.press(bank, R.id.llbtnNext);
        assertEquals("Please enter account no.", Host.toast());
        Host.type(bank, R.id.etAccNo, "30012345709");
        // Eight characters instead of eleven fail the IFSC format check before any lookup is made.
        Host.type(bank, R.id.etIFSCCode, "SBIN0000");
        Host.press(bank, R.id.llbtnNext);
        assertEquals("Please enter valid IFSC", Host.toast());
        Host.type(bank, R.id.etIFSCCode, "SBIN0000813");
        Host.idle(1000);
        // After a successful lookup, an unknown code clears the bank name again instead of keeping
        // the old value.
        Host.type(bank, R.id.etIFSCCode, "XXXX0000000");
        Host.idle(1000);
        assertEquals("", Host.text(bank, R.id.etBankName));
        Host.press(bank, R.id.llbtnNext);
        assertEquals("Please enter branch name", Host.toast());

        Host.press(bank, R.id.llUpload);
        Host.press(Steps.dialog(), R.id.llGallery);
        // Only a uri ending in .gif is returned, and no file is written at that path. The test
        // expects the type to be refused before any upload.
        shadowOf(bank).receiveResult(shadowOf(bank).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(bank.getCacheDir(), "cheque.gif"))));
        assertEquals("Please select a JPG or PNG image", Host.toast());
    }

    /**
     * The documents step: a PAN picture (gallery, cropped) and an Aadhaar PDF are uploaded, each
     * kept on its own file name, and the picture is previewed; without an association the profile
     * goes to verification, and the profile's Documents tile shows the two names again.
     */
    @Test
    public void documentsAreUploadedAndPreviewed() throws Exception {
        Activity personal = Steps.login("POSP70010");
        Host.idle(500);
        Activity bank = Steps.open(personal, R.id.llbtnNext);
        Activity documents = Steps.open(bank, R.id.llbtnNext);
        assertTrue(documents instanceof DocumentDetailActivity);
        // Before any upload, the file name reads "Not uploaded" and the preview link is hidden.
        assertEquals("Not uploaded", Host.text(documents, R.id.txtPanFile));
        assertEquals(View.GONE, documents.findViewById(R.id.llPanPreview).getVisibility());

        Steps.uploadPicture(documents, R.id.llPanUpload);
        Steps.uploadPdf(documents, R.id.llAadharUpload);
        String pan = agent("710").get("PANFileName").getAsString();
        String aadhaar = agent("710").get("AadharFileName").getAsString();
        assertEquals(pan, Host.text(documents, R.id.txtPanFile));
        assertEquals(aadhaar, Host.text(documents, R.id.txtAadharFile));
        // The PDF is stored as it was picked, so its header is unchanged.
        assertTrue(new String(Host.server().store().file("docs/" + aadhaar), "ISO-8859-1").startsWith("%PDF-"));
        Host.press(documents, R.id.llPanPreview);
        Host.idle(1000);
        assertNotNull(((ImageView) Steps.dialog().findViewById(R.id.ivImage)).getDrawable());
        Host.press(Steps.dialog(), R.id.ivClose);

        Activity association = Steps.open(documents, R.id.llbtnNext);
        assertTrue(association instanceof AssociationGroupActivity);
        // Turning the association switch off hides the code card, and the step is then left
        // through Proceed instead of Submit.
        Host.check(association, R.id.sbAssociation, false);
        assertEquals(View.GONE, association.findViewById(R.id.crdCode).getVisibility());
        Activity profile = Steps.open(association, R.id.txtProceed);
        assertTrue(profile instanceof MyProfileActivity);
        // Without an association the profile still goes to stage 2, with IsNew set to 1.
        assertEquals(1, agent("710").get("IsNew").getAsInt());
        assertEquals("2", agent("710").get("Stage").getAsString());
        // Reopening the step from the profile reloads the saved names from the server.
        Activity again = Steps.open(profile, R.id.llDocumentDetails);
        assertEquals(pan, Host.text(again, R.id.txtPanFile));
        assertEquals(aadhaar, Host.text(again, R.id.txtAadharFile));
    }

    /** With the service out of reach the profile says so, and its section links still open their screens. */
    @Test
    public void profileWithoutNetworkStillOpensSections() throws Exception {
        // Logs in first so that a session exists before the service is made unreachable.
        Steps.login("POSP70007");
        // Points later requests at a local port where the test expects no service to answer.
        System.setProperty("server.base_url", "http://127.0.0.1:9/WebServices/");
        try {
            // Launched directly, without extras, so that it makes its own requests to the
            // unreachable address.
            Activity profile = Host.launch(MyProfileActivity.class, null);
            Host.idle(2000);
            assertEquals("Something went wrong. Please try again.", Host.toast());
            Host.press(profile, R.id.llPersonalDetails);
            // The section link starts its screen even though the profile data failed to load.
            assertEquals(PersonalDetailActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Runs in finally, so Host.server() is called even when an assertion above fails.
            Host.server();
        }
    }
}
