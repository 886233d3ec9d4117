package com.fensavo.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drateto.fensavo.MainExamActivity;
import com.drateto.fensavo.ui.main.view.exam.AgreementActivity;
import com.drateto.fensavo.ui.main.view.exam.ReadMaterialActivity;
import com.drateto.fensavo.ui.main.view.exam.TestQuestionActitivy;
import com.drateto.fensavo.ui.main.view.login.UserLoginActivity;
import com.fensavo.Host;
import com.fensavo.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An agent reads the study material (the reading time left goes down on the server) and
 * takes the exam (answers scored by the stand-in; a pass leads to the agreement), through the real
 * screens against the stand-in server, with this file's own agents (POSP70003..70005, POSP70011).
 */
@RunWith(RobolectricTestRunner.class)
public class ExamJobTest {

    @Rule
    public final TestRule deviceSpinners = Host.deviceSpinners();

    /** The exam screen, opened from the profile's exam tile. */
    private static Activity examScreen(String code) throws Exception {
        Activity profile = Steps.login(code);
        Activity exam = Steps.open(profile, R.id.llExam);
        assertTrue(exam instanceof MainExamActivity);
        return exam;
    }

    private static String lifeTime(Activity exam) {
        return Host.text(exam, R.id.tv_hour) + ":" + Host.text(exam, R.id.tv_minute) + ":" + Host.text(exam, R.id.tv_second);
    }

    /** The answer key of exam 2 (life): the option (0-based) that is right for each question. */
    private static List<Integer> lifeKey() throws Exception {
        List<Integer> key = new ArrayList<>();
        for (JsonElement e : Host.server().store().table("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("ExamID").getAsString().equals("2")) key.add(q.get("Answer").getAsInt() - 1);
        }
        return key;
    }

    /** Answers the questions in order (option index per question, -1 skips), then asks to submit. */
    private static void answer(Activity test, List<Integer> options) {
        for (int option : options) {
            if (option >= 0) {
                LinearLayout rows = test.findViewById(R.id.rvQueAns);
                Host.onScreen(((ViewGroup) rows.getChildAt(option)).getChildAt(0)).performClick();
            }
            Host.onScreen(test.findViewById(R.id.btnNext)).performClick();
        }
        Host.idle(300);
    }

    /**
     * Reading: the study PDF is downloaded and shown page by page, the countdown runs, and going
     * back reports the time read, so the time left shown (and kept by the server) has gone down;
     * a second visit goes on from the deadline kept in the preferences.
     */
    @Test
    public void readingCountsDownTheTimeLeft() throws Exception {
        Activity exam = examScreen("POSP70003");
        assertEquals("01:00:00", lifeTime(exam));
        Host.press(exam, R.id.llLifeInsurance);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(exam).getNextStartedActivity().getAction());
        shadowOf(exam.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        Activity reading = Steps.open(exam, R.id.llLifeInsurance);
        assertTrue(reading instanceof ReadMaterialActivity);
        Host.idle(2000);
        assertTrue(new File(reading.getCacheDir(), "StudyMaterial.pdf").length() > 0);
        Field pages = PDFView.class.getDeclaredField("pageCount");
        pages.setAccessible(true);
        assertEquals(3, pages.getInt(reading.findViewById(R.id.pdfView)));
        assertEquals("0", Host.text(reading, R.id.txtPageNumber));
        assertEquals("00", Host.text(reading, R.id.tv_hour));
        assertEquals("59", Host.text(reading, R.id.tv_minute));

        reading.onBackPressed();
        Activity back = Host.next(reading, 8000);
        Host.idle(1000);
        String left = lifeTime(back);
        assertTrue(left, left.compareTo("01:00:00") < 0);
        for (JsonElement e : Host.server().store().table("exam_status")) {
            JsonObject status = e.getAsJsonObject();
            if (status.get("CRO_ID").getAsString().equals("703") && status.get("ExamID").getAsString().equals("2")) {
                assertEquals(left, status.get("HRSLeft").getAsString());
            }
        }

        Activity again = Steps.open(back, R.id.llLifeInsurance);
        Host.idle(500);
        String shown = Host.text(again, R.id.tv_hour) + ":" + Host.text(again, R.id.tv_minute) + ":" + Host.text(again, R.id.tv_second);
        assertTrue(shown, shown.compareTo(left) <= 0);
    }

    /**
     * Under a minute of reading left: the countdown ends at once, leaving the material reports
     * 00:00:00 (no crash on the empty countdown), and the life card then opens the exam.
     */
    @Test
    public void lastMinuteOfReadingLeadsToTheExam() throws Exception {
        Activity exam = examScreen("POSP70011");
        assertEquals("00:00:40", lifeTime(exam));
        shadowOf(exam.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity reading = Steps.open(exam, R.id.llLifeInsurance);
        Host.idle(1500);
        assertEquals(View.GONE, reading.findViewById(R.id.lay_1).getVisibility());

        reading.onBackPressed();
        Activity back = Host.next(reading, 8000);
        Host.idle(1000);
        assertTrue(back instanceof MainExamActivity);
        assertTrue(Host.texts(back).contains("Take the exam"));
        Host.press(back, R.id.llLifeInsurance);
        Host.idle(1000);
        Host.press(Steps.dialog(), R.id.llStartExam);
        assertTrue(Host.next(back, 8000) instanceof TestQuestionActitivy);
    }

    /**
     * The exam: reading done, the life card gives the exam summary; 25 of 30 answers right pass
     * (pass mark 15), the agreement opens and is accepted, which certifies the agent.
     */
    @Test
    public void passedExamLeadsToTheAgreement() throws Exception {
        Activity exam = examScreen("POSP70004");
        assertTrue(Host.texts(exam).containsAll(List.of("Take the exam", "Exam Completed")));
        Host.press(exam, R.id.llLifeInsurance);
        Host.idle(1000);
        Dialog summary = Steps.dialog();
        assertEquals("30", Host.text(summary, R.id.txtQues));
        assertEquals("15", Host.text(summary, R.id.txtPassing));
        Host.press(summary, R.id.llStartExam);
        Activity test = Host.next(exam, 8000);
        Host.idle(1000);
        assertTrue(test instanceof TestQuestionActitivy);
        assertEquals("What does a term life plan pay?", Host.text(test, R.id.tvQuestion));

        List<Integer> answers = lifeKey();
        for (int i = 25; i < 30; i++) answers.set(i, (answers.get(i) + 1) % 4);
        answer(test, answers);
        // The submit confirmation shows its question with No and Yes, no other button.
        assertEquals(List.of("Do you want to submit your answers?", "No", "Yes"), Host.texts(Steps.dialog().getWindow().getDecorView()));
        Host.press(Steps.dialog(), R.id.btnYes);
        Host.idle(1500);
        assertEquals("25", Host.text(test, R.id.txtCurrAns));
        assertEquals("30", Host.text(test, R.id.txtAttendQue));
        assertEquals("83 %", Host.text(test, R.id.txtPercentage));
        assertEquals("Pass", Host.text(test, R.id.txtResult));
        assertEquals(View.VISIBLE, test.findViewById(R.id.btnAgreement).getVisibility());

        Activity agreement = Steps.open(test, R.id.btnAgreement);
        assertTrue(agreement instanceof AgreementActivity);
        assertEquals(Host.server().baseUrl() + "pages/Agreement.html", agreement.getIntent().getStringExtra("Agreement"));
        Host.press(agreement, R.id.txtTC);
        Host.idle(2000);
        Dialog accepted = Steps.dialog();
        Host.press(accepted, R.id.btnYes);
        Intent next = shadowOf(agreement).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
        JsonObject agent = Host.server().store().find("agents", "CRO_ID", "704");
        assertEquals("FV0704", agent.get("POSPCode").getAsString());
        assertEquals("4", agent.get("Stage").getAsString());
    }

    /** Submitting with nothing answered is refused with the screen's message. */
    @Test
    public void unansweredExamIsNotSubmitted() throws Exception {
        Steps.login("POSP70005");
        Activity test = Host.launch(TestQuestionActitivy.class,
                new Intent(RuntimeEnvironment.getApplication(), TestQuestionActitivy.class).putExtra("ExamId", "2"));
        Host.idle(1000);
        List<Integer> none = new ArrayList<>();
        for (int i = 0; i < 30; i++) none.add(-1);
        answer(test, none);
        assertEquals("Please attempt atleast one question", Host.snackbar(test, 3000));
    }

    /** A failed exam (10 right, 5 questions left out) gives Submit back to the exam screen, not the agreement. */
    @Test
    public void failedExamGoesBackToTheExamScreen() throws Exception {
        Activity exam = examScreen("POSP70005");
        Host.press(exam, R.id.llLifeInsurance);
        Host.idle(1000);
        Host.press(Steps.dialog(), R.id.llStartExam);
        Activity test = Host.next(exam, 8000);
        Host.idle(1000);
        List<Integer> answers = lifeKey();
        for (int i = 10; i < 25; i++) answers.set(i, (answers.get(i) + 2) % 4);
        for (int i = 25; i < 30; i++) answers.set(i, -1);
        answer(test, answers);
        Host.press(Steps.dialog(), R.id.btnYes);
        Host.idle(1500);
        assertEquals("10", Host.text(test, R.id.txtCurrAns));
        assertEquals("25", Host.text(test, R.id.txtAttendQue));
        assertEquals("Fail", Host.text(test, R.id.txtResult));
        assertEquals(View.GONE, test.findViewById(R.id.btnAgreement).getVisibility());

        Activity again = Steps.open(test, R.id.btnSubmit);
        assertTrue(again instanceof MainExamActivity);
        assertTrue(Host.texts(again).contains("Not passed, take the exam again"));
    }
}
