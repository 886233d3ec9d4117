/*
 * Shows a lifestyle-habits questionnaire for a term life policy, built from the question list in
 * the shared AppViewModel, and posts the answers to TermPlan/LI_AddHabitMedicalQuestion before
 * opening ProMedTermActivity. loadHabitQuestions groups questions by sub-type into groupedHabits.
 * A top-level question's children are the group keyed by that question's id, and their detail
 * questions are the group keyed by each child's id. renderHabitRows marks each question it draws
 * as flagged, and onDestroy clears every flag. For the EDEL product type, Yes reveals text detail
 * fields; otherwise Yes reveals checkboxes whose ticks add quantity, frequency and since entries.
 * On submit a validate method walks the drawn rows, writes each answer back into its question and
 * appends it to answerPayload, and submitHabitAnswers sends that string after a two-second
 * progress dialog.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import app.databinding.AnswerInputBinding;
import app.databinding.EntryFormBinding;
import app.databinding.HabitQuestionBase;
import app.databinding.HeaderContentBinding;
import app.databinding.ThreeFieldFormBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.fensavo.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import insurance.quote.QuestionItem2;

/**
 * Relies on inherited helpers (setupToolbar, showToast, sendRequest, progressDialog,
 * createSpinnerAdapter and the field-error methods) that are not defined in this class.
 */
public class ProHabitsTermActivity extends BaseActivity {

    /**
     * Layout binding; contentLayout receives one inflated row per top-level habit question, and
     * both validate methods read those rows back by child index.
     */
    HeaderContentBinding binding;
    Context context;
    /**
     * App-wide singleton: its questions list is read, flagged and given answers here, so answers
     * written on this screen stay on the shared instance after the screen closes.
     */
    AppViewModel appState = AppViewModel.getInstance();

    /**
     * Maps a sub-type to the questions with that sub-type, in first-seen order. A key can be a
     * question id, which is how a question finds its child questions.
     */
    LinkedHashMap<String, ArrayList<QuestionItem2>> groupedHabits = new LinkedHashMap<>();
    /**
     * Frequency spinner choices. Index 0, "Select", is the placeholder that validation rejects,
     * and a saved answer is restored by its position in this list.
     */
    ArrayList<String> consumptionFreqOptions = new ArrayList<>();
    /**
     * Choices for the "since" spinner on tobacco entries, with the same "Select" placeholder at
     * index 0.
     */
    ArrayList<String> sinceOptions = new ArrayList<>();

    /**
     * A single params instance shared by every created checkbox: wrap content, flex grow 1 so
     * checkboxes stretch to fill their flex line, and a 10 pixel right margin.
     */
    FlexboxLayoutManager.LayoutParams checkBoxLayoutParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the screen and keeps the binding used by every later method.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_habits_term);
        context = ProHabitsTermActivity.this;

        // setupScreen leads into bindPlanSummary and the whole question render, so the form is
        // built once per activity creation.
        setupScreen();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        // Refreshes only the premium line each time the activity returns to the foreground, using
        // the same rounding as bindPlanSummary.
        super.onResume();
        binding.planSummaryInclude.premiumText.setText(getResources().getString(R.string.rs)
                + " " + Math.round(Double.parseDouble(appState.policy.getPremium())));
    }

    @Override
    protected void onDestroy() {
        // Clears the flags set during rendering on the shared question list. Without this, a later
        // instance of this screen would stop its render at the first already-flagged question.
        for (int i = 0; i < appState.questions.size(); i++) {
            appState.questions.get(i).setFlagged(false);
        }
        super.onDestroy();
    }

    public void setupScreen() {
        // Records the current screen name in a shared static.
        AppConstants.currentScreen = "Habits";
        setupToolbar(this);

        // In view-only mode the questions stay hidden. The firstLabel handler checks that GONE
        // state to skip validation and go straight to the medical screen.
        if (appState.isViewOnly) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.footerLabel.setVisibility(View.VISIBLE);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.footerLabel.setVisibility(View.GONE);
        }

        // Built before bindPlanSummary runs, because rendering the checkboxes reads it.
        checkBoxLayoutParams = new FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        checkBoxLayoutParams.setFlexGrow(1.0F);
        checkBoxLayoutParams.setMargins(0, 0, 10, 0);

        bindPlanSummary();
    }

    public void bindPlanSummary() {
        binding.planSummaryInclude.customerName.setText(appState.policy.getCustomerName());
        binding.planSummaryInclude.policyTermText.setText(appState.policy.getPolicyTerm() + " Year");
        // Sum assured and premium arrive as numeric strings and are rounded to whole units; for
        // example "4999.5" becomes 5000 and shows as the rs string, a space, then 5000.
        binding.planSummaryInclude.sumAssuredText.setText(getResources().getString(R.string.rs)
                + " " + Math.round(Double.parseDouble(appState.policy.getSumAssured())));
        binding.planSummaryInclude.premiumText.setText(getResources().getString(R.string.rs)
                + " " + Math.round(Double.parseDouble(appState.policy.getPremium())));

        binding.planSummaryInclude.planNameText.setText(appState.policy.getPlanName());
        // The same rounded error drawable serves as both the loading placeholder and the failure
        // image.
        Picasso.get()
                .load(appState.policy.getImageUrl())
                .placeholder(R.drawable.error_img_rounded)
                .error(R.drawable.error_img_rounded)
                .into(binding.planSummaryInclude.planImage);

        // Builds all question rows before the buttons get their listeners.
        loadHabitQuestions();

        binding.secondLabel.setOnClickListener(v -> {
            onBackPressed();
        });

        // The first button either moves on without saving (view-only) or runs the validation that
        // matches the product type. Only that validation leads to the network submit.
        binding.firstLabel.setOnClickListener(v -> {
            if (binding.contentLayout.getVisibility() == View.GONE) {
                Intent intent = new Intent(context, ProMedTermActivity.class);
                startActivity(intent);
            } else {
                if (appState.policy.getProductType().equalsIgnoreCase(AppConstants.EDEL_PRODUCT)) {
                    validateAndSubmitEdelHabits();
                } else {
                    validateAndSubmitHabits();
                }
            }
        });
    }

    private void loadHabitQuestions() {

        // Each option list is cleared before filling so that calling this method again does not
        // duplicate entries.
        consumptionFreqOptions.clear();
        consumptionFreqOptions.add("Select");
        consumptionFreqOptions.add("Occasionally");
        consumptionFreqOptions.add("Daily");
        consumptionFreqOptions.add("Per week");

        sinceOptions.clear();
        sinceOptions.add("Select");
        sinceOptions.add("< 1 years");
        sinceOptions.add("1-3 years");
        sinceOptions.add("> 5 years");

        // The map is rebuilt from scratch from appState.questions on every load.
        groupedHabits.clear();

        String key = "", groupName = "";
        ArrayList<QuestionItem2> elements = new ArrayList<>();

        // Groups consecutive runs of equal sub-types, so questions are expected to arrive sorted
        // by sub-type. For sub-types [A, A, B]: q0 and q1 go into one list, at q2 that list is
        // stored under A, a new list [q2] starts, and it is stored under B. A sub-type that
        // reappears after a different one replaces its earlier list under the same key.
        for (int i = 0; i < appState.questions.size(); i++) {
            QuestionItem2 questionItem = appState.questions.get(i);
            key = questionItem.getSubType();

            // Seeds the running group name with the first question's sub-type so that question
            // joins the first run.
            if (i == 0) groupName = questionItem.getSubType();

            if (key.equals(groupName)) {
                elements.add(questionItem);
                // The last question may end a run with no later change of sub-type, so its list is
                // stored here.
                if (i == appState.questions.size() - 1) groupedHabits.put(key, elements);
            } else {

                // The sub-type changed: the finished run is stored under the previous name and a
                // fresh list starts, which then takes this question.
                if (i != appState.questions.size() - 1) {
                    groupedHabits.put(groupName, elements);
                    elements = new ArrayList<>();
                } else {
                    groupedHabits.put(groupName, elements);
                    elements = new ArrayList<>();
                }

                elements.add(questionItem);
                groupName = key;
            }
            // Re-stores the current run on every pass. It is the same list object, so later
            // additions show up under the key, and the LinkedHashMap keeps the order of first
            // insertion.
            groupedHabits.put(key, elements);
        }

        // Rendering depends on groupedHabits being complete, so it runs only after grouping.
        renderHabitRows();
    }

    private void renderHabitRows() {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Empties the container first, so each render replaces any rows drawn before.
        binding.contentLayout.removeAllViews();

        // Goes through the groups in insertion order. Groups of child questions are also visited,
        // but their items were flagged when drawn under their parent.
        for (Map.Entry mapEntry : groupedHabits.entrySet()) {

            ArrayList<QuestionItem2> groupHabitsList = groupedHabits.get(mapEntry.getKey());

            for (int i = 0; i < groupHabitsList.size(); i++) {

                // Reaching any question that is already flagged ends the whole render pass, not
                // just this group, so nothing after it is drawn.
                if (groupHabitsList.get(i).isFlagged()) return;

                HabitQuestionBase row = DataBindingUtil.inflate(inflater, R.layout.row_main_term_habit, null, false);

                row.questionText.setText(groupHabitsList.get(i).getQuestion());
                // The question id stored as the tag is what validation later passes to saveAnswer
                // for the Yes/No answer.
                row.questionText.setTag(groupHabitsList.get(i).getQuestionId());
                // Flagging marks this question as drawn for the guards in this method and is reset
                // in onDestroy.
                groupHabitsList.get(i).setFlagged(true);

                // Yes reveals the detail area that matches the product type. Listeners are
                // attached before the saved answer is applied, so restoring "Yes" also reveals it.
                row.yesRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            if (appState.policy.getProductType().equalsIgnoreCase(AppConstants.EDEL_PRODUCT)) {
                                row.edelContainer.setVisibility(View.VISIBLE);
                            } else {
                                row.drinkerCheckboxes.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

                // Unticking every checkbox fires each checkbox listener, which removes its detail
                // entry and hides an empty drinker or tobacco section.
                row.noRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {

                            if (appState.policy.getProductType().equalsIgnoreCase(AppConstants.EDEL_PRODUCT)) {
                                row.edelContainer.setVisibility(View.GONE);
                            } else {
                                row.drinkerCheckboxes.setVisibility(View.GONE);
                            }

                            for (int i = 0; i < row.drinkerCheckboxes.getChildCount(); i++) {
                                ((CheckBox) row.drinkerCheckboxes.getChildAt(i)).setChecked(false);
                            }

                        }
                    }
                });

                // In the EDEL path a row's detail fields come from the group keyed by this
                // question's id, such as a question whose children have sub-type equal to its id.
                if (appState.policy.getProductType().equalsIgnoreCase(AppConstants.EDEL_PRODUCT)) {

                    if (groupedHabits.containsKey(groupHabitsList.get(i).getQuestionId())) {
                        row.edelContainer.removeAllViews();

                        ArrayList<QuestionItem2> habitsList = groupedHabits.get(groupHabitsList.get(i).getQuestionId());

                        for (int j = 0; j < habitsList.size(); j++) {
                            // Same guard as above: a flagged child ends the whole render pass.
                            if (habitsList.get(j).isFlagged()) return;

                            ThreeFieldFormBinding edelBinding = DataBindingUtil.inflate(inflater, R.layout.row_habits_term_edel, null, false);

                            edelBinding.labelText.setText(habitsList.get(j).getQuestion());
                            // The sub-row's container is tagged with the parent question object,
                            // not with an id.
                            edelBinding.containerLayout.setTag(groupHabitsList.get(i));
                            habitsList.get(j).setFlagged(true);

                            // The question code picks which of the three edit fields is shown and
                            // tagged. Only the tagged, visible field holds this child's saved
                            // sub-answer.
                            if (habitsList.get(j).getQuestionCode().equalsIgnoreCase("drugs_Details")) {
                                edelBinding.emailEdit.setTag(habitsList.get(j).getQuestionId());
                                edelBinding.emailEdit.setText(habitsList.get(j).getSubAnswer());
                                edelBinding.emailEdit.setVisibility(View.VISIBLE);
                                edelBinding.nameEdit.setVisibility(View.GONE);
                                edelBinding.mobileEdit.setVisibility(View.GONE);
                            } else if (habitsList.get(j).getQuestionCode().equalsIgnoreCase("alcohol_Details")) {
                                edelBinding.mobileEdit.setTag(habitsList.get(j).getQuestionId());
                                edelBinding.mobileEdit.setText(habitsList.get(j).getSubAnswer());
                                edelBinding.emailEdit.setVisibility(View.GONE);
                                edelBinding.nameEdit.setVisibility(View.GONE);
                                edelBinding.mobileEdit.setVisibility(View.VISIBLE);
                            } else if (habitsList.get(j).getQuestionCode().equalsIgnoreCase("tobacco_Stop_Details")) {
                                // For tobacco_Stop_Details a show order of "1" uses the name
                                // field; any other order uses the email field.
                                if (habitsList.get(j).getShowOrder().equalsIgnoreCase("1")) {
                                    edelBinding.nameEdit.setTag(habitsList.get(j).getQuestionId());
                                    edelBinding.nameEdit.setText(habitsList.get(j).getSubAnswer());
                                    edelBinding.emailEdit.setVisibility(View.GONE);
                                    edelBinding.nameEdit.setVisibility(View.VISIBLE);
                                } else {
                                    edelBinding.emailEdit.setTag(habitsList.get(j).getQuestionId());
                                    edelBinding.emailEdit.setText(habitsList.get(j).getSubAnswer());
                                    edelBinding.emailEdit.setVisibility(View.VISIBLE);
                                    edelBinding.nameEdit.setVisibility(View.GONE);
                                }
                                edelBinding.mobileEdit.setVisibility(View.GONE);

                            }

                            // Every child adds one sub-row, including children whose code matches
                            // none of the three cases.
                            row.edelContainer.addView(edelBinding.getRoot());
                        }
                    }

                } else {

                    // The tobacco question opens already answered Yes with its options header
                    // hidden; a saved "No" applied at the end can still override this.
                    if (groupHabitsList.get(i).getQuestionCode().equalsIgnoreCase("IS_TOBACCO_CONSUMED")) {
                        row.yesRadio.setChecked(true);
                        row.optionsHeader.setVisibility(View.GONE);
                    }

                    // Non-EDEL children become checkboxes inside drinkerCheckboxes, and their
                    // detail tables start empty.
                    if (groupedHabits.containsKey(groupHabitsList.get(i).getQuestionId())) {
                        row.drinkerCheckboxes.removeAllViews();

                        ArrayList<QuestionItem2> checkboxesList = groupedHabits.get(groupHabitsList.get(i).getQuestionId());

                        row.drinkerTable.removeAllViews();
                        row.tobaccoTable.removeAllViews();

                        for (int j = 0; j < checkboxesList.size(); j++) {
                            if (checkboxesList.get(j).isFlagged()) return;

                            // Checkboxes are created in code, not inflated, so each one gets the
                            // shared params, text, tag and drawable by hand.
                            final CheckBox checkBox = new CheckBox(this);

                            // The loop indexes are copied into final locals so the listener can
                            // use them to find this checkbox's parent question and its own entry.
                            final int parentCounter = i;
                            final int childCounter = j;
                            checkBox.setLayoutParams(checkBoxLayoutParams);
                            checkBox.setText(checkboxesList.get(j).getQuestion());
                            checkBox.setTag(checkboxesList.get(j).getQuestionId());
                            checkBox.setButtonDrawable(getResources().getDrawable(R.drawable.cb_selector_med));
                            checkBox.setTextSize(12);

                            // Flagged before the listener fires, so a detail group keyed by this
                            // child's id is not drawn again as a top-level row.
                            checkboxesList.get(j).setFlagged(true);

                            // Each tick or untick adds or removes one detail entry. Which table it
                            // goes into depends on whether the parent question is the drinker or
                            // the tobacco question.
                            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                    // Called with true on every change and with false when
                                    // validateAndSubmitHabits finds no box ticked.
                                    setCheckboxesEnabled(row.drinkerCheckboxes, true);

                                    // The parent question's code chooses between the drinker and
                                    // tobacco branches; parents with other codes get no detail
                                    // entry.
                                    if (groupHabitsList.get(parentCounter)
                                            .getQuestionCode()
                                            .equalsIgnoreCase("IS_DRINKER")) {

                                        if (isChecked) {
                                            if (row.drinkerDetails.getVisibility() == View.GONE) {
                                                row.drinkerDetails.setVisibility(View.VISIBLE);
                                            }

                                            // The detail questions for a ticked item are the group
                                            // keyed by that item's question id.
                                            ArrayList<QuestionItem2> drinkerHabits = groupedHabits.get(checkboxesList.get(childCounter)
                                                    .getQuestionId());

                                            // An item with no detail group adds nothing, yet the
                                            // drinker details section was already made visible.
                                            if (drinkerHabits == null || drinkerHabits.size() <= 0) return;

                                            AnswerInputBinding drinkerBinding = DataBindingUtil.inflate(
                                                    inflater, R.layout.row_habits_term, null, false);

                                            // The entry repeats the checkbox text as its label so
                                            // each entry shows which item it describes.
                                            drinkerBinding.answerLabel.setText(checkBox.getText().toString());

                                            // Consumption codes fill the amount field and
                                            // frequency codes fill the spinner. Each field is
                                            // tagged with its question id so validation can save
                                            // it under that id.
                                            for (int i = 0; i < drinkerHabits.size(); i++) {

                                                if (drinkerHabits.get(i).getQuestionCode().equalsIgnoreCase("BEER_CONSUMPTION_IN_ML")
                                                        || drinkerHabits.get(i).getQuestionCode().equalsIgnoreCase("WINE_CONSUMPTION_IN_ML")
                                                        || drinkerHabits.get(i).getQuestionCode().equalsIgnoreCase("LIQUOR_CONSUMPTION_IN_ML")) {

                                                    drinkerBinding.answerInput.setTag(drinkerHabits.get(i).getQuestionId());
                                                    drinkerBinding.answerInput.setText(drinkerHabits.get(i).getSubAnswer());

                                                } else if (drinkerHabits.get(i).getQuestionCode().equalsIgnoreCase("BEER_FREQ")
                                                        || drinkerHabits.get(i).getQuestionCode().equalsIgnoreCase("WINE_FREQ")
                                                        || drinkerHabits.get(i).getQuestionCode().equalsIgnoreCase("LIQUOR_FREQ")) {

                                                    drinkerBinding.answerSpinner.setTag(drinkerHabits.get(i).getQuestionId());
                                                    drinkerBinding.answerSpinner.setAdapter(createSpinnerAdapter(context, consumptionFreqOptions));
                                                    // The saved answer is restored by its position in
                                                    // the list; for example "Daily" selects index 2.
                                                    drinkerBinding.answerSpinner.setSelection(consumptionFreqOptions.indexOf(drinkerHabits.get(i).getSubAnswer()));
                                                }
                                            }

                                            // Tagging the entry with the checkbox's question id
                                            // lets an untick find and remove exactly this entry.
                                            drinkerBinding.getRoot().setTag(checkboxesList.get(childCounter).getQuestionId());
                                            row.drinkerTable.addView(drinkerBinding.getRoot());

                                        } else {
                                            // Removes the entry whose tag matches this checkbox's
                                            // tag.
                                            for (int i = 0; i < row.drinkerTable.getChildCount(); i++) {
                                                if (((LinearLayout) row.drinkerTable.getChildAt(i)).getTag().toString().equals(checkBox.getTag().toString())) {
                                                    row.drinkerTable.removeView((LinearLayout) row.drinkerTable.getChildAt(i));
                                                }
                                            }

                                            // The section is hidden only once no entries remain.
                                            if (row.drinkerTable.getChildCount() != 0) return;

                                            row.drinkerDetails.setVisibility(View.GONE);
                                        }

                                    } else if (groupHabitsList.get(parentCounter)
                                            .getQuestionCode()
                                            .equalsIgnoreCase("IS_TOBACCO_CONSUMED")) {

                                        if (isChecked) {
                                            if (row.tobaccoDetails.getVisibility() == View.GONE) {
                                                row.tobaccoDetails.setVisibility(View.VISIBLE);
                                            }

                                            // Same lookup as the drinker case: the ticked item's
                                            // id keys its tobacco detail questions.
                                            ArrayList<QuestionItem2> tobaccoHabits = groupedHabits.get(checkboxesList.get(childCounter)
                                                    .getQuestionId());

                                            if (tobaccoHabits == null || tobaccoHabits.size() <= 0) return;

                                            EntryFormBinding tobaccoBinding = DataBindingUtil.inflate(
                                                    inflater, R.layout.row_habits_term_tobacco, null, false);

                                            tobaccoBinding.label.setText(checkBox.getText().toString());

                                            for (int i = 0; i < tobaccoHabits.size(); i++) {

                                                // Tobacco codes are matched with contains, so any
                                                // code that includes one of these names, for example
                                                // a prefixed one, fills the quantity field.
                                                if (tobaccoHabits.get(i).getQuestionCode().contains("CIGARETTE_QTY")
                                                        || tobaccoHabits.get(i).getQuestionCode().contains("BEEDI_QTY")
                                                        || tobaccoHabits.get(i).getQuestionCode().contains("PIPE_OR_CIGAR_QTY")
                                                        || tobaccoHabits.get(i).getQuestionCode().contains("GUTHKA_OR_KHAINI_QTY")
                                                        || tobaccoHabits.get(i).getQuestionCode().contains("SMOKE_OTHERS_QTY")) {

                                                    tobaccoBinding.editText.setTag(tobaccoHabits.get(i).getQuestionId());
                                                    tobaccoBinding.editText.setText(tobaccoHabits.get(i).getSubAnswer());

                                                } else if (tobaccoHabits.get(i).getQuestionCode().contains("CIGARETTE_FREQ")
                                                        || tobaccoHabits.get(i).getQuestionCode().contains("BEEDI_FREQ")
                                                        || tobaccoHabits.get(i).getQuestionCode().contains("PIPE_OR_CIGAR_FREQ")
                                                        || tobaccoHabits.get(i).getQuestionCode().contains("GUTHKA_OR_KHAINI_FREQ")
                                                        || tobaccoHabits.get(i).getQuestionCode().contains("SMOKE_OTHERS_FREQ")) {

                                                    tobaccoBinding.spinnerOne.setTag(tobaccoHabits.get(i).getQuestionId());
                                                    tobaccoBinding.spinnerOne.setAdapter(createSpinnerAdapter(context, consumptionFreqOptions));
                                                    // Frequency spinner restored by position in
                                                    // consumptionFreqOptions, the same way as for
                                                    // drinkers.
                                                    tobaccoBinding.spinnerOne.setSelection(consumptionFreqOptions.indexOf(tobaccoHabits.get(i).getSubAnswer()));


                                                } else if (tobaccoHabits.get(i).getQuestionCode().contains("CIGARETTE_SINCE")
                                                        || tobaccoHabits.get(i).getQuestionCode().contains("BEEDI_SINCE")
                                                        || tobaccoHabits.get(i).getQuestionCode().contains("PIPE_OR_CIGAR_SINCE")
                                                        || tobaccoHabits.get(i).getQuestionCode().contains("GUTHKA_OR_KHAINI_SINCE")
                                                        || tobaccoHabits.get(i).getQuestionCode().contains("SMOKE_OTHERS_SINCE")) {

                                                    tobaccoBinding.spinnerTwo.setTag(tobaccoHabits.get(i).getQuestionId());
                                                    tobaccoBinding.spinnerTwo.setAdapter(createSpinnerAdapter(context, sinceOptions));
                                                    // The since spinner uses sinceOptions; for example a
                                                    // saved "1-3 years" selects index 2.
                                                    tobaccoBinding.spinnerTwo.setSelection(sinceOptions.indexOf(tobaccoHabits.get(i).getSubAnswer()));

                                                }
                                            }

                                            // Tagged with the checkbox's id so the untick branch
                                            // below can remove this entry.
                                            tobaccoBinding.getRoot().setTag(checkboxesList.get(childCounter).getQuestionId());
                                            row.tobaccoTable.addView(tobaccoBinding.getRoot());

                                        } else {
                                            for (int i = 0; i < row.tobaccoTable.getChildCount(); i++) {
                                                if (((LinearLayout) row.tobaccoTable.getChildAt(i)).getTag().toString().equals(checkBox.getTag().toString())) {
                                                    row.tobaccoTable.removeView((LinearLayout) row.tobaccoTable.getChildAt(i));
                                                }
                                            }

                                            if (row.tobaccoTable.getChildCount() != 0) return;

                                            row.tobaccoDetails.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            });

                            // The saved state is applied after the listener is attached, so a
                            // restored "true" rebuilds the detail entry with its saved values. Any
                            // other value leaves the box unticked.
                            if (checkboxesList.get(j).getSubAnswer().equalsIgnoreCase("true")) {
                                checkBox.setChecked(true);
                            } else if (checkboxesList.get(j).getSubAnswer().equalsIgnoreCase("false")) {
                                checkBox.setChecked(false);
                            }

                            row.drinkerCheckboxes.addView(checkBox);
                        }
                    }
                }

                // The main answer is applied last, after all checkboxes exist. That order lets a
                // restored "No" untick them through the No listener.
                if (groupHabitsList.get(i).getSubAnswer().equalsIgnoreCase("Yes")) {
                    row.yesRadio.setChecked(true);
                } else if (groupHabitsList.get(i).getSubAnswer().equalsIgnoreCase("No")) {
                    row.noRadio.setChecked(true);
                }

                // Rows are added in render order, and validation reads them back in the same
                // order.
                binding.contentLayout.addView(row.getRoot());
            }
        }
    }

    /**
     * Validates rows in order and saves as it goes. Any failed check returns early, so answers
     * already saved stay in appState.questions, but nothing is sent.
     */
    private void validateAndSubmitHabits() {

        try {
            // Reset on each attempt so an earlier failed attempt does not leave entries in the
            // payload.
            answerPayload = "";

            for (int i = 0; i < binding.contentLayout.getChildCount(); i++) {

                AppCompatTextView questionText = binding.contentLayout.getChildAt(i).findViewById(R.id.tvMainQue);
                RadioGroup radioGroup = binding.contentLayout.getChildAt(i).findViewById(R.id.rgMainOption);

                FlexboxLayout drinkerLayout = binding.contentLayout.getChildAt(i).findViewById(R.id.flCheckbox);
                LinearLayout drinkerRoot = binding.contentLayout.getChildAt(i).findViewById(R.id.llHabitSubRootDrinker);
                LinearLayout drinkerTable = binding.contentLayout.getChildAt(i).findViewById(R.id.llHabitTableDrinker);

                LinearLayout tobaccoRoot = binding.contentLayout.getChildAt(i).findViewById(R.id.llHabitSubRootTobacco);
                LinearLayout tobaccoTable = binding.contentLayout.getChildAt(i).findViewById(R.id.llHabitTableTobacco);

                // Each row must have Yes or No checked; a row with neither stops validation with a
                // toast.
                if (radioGroup.getCheckedRadioButtonId() == R.id.rbYes) {

                    // Saved under the question id taken from the question text tag that the render
                    // step set.
                    saveAnswer(questionText.getTag().toString(), "Yes");

                    if (drinkerLayout.getVisibility() == View.VISIBLE && drinkerLayout.getChildCount() > 0) {

                        int counter = 0;

                        // Every checkbox is saved, as "true" or "false". This is the same string
                        // the render step reads back to restore the tick.
                        for (int j = 0; j < drinkerLayout.getChildCount(); j++) {
                            CheckBox drinkerCheckbox = (CheckBox) drinkerLayout.getChildAt(j);

                            if (drinkerCheckbox.isChecked()) {
                                saveAnswer(drinkerCheckbox.getTag().toString(), "true");
                                counter++;
                            } else {
                                saveAnswer(drinkerCheckbox.getTag().toString(), "false");
                            }
                        }

                        // Yes with visible checkboxes but none ticked stops here, after the main
                        // answer and all "false" values were already saved.
                        if (counter == 0) {
                            setCheckboxesEnabled(drinkerLayout, false);
                            return;
                        }
                    }

                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbNo) {

                    saveAnswer(questionText.getTag().toString(), "No");

                } else {
                    showToast(context, "Please provide input in all habits.");
                    return;
                }

                // Runs for No rows as well, but only finds entries when the drinker section is
                // visible and has entries.
                if (drinkerRoot.getVisibility() == View.VISIBLE && drinkerTable.getChildCount() > 0) {

                    for (int j = 0; j < drinkerTable.getChildCount(); j++) {

                        AppCompatEditText drinkerConsumption = drinkerTable.getChildAt(j)
                                .findViewById(R.id.etItemConsumption);
                        AppCompatSpinner drinkerFrequency = drinkerTable.getChildAt(j)
                                .findViewById(R.id.spItemFreq);

                        // A blank amount stops validation. A non-numeric amount makes parseInt
                        // throw, which the outer catch turns into a toast. "0" fails; for example
                        // "250" passes.
                        if (drinkerConsumption.getText().toString().trim().length() == 0) {
                            requestFocusAndShowError(drinkerConsumption);
                            return;
                        } else {
                            if (Integer.parseInt(drinkerConsumption.getText().toString().trim()) == 0) {
                                requestFocusAndShowError(drinkerConsumption);
                                showErrorMessage(drinkerConsumption, "Enter valid data in Consumption.");
                                return;
                            }
                        }

                        // Frequency spinner...
                        if (drinkerFrequency.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                            ((TextView) drinkerFrequency.getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.bg_ci_spinner_red));
                            // The red background on the spinner's selected-item view is the only
                            // feedback for a frequency left at "Select".
                            return;
                        }

                        // The amount is saved as typed and the frequency as its option text, each
                        // under the question id the render step put on the field.
                        saveAnswer(drinkerConsumption.getTag().toString(), drinkerConsumption.getText().toString());
                        saveAnswer(drinkerFrequency.getTag().toString(), drinkerFrequency.getSelectedItem().toString());
                    }
                }

                if (tobaccoRoot.getVisibility() == View.VISIBLE) {
                    // A visible tobacco section with no entries is skipped, and validation moves
                    // on to the next row.
                    if (tobaccoTable.getChildCount() <= 0) continue;

                    for (int j = 0; j < tobaccoTable.getChildCount(); j++) {

                        AppCompatEditText tobaccoQuantity = tobaccoTable.getChildAt(j)
                                .findViewById(R.id.etItemConsumption);
                        AppCompatSpinner tobaccoFrequency = tobaccoTable.getChildAt(j)
                                .findViewById(R.id.spItemFreq);
                        AppCompatSpinner tobaccoSince = tobaccoTable.getChildAt(j)
                                .findViewById(R.id.spItemSince);

                        // Same amount rules as for drinkers; blank, non-numeric or zero quantities
                        // stop validation.
                        if (tobaccoQuantity.getText().toString().trim().length() == 0) {
                            requestFocusAndShowError(tobaccoQuantity);
                            return;
                        } else {
                            if (Integer.parseInt(tobaccoQuantity.getText().toString().trim()) == 0) {
                                requestFocusAndShowError(tobaccoQuantity);
                                showErrorMessage(tobaccoQuantity, "Enter valid data in Average Usage.");
                                return;
                            }
                        }

                        // Frequency spinner...
                        if (tobaccoFrequency.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                            ((TextView) tobaccoFrequency.getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.bg_ci_spinner_red));
                            return;
                        }

                        // Since spinner...
                        if (tobaccoSince.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                            ((TextView) tobaccoSince.getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.bg_ci_spinner_red));
                            return;
                        }

                        // All three values are saved only after all three checks pass for this
                        // entry.
                        saveAnswer(tobaccoQuantity.getTag().toString(), tobaccoQuantity.getText().toString());
                        saveAnswer(tobaccoFrequency.getTag().toString(), tobaccoFrequency.getSelectedItem().toString());
                        saveAnswer(tobaccoSince.getTag().toString(), tobaccoSince.getSelectedItem().toString());
                    }
                }
            }

            // Shows the progress dialog for a fixed 2000 ms on the current thread's looper, then
            // dismisses it and sends the payload.
            progressDialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    submitHabitAnswers();
                }
            }, 2000);

        } catch (Exception e) {
            // Any exception while reading rows or parsing numbers ends in the generic error toast,
            // and nothing is sent.
            e.printStackTrace();
            showToast(context, getString(R.string.err_volley));
        }
    }

    /**
     * EDEL counterpart: each Yes row must have text in the visible edit field of every detail
     * sub-row.
     */
    private void validateAndSubmitEdelHabits() {
        try {
            // Cleared here for the same reason as in the other validation path.
            answerPayload = "";

            for (int i = 0; i < binding.contentLayout.getChildCount(); i++) {

                AppCompatTextView questionText = binding.contentLayout.getChildAt(i).findViewById(R.id.tvMainQue);
                RadioGroup radioGroup = binding.contentLayout.getChildAt(i).findViewById(R.id.rgMainOption);

                LinearLayout contentLayer = binding.contentLayout.getChildAt(i).findViewById(R.id.llSubQuesEdel);
                LinearLayout contentRoot = binding.contentLayout.getChildAt(i).findViewById(R.id.llSubQuesEdel);

                // Same rule as the other path: Yes or No is required for each row.
                if (radioGroup.getCheckedRadioButtonId() == R.id.rbYes) {

                    saveAnswer(questionText.getTag().toString(), "Yes");

                    if (contentLayer.getVisibility() == View.VISIBLE && contentRoot.getChildCount() > 0) {

                        for (int j = 0; j < contentRoot.getChildCount(); j++) {

                            AppCompatEditText editText = null;
                            // Uses the first visible field, checked in this order, since each
                            // sub-row shows the field that matches its question code.
                            if (((AppCompatEditText) contentRoot.getChildAt(j).findViewById(R.id.etDataText)).getVisibility() == View.VISIBLE) {
                                editText = contentRoot.getChildAt(j).findViewById(R.id.etDataText);
                            } else if (((AppCompatEditText) contentRoot.getChildAt(j).findViewById(R.id.etDataNumber)).getVisibility() == View.VISIBLE) {
                                editText = contentRoot.getChildAt(j).findViewById(R.id.etDataNumber);
                            } else if (((AppCompatEditText) contentRoot.getChildAt(j).findViewById(R.id.etDataNumMax)).getVisibility() == View.VISIBLE) {
                                editText = contentRoot.getChildAt(j).findViewById(R.id.etDataNumMax);
                            }

                            if (editText == null) {
                                showErrorMessage(editText, getResources().getString(R.string.err_volley));
                                return;
                            }

                            // A blank field is highlighted and stops validation. Values are saved
                            // as typed, with no numeric check.
                            if (editText.getText().toString().trim().length() == 0) {
                                highlightInvalidField(editText);
                                showErrorMessage(editText, "Enter valid data.");
                                return;
                            }

                            // Saved under the tag the render step put on the visible field.
                            saveAnswer(editText.getTag().toString(), editText.getText().toString());
                        }
                    }

                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbNo) {

                    // A No row saves only its main answer.
                    saveAnswer(questionText.getTag().toString(), "No");

                } else {
                    showToast(context, "Please provide input in all habits.");
                    return;
                }
            }

            // Same delayed submit as the non-EDEL path.
            progressDialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    submitHabitAnswers();
                }
            }, 2000);

        } catch (Exception e) {
            e.printStackTrace();
            showToast(context, getString(R.string.err_volley));
        }
    }

    /**
     * Stores one answer in two places: the matching shared question, so a later render restores
     * it, and the answerPayload string that submitHabitAnswers sends.
     */
    private void saveAnswer(String questionId, String answer) {
        try {

            QuestionItem2 mainQuestion = null;

            // The id match ignores case, and the first matching question is used.
            for (int i = 0; i < appState.questions.size(); i++) {
                if (appState.questions.get(i).getQuestionId().equalsIgnoreCase(questionId)) {
                    mainQuestion = appState.questions.get(i);
                    break;
                }
            }

            // If no question matches, the null causes an exception that is caught below. A toast
            // appears and nothing is appended.
            mainQuestion.setSubAnswer(answer);

            // Appends one entry in the server's bracket format; for example id 12 answered Yes
            // appends "[12,1:,Yes:],".
            answerPayload += "[" + mainQuestion.getQuestionId() + ",1:," + answer + ":],";

        } catch (Exception e) {
            e.printStackTrace();
            showToast(context, getString(R.string.err_volley));
        }
    }

    /**
     * Built up by saveAnswer during validation and sent by submitHabitAnswers.
     */
    String answerPayload = "";

    private void submitHabitAnswers() {
        // Drops the trailing comma and wraps the whole list. For example
        // "[12,1:,Yes:],[13,1:,No:]," becomes "[[12,1:,Yes:],[13,1:,No:]]".
        answerPayload = answerPayload.substring(0, answerPayload.length() - 1);
        answerPayload = "[" + answerPayload + "]";


        // The payload is sent as one form field together with the user, plan and device
        // identifiers.
        HashMap<String, String> params = new HashMap<>();
        params.put("GNTP_ID", appState.gntpId);
        params.put("PlanId", appState.policy.getPlanId());
        params.put("data", answerPayload);
        params.put("Device", "A");
        // The inherited sendRequest calls this endpoint and delivers the reply to the callback.
        sendRequest(context, params, true, "TermPlan/LI_AddHabitMedicalQuestion",
                new ResponseCallback() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            // The reply is read as {"Response":[{"Result":...}]}; only the first
                            // array element matters.
                            JSONObject parentObj = new JSONObject(response);
                            JSONArray responseArray = parentObj.optJSONArray("Response");
                            JSONObject answerObj = responseArray.optJSONObject(0);

                            String Result = answerObj.optString("Result");

                            // Success means the server echoes back the same GNTP id, and only then
                            // does the flow move on to the medical questions.
                            if (Result.equals(appState.gntpId)) {
                                Intent intent = new Intent(context, ProMedTermActivity.class);
                                startActivity(intent);
                            } else {
                                // Any other Result keeps the user on this screen with the generic
                                // error toast.
                                showToast(context, getResources().getString(R.string.err_volley));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast(context, getResources().getString(R.string.err_volley));
                        }
                    }

                    @Override
                    public void onError(String error) {
                    }
                });
    }
}
