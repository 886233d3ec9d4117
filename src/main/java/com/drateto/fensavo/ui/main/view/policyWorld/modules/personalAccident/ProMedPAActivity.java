/*
 * Shows the selected plan's summary and a medical questionnaire built from the shared
 * InsuranceProposal state. Each main question becomes a row with one checkbox per insured member,
 * and checking a member can add a panel of that member's sub-questions. Type "2" questions get one
 * checkbox plus a typed answer per other member. On Next, answers are read back from the views
 * into three parallel lists on the shared state and validated. buildHistoryData then flattens them
 * into a per-question JSON array and posts it, and the reply decides whether term premiums are
 * re-fetched or ProNomPAActivity opens.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import com.fensavo.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.CheckboxRowBinding;
import app.databinding.ExpandableRowViews;
import app.databinding.IconRowBinding;
import app.databinding.SectionRowBinding;

import com.google.gson.Gson;

import insurance.quote.PremiumSummary;
import insurance.quote.QuestionDetails;

/**
 * Almost everything the screen reads and writes goes through the object from
 * InsuranceProposal.getInstance(): questions, members, the selected plan, the answer and history
 * lists, and the saved flag. Only the "No" counter, the select-all flag and the view references
 * are held per activity instance.
 */
public class ProMedPAActivity extends BaseActivity {
    private InsuranceProposal state = InsuranceProposal.getInstance();

    /**
     * Number of question rows whose "No" box is currently checked. It changes only inside checkbox
     * listeners, which Android fires only on a real state change, so repeated setChecked calls
     * with the same value do not skew it. It is compared with mainQuestions.size() to keep cbAllNo
     * in step; with 4 questions, the fourth "No" check makes it 4 and ticks cbAllNo.
     */
    private int noAnswerCount = 0;
    /**
     * Set when cbAllNo is checked and cleared by any member box being unchecked. cbAllNo's
     * listener reads it to tell an uncheck made on cbAllNo itself, which must clear every row,
     * from one caused by a box listener syncing cbAllNo, which must leave the rows alone.
     */
    boolean selectAllActive = false;


    CheckboxRowBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupViews, since every view reference below is taken from
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_med_pa);
        context = this;
        setupViews();
    }

    // Flattens the given answers into one row per question and member, then sends them as a JSON array
    private void buildHistoryData() {

        // The three history lists are parallel: index n in each describes one row (question id,
        // member id, answer). They are rebuilt from scratch on each submit, so stale rows from an
        // earlier attempt never leak in.
        state.historyQuestionIds.clear();
        state.historyMemberIds.clear();
        state.historyAnswers.clear();
        // Every main question gets one row per member, in question order then member order. Rows
        // for sub-questions, or for their sub-sub-questions when those exist, follow each member's
        // main row. With questions Q1 and Q2 and members A and B, and no sub-questions, the order
        // is Q1/A, Q1/B, Q2/A, Q2/B.
        for (int i = 0; i < state.mainQuestions.size(); i++) {
            // Declared per main question, not per member. Once the "-1" member's answer turns it
            // on, every member processed after "-1" for this question gets no sub-question rows,
            // while members before it already have theirs.
            boolean validation = false;

            for (int j = 0; j < state.relations.size(); j++) {
                // Each row starts as "false" and is overwritten later by a matching recorded
                // answer, if there is one.
                state.historyAnswers.add("false");
                state.historyMemberIds.add(state.relations.get(j).getId());
                state.historyQuestionIds.add(state.mainQuestions.get(i).getId());

                // Questions without an entry in subQuestionMap produce only the main rows added
                // above.
                if (state.subQuestionMap.containsKey(state.mainQuestions.get(i).getId())) {

                    // In the mainQuestionCheckType journey, the "-1" member's answer to the main
                    // question decides whether the other members get sub-question rows.
                    if (state.selectedPlan.getJourneyType().equals(AppConstants.mainQuestionCheckType)) {
                        // indexOf finds only the first recorded answer for this main question,
                        // whatever member it belongs to. That single value drives the check below.
                        if (state.relations.get(j).getId().equals("-1") && state.answerQuestionIds.contains(state.mainQuestions.get(i).getId())) {
                            int index = state.answerQuestionIds.indexOf(state.mainQuestions.get(i).getId());
                            // If that answer is "false", the "-1" member gets its own sub-question
                            // rows. Any other value, such as "true", sets validation so later
                            // members get none. Either way the "continue" skips the generic block
                            // for "-1".
                            if (state.answerValues.get(index).equalsIgnoreCase("false")) {
                                ArrayList<QuestionDetails> ques = state.subQuestionMap.get(state.mainQuestions.get(i).getId());
                                for (int k = 0; k < ques.size(); k++) {
                                    if (state.subSubQuestionMap.containsKey(ques.get(k).getId())) {
                                        ArrayList<QuestionDetails> subQues = state.subSubQuestionMap.get(ques.get(k).getId());
                                        for (int l = 0; l < subQues.size(); l++) {
                                            // Text questions default to an empty string and all
                                            // others to "false". The empty default matters later:
                                            // rows for member "-1" whose answer is still "" are
                                            // dropped from the JSON.
                                            if (subQues.get(l).getInputType().equalsIgnoreCase("TextBox"))
                                                state.historyAnswers.add("");
                                            else
                                                state.historyAnswers.add("false");

                                            state.historyMemberIds.add(state.relations.get(j).getId());

                                            state.historyQuestionIds.add(subQues.get(l).getId());

                                        }

                                    } else {
                                        state.historyAnswers.add("false");
                                        state.historyMemberIds.add(state.relations.get(j).getId());
                                        state.historyQuestionIds.add(ques.get(k).getId());
                                    }
                                }
                            } else
                                validation = true;
                            // Skips the generic sub-question block below, so member "-1" is never
                            // handled twice for the same question.
                            continue;
                        }
                        // Reached by members other than "-1", or by "-1" when no answer to this
                        // main question was recorded. Sub-question rows are added unless
                        // validation was already turned on for this question.
                        if (!validation) {
                            ArrayList<QuestionDetails> ques = state.subQuestionMap.get(state.mainQuestions.get(i).getId());
                            for (int k = 0; k < ques.size(); k++) {
                                if (state.subSubQuestionMap.containsKey(ques.get(k).getId())) {
                                    ArrayList<QuestionDetails> subQues = state.subSubQuestionMap.get(ques.get(k).getId());
                                    for (int l = 0; l < subQues.size(); l++) {
                                        if (subQues.get(l).getInputType().equalsIgnoreCase("TextBox"))
                                            state.historyAnswers.add("");
                                        else
                                            state.historyAnswers.add("false");
                                        state.historyMemberIds.add(state.relations.get(j).getId());
                                        state.historyQuestionIds.add(subQues.get(l).getId());

                                    }
                                } else {
                                    state.historyAnswers.add("false");
                                    state.historyMemberIds.add(state.relations.get(j).getId());
                                    state.historyQuestionIds.add(ques.get(k).getId());

                                }
                            }
                        }
                    } else {
                        // Every other journey type adds sub-question rows for every member, with
                        // one exception in the leaf case below.
                        ArrayList<QuestionDetails> ques = state.subQuestionMap.get(state.mainQuestions.get(i).getId());
                        for (int k = 0; k < ques.size(); k++) {
                            if (state.subSubQuestionMap.containsKey(ques.get(k).getId())) {
                                ArrayList<QuestionDetails> subQues = state.subSubQuestionMap.get(ques.get(k).getId());
                                for (int l = 0; l < subQues.size(); l++) {
                                    if (subQues.get(l).getInputType().equalsIgnoreCase("TextBox"))
                                        state.historyAnswers.add("");
                                    else
                                        state.historyAnswers.add("false");
                                    state.historyMemberIds.add(state.relations.get(j).getId());
                                    state.historyQuestionIds.add(subQues.get(l).getId());

                                }
                            } else {
                                // A sub-question is skipped for this member when the first
                                // recorded answer to its parent belongs to member "-1" and is
                                // exactly "true" (case-sensitive, unlike the checks above).
                                if (state.answerQuestionIds.contains(ques.get(k).getParentId())) {
                                    int index = state.answerQuestionIds.indexOf(ques.get(k).getParentId());
                                    if (state.answerMemberIds.get(index).equals("-1") && state.answerValues.get(index).equals("true"))
                                        continue;
                                }
                                state.historyAnswers.add("false");
                                state.historyMemberIds.add(state.relations.get(j).getId());
                                state.historyQuestionIds.add(ques.get(k).getId());

                            }
                        }
                    }

                }
            }
        }

        // Distinct question ids in first-seen order; this becomes the element order of the JSON
        // array.
        ArrayList<String> pid = new ArrayList<>();
        ArrayList<String> history = new ArrayList<>();

        for (int i = 0; i < state.historyQuestionIds.size(); i++) {
            if (!pid.contains(state.historyQuestionIds.get(i)))
                pid.add(state.historyQuestionIds.get(i));
        }


        // Overlays recorded answers onto the default rows by matching both question id and member
        // id. When several recorded answers match one row, the last one in the answer lists wins.
        for (int i = 0; i < state.historyQuestionIds.size(); i++) {
            for (int j = 0; j < state.answerQuestionIds.size(); j++) {
                if (state.answerQuestionIds.get(j).equals(state.historyQuestionIds.get(i)) && state.answerMemberIds.get(j).equals(state.historyMemberIds.get(i))) {
                    state.historyAnswers.set(i, state.answerValues.get(j));
                }
            }

        }


        // Builds the JSON by hand, one ["questionId","memberIds","answers"] triple per distinct
        // question. Member ids and answers are each joined with a trailing colon. Example:
        // question "7" with rows for members "1" and "2", where only member "2" answered "true",
        // gives ["7","1:2:","false:true:"].
        String data = "[";
        for (int i = 0; i < pid.size(); i++) {
            String cid = "";
            String ans = "";
            for (int j = 0; j < state.historyQuestionIds.size(); j++) {
                if (pid.get(i).equals(state.historyQuestionIds.get(j))) {
                    // A member "-1" row whose answer is still empty is left out of both lists, so
                    // the member and answer positions stay aligned.
                    if (state.historyMemberIds.get(j).equals("-1") && state.historyAnswers.get(j).equals(""))
                        continue;
                    cid += state.historyMemberIds.get(j) + ":";
                    ans += state.historyAnswers.get(j) + ":";
                }
            }
            // This list is filled but not read anywhere in this class.
            history.add(pid.get(i) + "," + cid + "," + ans);
            // The last element closes the outer array instead of adding a comma.
            if (i == pid.size() - 1) {
                data = data + "[\"" + escapeJson(pid.get(i)) + "\",\"" + escapeJson(cid) + "\",\"" + escapeJson(ans) + "\"]]";
            } else {
                data = data + "[\"" + escapeJson(pid.get(i)) + "\",\"" + escapeJson(cid) + "\",\"" + escapeJson(ans) + "\"],";
            }
        }


        // Passes the finished string to submitMedicalHistory, which posts it with the proposal and
        // plan ids.
        submitMedicalHistory(data);


    }

    private void setupViews() {

        // This static title is set before initToolbar(this) runs.
        AppConstants.screenTitle = "Basic Medical History";

        initToolbar(this);
        showPlanDetails();
        // Rows must exist before the Next listener runs, because it reads every answer back from
        // these views rather than from a separate model.
        buildQuestionViews();

        binding.ivBack.setOnClickListener(v -> onBackPressed());

        // Each tap rebuilds the answer lists from the current views, so they always reflect
        // exactly what is on screen. An early return leaves them holding only what was read before
        // it.
        binding.btnNext.setOnClickListener(v -> {
            try {
                boolean validate = true;
                state.answerQuestionIds.clear();
                state.answerValues.clear();
                state.answerMemberIds.clear();

                // Each child of the container is one main question row, and its tvMainQue tag
                // holds the main question id.
                for (int i = 0; i < binding.llQuestionContainer.getChildCount(); i++) {
                    HashMap<String, ArrayList<QuestionDetails>> subQuesMap = new HashMap<>();
                    LinearLayout ll = (LinearLayout) binding.llQuestionContainer.getChildAt(i);
                    AppCompatTextView tvMainQue = ll.findViewById(R.id.tvMainQue);
                    LinearLayout llAnsCbUsers = ll.findViewById(R.id.llAnsCbUsers);
                    LinearLayout llAnsUserView = ll.findViewById(R.id.llAnsUserView);

                    // A question that has expanded member panels is read from those panels.
                    // Otherwise its checkboxes and typed answers are read.
                    if (llAnsUserView.getChildCount() > 0) {
                        // Every member box is recorded with its checked state, so unchecked
                        // members are stored explicitly as "false".
                        for (int j = 0; j < llAnsCbUsers.getChildCount(); j++) {
                            CheckBox cb = (CheckBox) llAnsCbUsers.getChildAt(j);
                            state.answerMemberIds.add(cb.getTag().toString());
                            state.answerValues.add(cb.isChecked() + "");
                            state.answerQuestionIds.add(tvMainQue.getTag().toString());
                        }

                        // Each member panel's tvTitle tag holds that member's id, and each
                        // sub-question's tvSubQuesText tag holds the sub-question id.
                        for (int k = 0; k < llAnsUserView.getChildCount(); k++) {
                            LinearLayout llMedView = (LinearLayout) llAnsUserView.getChildAt(k);
                            AppCompatTextView tvTitle = llMedView.findViewById(R.id.tvTitle);
                            LinearLayout llSubQueView = llMedView.findViewById(R.id.llSubQueDetail);

                            for (int j = 0; j < llSubQueView.getChildCount(); j++) {
                                LinearLayout llSubQues = (LinearLayout) llSubQueView.getChildAt(j);
                                AppCompatTextView tvSubQuesText = llSubQues.findViewById(R.id.tvSubQuesText);
                                LinearLayout llInputSubQues = llSubQues.findViewById(R.id.llInputSubQues);
                                RadioGroup rg = llSubQues.findViewById(R.id.rgAnsDetail);
                                // A visible text input marks a typed sub-question. Radio rows
                                // otherwise record "true" for Yes and "false" for anything else.
                                if (llInputSubQues.getVisibility() == View.VISIBLE) {
                                    AppCompatEditText edtInput = llInputSubQues.findViewById(R.id.etInputSubQues);
                                    // An empty text input stops the whole submit. The field gets
                                    // focus, and its panel is expanded if collapsed, so the user
                                    // can see what is missing.
                                    if (edtInput.getText().toString().length() == 0) {
                                        focusInput(edtInput);
                                        showToast(context, "Please provide input in all diseases.");
                                        if (llSubQueView.getVisibility() != View.VISIBLE) {
                                            expand(llSubQueView);
                                        }
                                        return;
                                    }

                                    // The empty first branch means only the listed plan and
                                    // sub-question id pairs are checked. Their text must parse as
                                    // a dd/MM/yyyy date, or the submit stops with a toast. These
                                    // are the same pairs that get the "DD/MM/YYYY" hint in
                                    // buildQuestionViews.
                                    if (!(state.selectedPlan.getPlanId().equals("20") && (tvSubQuesText.getTag().toString().equals("82") || tvSubQuesText.getTag().toString().equals("83"))) &&
                                            !(state.selectedPlan.getPlanId().equals("21") && (tvSubQuesText.getTag().toString().equals("88") || tvSubQuesText.getTag().toString().equals("89"))) &&
                                            !(state.selectedPlan.getPlanId().equals("22") && (tvSubQuesText.getTag().toString().equals("94") || tvSubQuesText.getTag().toString().equals("95"))) &&
                                            !(state.selectedPlan.getPlanId().equals("23") && (tvSubQuesText.getTag().toString().equals("100") || tvSubQuesText.getTag().toString().equals("101"))) &&
                                            !(state.selectedPlan.getPlanId().equals("24") && (tvSubQuesText.getTag().toString().equals("106") || tvSubQuesText.getTag().toString().equals("107")))
                                    )

                                    {

                                    }
                                    else if (!isValidDate(edtInput.getText().toString().trim(), "dd/MM/yyyy")) {
                                        showToast(context, "Please enter Valid Date.");
                                        return;
                                    }

                                    // Typed answers are stored trimmed, so surrounding spaces
                                    // never reach the history JSON.
                                    state.answerMemberIds.add(tvTitle.getTag().toString());
                                    state.answerValues.add(edtInput.getText().toString().trim());
                                    state.answerQuestionIds.add(tvSubQuesText.getTag().toString());
                                } else if (rg.getCheckedRadioButtonId() == R.id.rbYes) {
                                    LinearLayout llSubSubQuesView = llSubQues.findViewById(R.id.llSubSubQuesView);
                                    // If a Yes row has sub-sub-question inputs, each input's
                                    // trimmed text is recorded under the sub-sub-question id, and
                                    // empty text is allowed. Without such inputs the sub-question
                                    // itself is recorded as "true".
                                    if (llSubSubQuesView.getChildCount() > 0) {
                                        for (int l = 0; l < llSubSubQuesView.getChildCount(); l++) {
                                            AppCompatTextView tvSubSubQues = llSubSubQuesView.getChildAt(l).findViewById(R.id.tvSubSubQues);
                                            AppCompatEditText edtInputSubSubQues = llSubSubQuesView.getChildAt(l).findViewById(R.id.etInput);

                                            state.answerMemberIds.add(tvTitle.getTag().toString());
                                            state.answerValues.add(edtInputSubSubQues.getText().toString().trim());
                                            state.answerQuestionIds.add(tvSubSubQues.getTag().toString());
                                        }
                                    } else {
                                        state.answerMemberIds.add(tvTitle.getTag().toString());
                                        state.answerValues.add("true");
                                        state.answerQuestionIds.add(tvSubQuesText.getTag().toString());
                                    }
                                } else {
                                    // Neither Yes nor any selection counts as "false" for this
                                    // member.
                                    state.answerMemberIds.add(tvTitle.getTag().toString());
                                    state.answerValues.add("false");
                                    state.answerQuestionIds.add(tvSubQuesText.getTag().toString());
                                }
                            }

                        }


                    } else {
                        // Rows without panels are read from their checkboxes and from typed
                        // inputs.
                        boolean checked = false;
                        for (int k = 0; k < llAnsCbUsers.getChildCount(); k++) {
                            CheckBox cb = (CheckBox) llAnsCbUsers.getChildAt(k);
                            // A checked "No" box is recorded as "true" against its own tag and the
                            // main question.
                            if (cb.isChecked() && cb.getText().toString().equalsIgnoreCase("No")) {
                                state.answerMemberIds.add(cb.getTag().toString());
                                state.answerValues.add(cb.isChecked() + "");
                                state.answerQuestionIds.add(tvMainQue.getTag().toString());
                            } else if (cb.isChecked()) {
                                // In the branch referral journey, any checked member box other
                                // than "No" stops the submit with an alert, and nothing is sent.
                                if (state.selectedPlan.getJourneyType().equalsIgnoreCase(AppConstants.branchReferralType)) {
                                    showAlert("Kindly contact to the nearest branch.");
                                    return;
                                }
                                state.answerMemberIds.add(cb.getTag().toString());
                                state.answerValues.add(cb.isChecked() + "");
                                state.answerQuestionIds.add(tvMainQue.getTag().toString());
                                // When the question has sub-questions, each one is recorded as
                                // "true" for this member. buildHistoryData later overlays these
                                // values onto that member's sub-question rows.
                                if (state.subQuestionMap.containsKey(tvMainQue.getTag().toString())) {
                                    ArrayList<QuestionDetails> subQues = state.subQuestionMap.get(tvMainQue.getTag().toString());
                                    for (int l = 0; l < subQues.size(); l++) {

                                        state.answerMemberIds.add(cb.getTag().toString());
                                        state.answerValues.add(cb.isChecked() + "");
                                        state.answerQuestionIds.add(subQues.get(l).getId());

                                    }

                                } else {
                                    state.answerMemberIds.add(cb.getTag().toString());
                                    state.answerValues.add(cb.isChecked() + "");
                                    state.answerQuestionIds.add(tvMainQue.getTag().toString());

                                }
                            }
                            // Becomes true once any box in the row is checked and stays true. A
                            // row with nothing checked or typed fails validation.
                            if (!cb.isChecked() && !checked) {
                                checked = false;
                            } else
                                checked = true;
                        }
                        // Type "2" rows: child 0 of each input row is the member's name label,
                        // tagged with the member id, and child 1 the typed answer. A typed answer
                        // is recorded for that member and counts as answering the row.
                        LinearLayout llEtViewUser = ll.findViewById(R.id.llEtViewUser);
                        for (int k = 0; k < llEtViewUser.getChildCount(); k++) {
                            LinearLayout llScore = (LinearLayout) llEtViewUser.getChildAt(k);
                            EditText etInput = (EditText) llScore.getChildAt(1);
                            if (etInput.getText().toString().trim().length() > 0) {
                                state.answerMemberIds.add(llScore.getChildAt(0).getTag().toString());
                                state.answerValues.add(etInput.getText().toString().trim());
                                state.answerQuestionIds.add(tvMainQue.getTag().toString());
                                checked = true;
                            }
                        }
                        if (!checked) {
                            validate = false;
                            setValidState(llAnsCbUsers, false);
                        }

                    }

                }
                // History is sent and marked saved only when every question has at least one box
                // checked or answer typed. Early returns above skip this entirely.
                if (validate) {
                    // History is sent first. medicalHistorySaved is then set whatever the server
                    // reply says, and buildQuestionViews uses it to re-tick saved boxes.
                    buildHistoryData();
                    state.medicalHistorySaved = true;
                }

            } catch (Exception ex) {
                // Any runtime failure while reading views, such as a missing tag or an unexpected
                // child type, is only logged. In that case nothing is sent.
                ex.printStackTrace();
            }


        });

    }

    /**
     * Backslashes are escaped before quotes so the backslashes added for quotes are not doubled.
     * For example, a"b becomes a\"b and a\b becomes a\\b. Other control characters are left as
     * they are.
     */
    private static String escapeJson(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Posts the proposal id, the history JSON and the plan id to "PA/AddMedicalHistory".
     */
    private void submitMedicalHistory(String data) {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("GNP_ID", state.gnpId);
        dataMap.put("data", data);
        dataMap.put("PlanId", state.selectedPlan.getPlanId());
        callApi(context, dataMap, true, "PA/AddMedicalHistory", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Success is read from the "responce" field of the first Response element,
                    // compared without regard to case with "True".
                    if (object.optJSONArray("Response").optJSONObject(0).optString("responce").equalsIgnoreCase("True")) {
                        // The term recalculation journey re-fetches premiums before moving on.
                        // Every other journey opens ProNomPAActivity at once.
                        if (state.selectedPlan.getJourneyType().equals(AppConstants.termRecalculationType)) {
                            fetchTermData();
                        } else {
                            startActivity(new Intent(context, ProNomPAActivity.class));
                        }
                    } else if (object.optJSONArray("Response").optJSONObject(0).optString("WALERT").equalsIgnoreCase("PPC")) {
                        showAlert("Sorry we won't be able to issue you a policy right away as you have to undergo a pre-policy check-up. Our customer care representative will get in touch with you shortly.");
                    } else if (object.optJSONArray("Response").optJSONObject(0).optString("WALERT").length() <= 0) {
                        showToast(context, getResources().getString(R.string.err_volley));
                    } else {
                        showAlert(object.optJSONArray("Response").optJSONObject(0).optString("WALERT"));
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Rebuilds every question row from the shared state. Saved answers are read back from the
     * answer lists, so the screen shows the last submitted state.
     */
    private void buildQuestionViews() {
        try {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Clearing first keeps a rebuild from duplicating rows.
            binding.llQuestionContainer.removeAllViews();
            for (int i = 0; i < state.mainQuestions.size(); i++) {
                SectionRowBinding a = DataBindingUtil.inflate(layoutInflater, R.layout.row_pro_main_ci_ques, null, false);
                a.tvMainQue.setText(state.mainQuestions.get(i).getQuestion());
                a.tvMainQue.setTag(state.mainQuestions.get(i).getId());

                // Positions of saved answers for this main question. They are used as indexes into
                // answerMemberIds and answerValues, which must therefore stay parallel.
                ArrayList<Integer> cbCount = getIndexes(state.mainQuestions.get(i).getId(), state.answerQuestionIds);

                // Type "2" questions take the else branch, with one checkbox and a text input per
                // other member. All other types get one checkbox per member.
                if (!state.mainQuestions.get(i).getType().equals("2")) {
                    for (int j = 0; j < state.relations.size(); j++) {
                        CheckBox cb = new CheckBox(this);
                        cb.setText(state.relations.get(j).getName());
                        cb.setTag(state.relations.get(j).getId());
                        cb.setButtonDrawable(getResources().getDrawable(R.drawable.cb_selector_med));
                        cb.setTextSize(12f);
                        // Copies of the loop indexes, which the listener needs after the loops
                        // have moved on.
                        int questionIndex = i;
                        int memberIndex = j;
                        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Any change clears the row's invalid marking set by a failed
                                // Next.
                                setValidState(a.llAnsCbUsers, true);
                                if (isChecked) {
                                    // Checking "No" clears every member panel and unchecks the
                                    // other boxes in the row. Checking any other box unchecks
                                    // child 0, so child 0 is treated as the row's "No" box.
                                    if (buttonView.getText().toString().equalsIgnoreCase("No")) {
                                        a.llAnsUserView.removeAllViews();
                                        // The count is raised before the other boxes are
                                        // unchecked. Each uncheck fires the else branch below,
                                        // which re-syncs cbAllNo from this count.
                                        noAnswerCount++;
                                        if (noAnswerCount == state.mainQuestions.size())
                                            binding.cbAllNo.setChecked(true);
                                        // This inner i shadows the outer loop's i, which is why
                                        // the outer one is captured as questionIndex.
                                        for (int i = 0; i < a.llAnsCbUsers.getChildCount(); i++) {
                                            if ((CheckBox) a.llAnsCbUsers.getChildAt(i) != buttonView)
                                                ((CheckBox) a.llAnsCbUsers.getChildAt(i)).setChecked(false);
                                        }


                                    }
                                    else {
                                        ((CheckBox) a.llAnsCbUsers.getChildAt(0)).setChecked(false);
                                        // A panel is added only when the question has
                                        // sub-questions. Its title is tagged with the member id,
                                        // which the Next handler reads back.
                                        if (state.subQuestionMap.containsKey(state.mainQuestions.get(questionIndex).getId())) {
                                            ArrayList<QuestionDetails> healthArray = state.subQuestionMap.get(state.mainQuestions.get(questionIndex).getId());
                                            IconRowBinding sb = DataBindingUtil.inflate(layoutInflater, R.layout.row_sub_health_ques, null, false);
                                            sb.tvTitle.setText(cb.getText().toString());
                                            sb.tvTitle.setTag(state.relations.get(memberIndex).getId());

                                            sb.ivArrow.setImageDrawable(getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                                            for (int k = 0; k < healthArray.size(); k++) {
                                                ExpandableRowViews b = DataBindingUtil.inflate(layoutInflater, R.layout.row_sub_health_ques_detail, null, false);
                                                b.tvSerialNo.setText("" + (k + 1));
                                                b.tvSubQuesText.setText(healthArray.get(k).getQuestion());
                                                b.tvSubQuesText.setTag(healthArray.get(k).getId());

                                                // Saved answers for this sub-question are used to
                                                // pre-fill the detail row.
                                                ArrayList<Integer> subCbCount = getIndexes(healthArray.get(k).getId(), state.answerQuestionIds);
                                                // TextBox sub-questions show only the text input.
                                                // All others show the Yes/No radio group.
                                                if (healthArray.get(k).getInputType().equalsIgnoreCase("TextBox")) {
                                                    b.llInputSubQues.setVisibility(View.VISIBLE);
                                                    b.rgAnsDetail.setVisibility(View.GONE);
                                                    b.llSubSubQuesView.setVisibility(View.GONE);

                                                    // These plan and sub-question id pairs get a date
                                                    // hint, matching the date check on Next.
                                                    if (
                                                            (state.selectedPlan.getPlanId().equals("20") && (healthArray.get(k).getId().equals("82") || healthArray.get(k).getId().equals("83"))) ||
                                                                    (state.selectedPlan.getPlanId().equals("21") && (healthArray.get(k).getId().equals("88") || healthArray.get(k).getId().equals("89"))) ||
                                                                    (state.selectedPlan.getPlanId().equals("22") && (healthArray.get(k).getId().equals("94") || healthArray.get(k).getId().equals("95"))) ||
                                                                    (state.selectedPlan.getPlanId().equals("23") && (healthArray.get(k).getId().equals("100") || healthArray.get(k).getId().equals("101"))) ||
                                                                    (state.selectedPlan.getPlanId().equals("24") && (healthArray.get(k).getId().equals("106") || healthArray.get(k).getId().equals("107")))
                                                    ) {
                                                        b.etInputSubQues.setHint("DD/MM/YYYY");
                                                    }

                                                    // Only a non-empty saved answer from this panel's
                                                    // member fills the field, and the first one that is
                                                    // not "false" wins. A saved "false" leaves the field
                                                    // blank.
                                                    for (int l = 0; l < subCbCount.size(); l++) {
                                                        if (sb.tvTitle.getTag().toString().equals(state.answerMemberIds.get(subCbCount.get(l))) && state.answerValues.get(subCbCount.get(l)).length() > 0) {
                                                            if (!state.answerValues.get(subCbCount.get(l)).equalsIgnoreCase("false")) {
                                                                b.etInputSubQues.setText(state.answerValues.get(subCbCount.get(l)));
                                                                break;
                                                            } else
                                                                b.etInputSubQues.setText("");
                                                        }
                                                    }
                                                } else {
                                                    b.rgAnsDetail.setVisibility(View.VISIBLE);

                                                    // For each saved entry, one from this member with
                                                    // value "true" selects Yes and stops. Any other
                                                    // entry selects No. With entries [member 2 "true",
                                                    // member 1 "true"] and panel member 1, No is checked
                                                    // first and then Yes wins. With no saved entries,
                                                    // neither radio is set.
                                                    for (int l = 0; l < subCbCount.size(); l++) {
                                                        if (sb.tvTitle.getTag().toString().equals(state.answerMemberIds.get(subCbCount.get(l))) && state.answerValues.get(subCbCount.get(l)).equalsIgnoreCase("true")) {
                                                            b.rbYes.setChecked(true);
                                                            break;
                                                        } else
                                                            b.rbNo.setChecked(true);
                                                    }
                                                }


                                                sb.llSubQueDetail.addView(b.getRoot());

                                            }

                                            // Tapping the panel title toggles its sub-question
                                            // list and swaps the arrow between down and up.
                                            sb.llTitle.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (sb.llSubQueDetail.getVisibility() == View.VISIBLE) {
                                                        collapse(sb.llSubQueDetail);
                                                        sb.ivArrow.setImageDrawable(getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));

                                                    } else {
                                                        expand(sb.llSubQueDetail);
                                                        sb.ivArrow.setImageDrawable(getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                                                    }
                                                }
                                            });


                                            a.llAnsUserView.addView(sb.getRoot());

                                        }
                                    }
                                } else {
                                    // Clearing this first makes the cbAllNo uncheck below leave
                                    // other rows untouched.
                                    selectAllActive = false;
                                    if (buttonView.getText().toString().equalsIgnoreCase("No")) {
                                        noAnswerCount--;
                                    }
                                    // Re-syncs cbAllNo with the count. With 3 questions and the
                                    // count dropping from 3 to 2, cbAllNo is unchecked.
                                    if (noAnswerCount == state.mainQuestions.size())
                                        binding.cbAllNo.setChecked(true);
                                    else {
                                        binding.cbAllNo.setChecked(false);
                                    }
                                    // A member's panel is found by matching its title text to the
                                    // box label, not by member id.
                                    for (int i = 0; i < a.llAnsUserView.getChildCount(); i++) {
                                        AppCompatTextView tv = a.llAnsUserView.getChildAt(i).findViewById(R.id.tvTitle);
                                        if (tv.getText().toString().equals(cb.getText().toString()))
                                            a.llAnsUserView.removeViewAt(i);
                                    }
                                }
                            }
                        });
                        a.llAnsCbUsers.addView(cb);
                        // The listener is attached first, so re-checking a saved box also rebuilds
                        // its member panel with the saved sub-answers.
                        if (state.medicalHistorySaved) {
                            for (int k = 0; k < cbCount.size(); k++) {
                                // A box is ticked when a saved answer for this question from its
                                // member is "true" or "yes", without regard to case. The loop
                                // stops at the first match, and any earlier non-matching entries
                                // leave it unchecked.
                                if (cb.getTag().toString().equals(state.answerMemberIds.get(cbCount.get(k))) && (state.answerValues.get(cbCount.get(k)).equalsIgnoreCase("true") || state.answerValues.get(cbCount.get(k)).equalsIgnoreCase("yes"))) {
                                    cb.setChecked(true);
                                    break;
                                } else
                                    cb.setChecked(false);
                            }
                        }

                    }

                } else {
                    // Type "2" rows get a single checkbox for the first member. Its listener only
                    // updates the "No" count and cbAllNo.
                    CheckBox cb = new CheckBox(this);
                    cb.setText(state.relations.get(0).getName());
                    cb.setTag(state.relations.get(0).getId());
                    cb.setButtonDrawable(getResources().getDrawable(R.drawable.cb_selector_med));
                    cb.setTextSize(12f);
                    a.llAnsCbUsers.addView(cb);
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (buttonView.getText().toString().equalsIgnoreCase("No")) {
                                if (isChecked) {
                                    noAnswerCount++;
                                    if (noAnswerCount == state.mainQuestions.size()) {
                                        binding.cbAllNo.setChecked(true);
                                    }
                                } else {
                                    noAnswerCount--;
                                    binding.cbAllNo.setChecked(false);
                                }

                            }
                        }
                    });
                    // Starts at 1 because member 0 already has the checkbox. Each other member
                    // gets a row with a name label tagged with the member id and a single-line
                    // text input.
                    for (int j = 1; j < state.relations.size(); j++) {
                        TextView tvName = new TextView(this);
                        EditText etInput = new EditText(this);
                        LinearLayout llScore = new LinearLayout(this);
                        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        llScore.setLayoutParams(llParams);
                        llScore.setOrientation(LinearLayout.HORIZONTAL);
                        llScore.setPadding(5, 5, 5, 5);
                        // The input's size and margins are fixed pixel values, not density-scaled.
                        LinearLayout.LayoutParams etParams = new LinearLayout.LayoutParams(300, 70);
                        etParams.setMargins(50, 0, 0, 0);
                        etInput.setPadding(5, 5, 5, 5);
                        etInput.setBackground(getResources().getDrawable(R.drawable.bg_rect_card));
                        etInput.setLayoutParams(etParams);
                        etInput.setTextSize(12f);
                        etInput.setSingleLine(true);
                        etInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
                        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(200, ViewGroup.LayoutParams.WRAP_CONTENT);
                        tvParams.setMargins(10, 0, 0, 0);
                        tvName.setLayoutParams(tvParams);
                        tvName.setTextSize(12f);
                        tvName.setTextColor(getResources().getColor(R.color.dark_black));
                        tvName.setText(state.relations.get(j).getName());
                        tvName.setTag(state.relations.get(j).getId());
                        llScore.addView(tvName);
                        llScore.addView(etInput);
                        a.llUserInputs.addView(llScore);
                    }
                }

                binding.llQuestionContainer.addView(a.getRoot());
            }

            // Answers "No" for every question at once
            binding.cbAllNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // A check always applies to every row. An uncheck applies only while
                    // selectAllActive is still set, that is, when the user unchecked cbAllNo
                    // directly.
                    if (isChecked || selectAllActive) {
                        selectAllActive = true;
                        for (int i = 0; i < binding.llQuestionContainer.getChildCount(); i++) {
                            LinearLayout llAnsCbUser = binding.llQuestionContainer.getChildAt(i).findViewById(R.id.llAnsCbUsers);
                            for (int j = 0; j < llAnsCbUser.getChildCount(); j++) {
                                // Only child 0 is acted on, once per child. It is set to the new
                                // state if labelled "No" and unchecked otherwise. Setting it fires
                                // that box's listener, which updates noAnswerCount and clears the
                                // other boxes.
                                if (((CheckBox) llAnsCbUser.getChildAt(0)).getText().toString().equalsIgnoreCase("No")) {
                                    ((CheckBox) llAnsCbUser.getChildAt(0)).setChecked(isChecked);
                                } else {
                                    ((CheckBox) llAnsCbUser.getChildAt(0)).setChecked(false);
                                }
                            }
                            // Member panels are dropped for every row, whichever way the box
                            // changed.
                            LinearLayout llAnsUser = binding.llQuestionContainer.getChildAt(i).findViewById(R.id.llAnsUserView);
                            llAnsUser.removeAllViews();
                        }
                    }
                }
            });


        } catch (Exception ex) {
            // A failure while building is only logged, which can leave the container partly
            // filled.
            ex.printStackTrace();
        }
    }


    private void showPlanDetails() {

        binding.layoutPlan.tvPlanName.setText(state.selectedPlan.getPlanName());
        binding.layoutPlan.tvTerm.setText(state.selectedPlan.getTerm() + " Year");
        // Sum assured and premium are parsed as decimals and rounded for display; "2500.6" shows
        // as 2501. A value that is not a number throws NumberFormatException, which is not caught
        // here.
        binding.layoutPlan.tvSumAssured.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(state.selectedPlan.getSumAssured())));
        binding.layoutPlan.tvPremium.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(state.selectedPlan.getPremium())));
        // The same drawable serves as both placeholder and error image.
        Picasso.get().load(state.selectedPlan.getImageUrl()).placeholder(com.fensavo.R.drawable.error_img_rounded).error(com.fensavo.R.drawable.error_img_rounded).into(binding.layoutPlan.ivPlanImage);
    }


    /**
     * Re-fetches premium data for the chosen term after history is accepted in the term
     * recalculation journey.
     */
    public void fetchTermData() {
        state.termDataList.clear();
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("GNP_ID", state.gnpId);
        dataMap.put("PlanId", state.selectedPlan.getPlanId());
        dataMap.put("SUMID", state.selectedPlan.getSumId());
        // selectedTermIndex is zero-based, while the service takes a one-based term, so index 0 is
        // sent as "1".
        dataMap.put("term", (state.selectedTermIndex + 1) + "");
        dataMap.put("Device", "A");
        callApi(context, dataMap, true, "PA/GNP_TermwiseData", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    Gson jsonMapper = new Gson();
                    JSONObject object = new JSONObject(response);
                    JSONArray plan = object.optJSONArray("Response");

                    // Only the first Response element is mapped to a PremiumSummary and kept as
                    // the single entry of termDataList.
                    PremiumSummary premiumSummary = jsonMapper.fromJson(jsonToString(plan.optJSONObject(0)), PremiumSummary.class);
                    state.termDataList.add(premiumSummary);

                    // Rounded old and new premiums are compared. "1999.5" and "2000.4" both round
                    // to 2000, so no dialog appears. A real difference asks the user to confirm
                    // before ProNomPAActivity opens, and declining keeps the user on this screen.
                    if (Math.round(Double.parseDouble(state.selectedPlan.getPremium())) != Math.round(Double.parseDouble((object.optJSONArray("Response")).optJSONObject(0).optString("totalPremium")))) {
                        showConfirmDialog("Your Premium Amount will be changed because you selected for proposed for insurance Basic Medical History. So please check Premium Amount.", new ConfirmListener() {
                            @Override
                            public void onConfirm(boolean confirm) {
                                if (confirm) {
                                    startActivity(new Intent(context, ProNomPAActivity.class));
                                }
                            }
                        });
                    }
                    else {
                        startActivity(new Intent(context, ProNomPAActivity.class));
                    }
                    // The plan's term and premium are overwritten from the response after the
                    // dialog is shown or the next screen is started, so the comparison above
                    // always uses the previous premium.
                    state.selectedPlan.setTerm(plan.optJSONObject(0).optString("term"));
                    state.selectedPlan.setPremium(state.termDataList.get(0).getTotalPremium());
                } catch (Exception ex) {
                    // A missing or malformed Response only logs the exception, and no navigation
                    // follows.
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }


}
