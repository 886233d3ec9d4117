/*
 * Shows a lifestyle-habits questionnaire for an investment plan and sends the answers to the
 * server. It reads the member summary and a flat question list from the shared InvestFormState
 * singleton. It groups that list by sub type, then builds one row per top-level question, with
 * nested checkboxes and detail rows for drinking and tobacco. On the title tap,
 * validateAndCollectAnswers walks those rows, writes each answer back onto its question through
 * recordAnswer and builds a text payload. submitHabitAnswers then posts that payload and opens
 * ProMedInvestActivity when the server's Result equals the session's gntpId.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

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

import app.databinding.EditRowBinding;
import app.databinding.FormInputBinding;
import app.databinding.HabitBindingBase;
import app.databinding.SummaryBinding2;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.fensavo.R;
import com.squareup.picasso.Picasso;

import insurance.quote.QuestionAnswer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that renders, validates and submits the habit questions; all its answer state lives on
 * the shared session's QuestionAnswer objects and in answersPayload.
 */
public class ProHabitInvestActivity extends BaseActivity {

    Context appContext;
    SummaryBinding2 binding;
    /**
     * Singleton shared with other screens; it supplies proposal, habitQuestions, gntpId and
     * habitsEmpty, and answers written here stay on its habitQuestions.
     */
    InvestFormState session=InvestFormState.getInstance();
    /**
     * Maps a sub type to the questions carrying it; insertion order is kept, so rows render in the
     * order each sub type first appears in the session list.
     */
    LinkedHashMap<String, ArrayList<QuestionAnswer>> questionsByGroup = new LinkedHashMap<>();
    /**
     * Choices for every frequency spinner; index 0 "Select" means nothing chosen, and validation
     * rejects it.
     */
    ArrayList<String> frequencyOptions= new ArrayList<>();
    ArrayList<String> sinceOptions= new ArrayList<>();
    /**
     * One params object shared by every checkbox that renderQuestions creates.
     */
    FlexboxLayoutManager.LayoutParams rowLayoutParams;
    /**
     * Built up by recordAnswer during validation and turned into the request body by
     * submitHabitAnswers.
     */
    String answersPayload ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_habit_invest);
        appContext=this; setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads premium and mode from the session each time the screen comes back, so a value
        // changed elsewhere shows here; getPremium must hold a number or parseDouble throws.
        binding.searchBar.premiumText.setText(getResources().getString(R.string.rs) +" "+formatAmount(Double.parseDouble(session.proposal.getTotPremium()))+"\n"+session.proposal.getPaymentType());
    }

    @Override
    protected void onDestroy() {
        // isAnswered doubles as a "row already rendered" flag in renderQuestions, so it is cleared
        // for every session question before leaving; otherwise the next visit would render
        // nothing.
        for(int i=0;i< session.habitQuestions.size();i++){
            session.habitQuestions.get(i).setAnswered(false);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void setupViews(){

        AppConstants.currentSection="Habits";

        setupToolbar(this);

        // When the session is marked completed, the questions are hidden and the footer shows; the
        // title tap then skips validation and goes straight to the next screen.
        if(session.habitsEmpty){
            binding.container.setVisibility(View.GONE);
            binding.footerText.setVisibility(View.VISIBLE);
        }else{
            binding.container.setVisibility(View.VISIBLE);
            binding.footerText.setVisibility(View.GONE);
        }

        // Built before bindHeaderAndButtons, because that call renders the checkboxes that use
        // these params.
        rowLayoutParams = new FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rowLayoutParams.setFlexGrow(1);
        rowLayoutParams.setMargins(0,0,10,0);
        bindHeaderAndButtons();
    }

    public void bindHeaderAndButtons() {

        binding.searchBar.planName.setText(session.proposal.getPlanName());
        binding.searchBar.termText.setText(session.proposal.getTendure()+" Year");
        // Sum assured and benefit are parsed as doubles before formatting, so both must be numeric
        // strings.
        binding.searchBar.sumAssuredText.setText(getResources().getString(R.string.rs)+" "+formatAmount(Double.parseDouble(session.proposal.getSumInssured())));
        binding.searchBar.premiumText.setText(getResources().getString(R.string.rs)+" "+formatAmount(Double.parseDouble(session.proposal.getTotPremium()))+"\n"+session.proposal.getPaymentType());
        binding.searchBar.benefitText.setText(getResources().getString(R.string.rs)+" "+formatAmount(Double.parseDouble(session.proposal.getMaturityAmount())));

        Picasso.get().load(session.proposal.getCompanyLogo()).placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(binding.searchBar.planImage);

        // Builds and renders all question rows before the click listeners are attached.
        loadQuestionGroups();

        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A hidden container means the completed state set in setupViews, so there is
                // nothing to check; otherwise answers are validated and submitted.
                if(binding.container.getVisibility()==View.GONE){
                    startActivity(new Intent(appContext,ProMedInvestActivity.class));
                }else{
                    validateAndCollectAnswers();
                }
            }
        });
    }

    // Groups consecutive questions sharing the same sub type under that sub type.
    private void loadQuestionGroups(){
        // Both option lists are cleared first so a repeat call does not add the entries twice.
        frequencyOptions.clear();
        frequencyOptions.add("Select");
        frequencyOptions.add("Occasionally");
        frequencyOptions.add("Daily");
        frequencyOptions.add("Per week");

        sinceOptions.clear();
        sinceOptions.add("Select");
        sinceOptions.add("< 1 years");
        sinceOptions.add("1-3 years");
        sinceOptions.add("> 5 years");

        questionsByGroup.clear();

        ArrayList<QuestionAnswer> tempArr = new ArrayList<>();
        String keyName="";

        // Example with sub types A, A, B: i=0 sets keyName A and stores A:[q0]; i=1 stores
        // A:[q0,q1]; i=2 differs, so A:[q0,q1] is stored, a new list [q2] starts, keyName becomes
        // B, and B:[q2] is stored.
        for(int i = 0; i< session.habitQuestions.size(); i++){
            QuestionAnswer qa = session.habitQuestions.get(i);
            String subType  =qa.getSubType();
            if(i==0){ keyName=qa.getSubType();}

            // Same sub type as the current run, so the question joins the list being built.
            if(subType.equals(keyName)){
                tempArr.add(qa);
                if(i==session.habitQuestions.size()-1){
                    questionsByGroup.put(subType,tempArr);
                }
            }else{
                // Both branches do the same work: store the finished run under its key and start a
                // new list for the question that breaks the run.
                if(i!=session.habitQuestions.size()-1){
                    questionsByGroup.put(keyName,tempArr);
                    tempArr=new ArrayList<>();
                }else{
                    questionsByGroup.put(keyName,tempArr);
                    tempArr=new ArrayList<>();
                }
                tempArr.add(qa);
                keyName=subType;
            }
            // Re-storing the current list on every pass keeps the map up to date for the last run.
            // If a sub type appears again after another run, its key is overwritten with the later
            // run but keeps its first position.
            questionsByGroup.put(subType,tempArr);
        }

        // Rendering depends on the map just built, so it runs only after grouping is done.
        renderQuestions();
    }

    private void renderQuestions() {

        LayoutInflater liInflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Clears old rows so a second render does not stack on top of the first.
        binding.container.removeAllViews();

        for (Map.Entry<String, ArrayList<QuestionAnswer>> entry : questionsByGroup.entrySet()) {
            ArrayList<QuestionAnswer> arr = questionsByGroup.get(entry.getKey());
            for(int i=0;i<arr.size();i++) {

                // Reaching a question that was already rendered, for example one already shown as
                // a checkbox under its parent, ends the whole render, not just this group.
                if(arr.get(i).isAnswered()){
                    return;
                }else{
                    HabitBindingBase habitRow = DataBindingUtil.inflate(liInflater, R.layout.row_main_invest_habit, null, false);
                    habitRow.habitLabel.setText(arr.get(i).getQuestion());
                    habitRow.habitLabel.setTag(arr.get(i).getQuestionId());
                    // Marked before its children are handled, so later passes treat this question
                    // as rendered.
                    arr.get(i).setAnswered(true);

                    // Yes shows the sub-option checkboxes; No hides them and unchecks each one.
                    // Unchecking fires each checkbox's listener, which removes its detail rows.
                    habitRow.yesRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if(b){
                                habitRow.checkboxContainer.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                    habitRow.noRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if(b){
                                habitRow.checkboxContainer.setVisibility(View.GONE);
                                for(int c=0;c<habitRow.checkboxContainer.getChildCount();c++){
                                    ((CheckBox)habitRow.checkboxContainer.getChildAt(c)).setChecked(false);
                                }
                            }
                        }
                    });

                    // The tobacco question starts on Yes with its hint hidden; a saved "No"
                    // applied further down can still override this.
                    if(arr.get(i).getQuestionCode().equalsIgnoreCase("IS_TOBACCO_CONSUMED")){
                        habitRow.yesRadio.setChecked(true);
                        habitRow.optionsHint.setVisibility(View.GONE);
                    }

                    // Questions whose sub type equals this question's id are its options and are
                    // shown as checkboxes, one per child question.
                    if (questionsByGroup.containsKey(arr.get(i).getQuestionId())) {
                        habitRow.checkboxContainer.removeAllViews();
                        ArrayList<QuestionAnswer> groupedList = questionsByGroup.get(arr.get(i).getQuestionId());

                        habitRow.drinkerTable.removeAllViews();
                        habitRow.tobaccoTable.removeAllViews();

                        // Each checkbox is tagged with its child question id; validation reads
                        // that tag to record "true" or "false" against the right question.
                        for (int k = 0; k < groupedList.size(); k++) {
                            if (groupedList.get(k).isAnswered()) {
                                return;
                            } else {
                                CheckBox cb = new CheckBox(this);
                                FlexboxLayout.LayoutParams cbParams = new FlexboxLayout.LayoutParams(rowLayoutParams);
                                cbParams.setFlexGrow(rowLayoutParams.getFlexGrow());
                                cb.setLayoutParams(cbParams);
                                cb.setText(groupedList.get(k).getQuestion()); cb.setTag(groupedList.get(k).getQuestionId());
                                cb.setButtonDrawable(
                                        getResources().getDrawable(R.drawable.cb_selector_med));
                                cb.setTextSize(12);
                                groupedList.get(k).setAnswered(true);
                                int finalI = i;
                                int finalK = k;
                                ArrayList<QuestionAnswer> finalGroupedList = groupedList;
                                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                        // Runs on every check change, before the drinker or
                                        // tobacco branch handles the row for this option.
                                        toggleSection(habitRow.checkboxContainer,true);
                                        if(arr.get(finalI).getQuestionCode().equalsIgnoreCase("IS_DRINKER")){
                                            if (b) {

                                                if(habitRow.drinkerSubRoot.getVisibility()==View.GONE){
                                                    habitRow.drinkerSubRoot.setVisibility(View.VISIBLE);
                                                }

                                                // The option's own id is also a key in
                                                // questionsByGroup; its questions are the amount and
                                                // frequency fields for that option, which fill the
                                                // inflated detail row.
                                                ArrayList<QuestionAnswer> layoutList = questionsByGroup.get(finalGroupedList.get(finalK).getQuestionId());
                                                if (layoutList.size() > 0) {
                                                    EditRowBinding eb2 = DataBindingUtil.inflate(liInflater, R.layout.row_habits_invest, null, false);
                                                    eb2.hintText.setText(cb.getText().toString());
                                                    for(int m=0;m<layoutList.size();m++){
                                                        // Amount fields get the question id as their tag and
                                                        // the saved answer as text; frequency spinners get
                                                        // the id, the frequency options and the saved
                                                        // choice.
                                                        if(layoutList.get(m).getQuestionCode().equalsIgnoreCase("BEER_CONSUMPTION_IN_ML") || layoutList.get(m).getQuestionCode().equalsIgnoreCase("WINE_CONSUMPTION_IN_ML") || layoutList.get(m).getQuestionCode().equalsIgnoreCase("LIQUOR_CONSUMPTION_IN_ML")){
                                                            eb2.inputField.setTag(layoutList.get(m).getQuestionId()); eb2.inputField.setText(layoutList.get(m).getSubAnswer());
                                                        }else if(layoutList.get(m).getQuestionCode().equalsIgnoreCase("BEER_FREQ") || layoutList.get(m).getQuestionCode().equalsIgnoreCase("WINE_FREQ") ||  layoutList.get(m).getQuestionCode().equalsIgnoreCase("LIQUOR_FREQ")){
                                                            eb2.typeSpinner.setTag(layoutList.get(m).getQuestionId());
                                                            eb2.typeSpinner.setAdapter(BaseActivity.createAdapter(appContext,frequencyOptions));
                                                            eb2.typeSpinner.setSelection(frequencyOptions.indexOf(layoutList.get(m).getSubAnswer()));
                                                        }
                                                    }
                                                    // The row root is tagged with the option's id so
                                                    // that unchecking can find and remove exactly this
                                                    // row.
                                                    eb2.getRoot().setTag(groupedList.get(finalK).getQuestionId());

                                                    habitRow.drinkerTable.addView(eb2.getRoot());}

                                            } else {
                                                // On uncheck, drops the drinker detail row whose tag
                                                // matches this option's id.
                                                for(int m=0;m<habitRow.drinkerTable.getChildCount();m++){
                                                    LinearLayout childLayout = (LinearLayout) habitRow.drinkerTable.getChildAt(m);
                                                    if(childLayout.getTag().toString().equals(groupedList.get(finalK).getQuestionId())){
                                                        habitRow.drinkerTable.removeView((LinearLayout) habitRow.drinkerTable.getChildAt(m));
                                                    }}
                                                // The drinker section is hidden once no option row
                                                // is left, which also keeps validation from checking
                                                // it.
                                                if(habitRow.drinkerTable.getChildCount()==0)
                                                    habitRow.drinkerSubRoot.setVisibility(View.GONE);
                                            }

                                        } else if(arr.get(finalI).getQuestionCode().equalsIgnoreCase("IS_TOBACCO_CONSUMED")){

                                            if (b) {

                                                if(habitRow.tobaccoSubRoot.getVisibility()==View.GONE){
                                                    habitRow.tobaccoSubRoot.setVisibility(View.VISIBLE);
                                                }

                                                // Same flow for tobacco, except each detail row has
                                                // an amount, a frequency and a "since" field.
                                                ArrayList<QuestionAnswer> layoutList = questionsByGroup.get(finalGroupedList.get(finalK).getQuestionId());
                                                if (layoutList.size() > 0) {
                                                    FormInputBinding tobaccoBinding = DataBindingUtil.inflate(liInflater, R.layout.row_habits_invest_tobacco, null, false);
                                                    tobaccoBinding.labelText.setText(cb.getText().toString());
                                                    for(int m=0;m<layoutList.size();m++){
                                                        // Matched with case-sensitive contains, unlike the
                                                        // drinker codes, so any code holding one of these
                                                        // substrings counts.
                                                        if(layoutList.get(m).getQuestionCode().contains("CIGARETTE_QTY") || layoutList.get(m).getQuestionCode().contains("BEEDI_QTY") || layoutList.get(m).getQuestionCode().contains("PIPE_OR_CIGAR_QTY")|| layoutList.get(m).getQuestionCode().contains("GUTHKA_OR_KHAINI_QTY") || layoutList.get(m).getQuestionCode().contains("SMOKE_OTHERS_QTY")){
                                                            tobaccoBinding.inputField.setTag(layoutList.get(m).getQuestionId()); tobaccoBinding.inputField.setText(layoutList.get(m).getSubAnswer());
                                                        }else if(layoutList.get(m).getQuestionCode().contains("CIGARETTE_FREQ") || layoutList.get(m).getQuestionCode().contains("BEEDI_FREQ") ||  layoutList.get(m).getQuestionCode().contains("PIPE_OR_CIGAR_FREQ") ||  layoutList.get(m).getQuestionCode().contains("GUTHKA_OR_KHAINI_FREQ") ||  layoutList.get(m).getQuestionCode().contains("SMOKE_OTHERS_FREQ")){
                                                            tobaccoBinding.spinnerOne.setTag(layoutList.get(m).getQuestionId());
                                                            tobaccoBinding.spinnerOne.setAdapter(BaseActivity.createAdapter(appContext,frequencyOptions));
                                                            tobaccoBinding.spinnerOne.setSelection(frequencyOptions.indexOf(layoutList.get(m).getSubAnswer()));
                                                        }else if(layoutList.get(m).getQuestionCode().contains("CIGARETTE_SINCE") || layoutList.get(m).getQuestionCode().contains("BEEDI_SINCE") ||  layoutList.get(m).getQuestionCode().contains("PIPE_OR_CIGAR_SINCE") ||  layoutList.get(m).getQuestionCode().contains("GUTHKA_OR_KHAINI_SINCE") ||  layoutList.get(m).getQuestionCode().contains("SMOKE_OTHERS_SINCE")){
                                                            tobaccoBinding.spinnerTwo.setTag(layoutList.get(m).getQuestionId());
                                                            // The "since" spinner uses sinceOptions, whose
                                                            // "Select" entry validation also rejects.
                                                            tobaccoBinding.spinnerTwo.setAdapter(BaseActivity.createAdapter(appContext,sinceOptions));
                                                            tobaccoBinding.spinnerTwo.setSelection(sinceOptions.indexOf(layoutList.get(m).getSubAnswer()));
                                                        }
                                                    }
                                                    // Tagged with the option id for removal on uncheck,
                                                    // as in the drinker branch.
                                                    tobaccoBinding.getRoot().setTag(groupedList.get(finalK).getQuestionId());

                                                    habitRow.tobaccoTable.addView(tobaccoBinding.getRoot());
                                                }

                                            } else {

                                                // On uncheck, removes the tobacco detail row with
                                                // this option's tag and hides the section once it is
                                                // empty.
                                                for(int m=0;m<habitRow.tobaccoTable.getChildCount();m++){
                                                    LinearLayout childLayout = (LinearLayout) habitRow.tobaccoTable.getChildAt(m);
                                                    if(childLayout.getTag().toString().equals(groupedList.get(finalK).getQuestionId())){
                                                        habitRow.tobaccoTable.removeView((LinearLayout) habitRow.tobaccoTable.getChildAt(m));
                                                    }}

                                                if(habitRow.tobaccoTable.getChildCount()==0)
                                                    habitRow.tobaccoSubRoot.setVisibility(View.GONE);
                                            }
                                        }

                                    }
                                });

                                // The listener is attached before this, so restoring a saved
                                // "true" also rebuilds that option's detail row from saved
                                // answers.
                                if(groupedList.get(k).getSubAnswer().equalsIgnoreCase("true")){
                                    cb.setChecked(true);
                                }else if(groupedList.get(k).getSubAnswer().equalsIgnoreCase("false")){
                                    cb.setChecked(false);
                                }

                                habitRow.checkboxContainer.addView(cb);
                            }
                        }
                    }

                    // Saved Yes or No is applied after the listeners are set, so it shows or hides
                    // the checkboxes just as a tap would.
                    if (arr.get(i).getSubAnswer().equalsIgnoreCase("Yes")) {
                        habitRow.yesRadio.setChecked(true);
                    } else if (arr.get(i).getSubAnswer().equalsIgnoreCase("No")) {
                        habitRow.noRadio.setChecked(true);
                    }
                    // The row is added only after all its children and saved state are in place.
                    binding.container.addView(habitRow.getRoot());

                }
            }
        }
    }

    // Stores the answer on the question and appends it to the payload as "[id,1:,answer:],".
    private void recordAnswer(String questionId, String response){
        // First question whose id matches, ignoring case, wins. With no match qAns stays null, the
        // next call throws, and the catch shows the generic error alert.
        QuestionAnswer qAns=null;
        try {

            for (int i = 0; i < session.habitQuestions.size(); i++) {
                if (session.habitQuestions.get(i).getQuestionId().equalsIgnoreCase(questionId)) {
                    qAns = session.habitQuestions.get(i);
                    break;
                }
            }

            // Storing the answer on the shared question lets renderQuestions restore it when the
            // screen is built again.
            qAns.setSubAnswer(response);
            answersPayload=answersPayload+"["+qAns.getQuestionId()+",1:,"+response+":],";

        }catch (Exception e){
            e.printStackTrace();
            BaseActivity.showAlert(appContext,getString(R.string.err_volley));
        }
    }

    private void validateAndCollectAnswers(){
        try {
            AppCompatTextView mainQuestionText;
            RadioGroup optionRg;
            FlexboxLayout cbFlexLayout;
            LinearLayout drinkerLayout, drinkerTable, tobaccoLayout, tobaccoTable;

            // Emptied on each attempt, so an attempt that stops early leaves no stale entries for
            // the next one.
            answersPayload="";
            for (int i = 0; i < binding.container.getChildCount(); i++) {
                // Each row is read by view id rather than through its binding; these ids must
                // exist in the habit row layout or the casts and reads below fail.
                mainQuestionText = ((AppCompatTextView) binding.container.getChildAt(i).findViewById(R.id.tvMainQue));
                optionRg = ((RadioGroup) binding.container.getChildAt(i).findViewById(R.id.rgMainOption));
                cbFlexLayout = ((FlexboxLayout) binding.container.getChildAt(i).findViewById(R.id.flCheckbox));
                drinkerLayout = ((LinearLayout) binding.container.getChildAt(i).findViewById(R.id.llHabitSubRootDrinker));
                drinkerTable = ((LinearLayout) binding.container.getChildAt(i).findViewById(R.id.llHabitTableDrinker));
                tobaccoLayout = ((LinearLayout) binding.container.getChildAt(i).findViewById(R.id.llHabitSubRootTobacco));
                tobaccoTable = ((LinearLayout) binding.container.getChildAt(i).findViewById(R.id.llHabitTableTobacco));

                // Yes is recorded first; then the visible checkboxes are recorded one by one as
                // "true" or "false".
                if (optionRg.getCheckedRadioButtonId() == R.id.rbYes) {

                    recordAnswer(mainQuestionText.getTag().toString(),"Yes");

                    if (cbFlexLayout.getVisibility() == View.VISIBLE && cbFlexLayout.getChildCount() > 0) {
                        int count=0;
                        for (int j = 0; j < cbFlexLayout.getChildCount(); j++) {
                            CheckBox cb = (CheckBox) cbFlexLayout.getChildAt(j);
                            if (cb.isChecked()) {
                               recordAnswer(cb.getTag().toString(),"true");
                               count++;
                            } else {
                                recordAnswer(cb.getTag().toString(),"false");
                            }
                        }

                        // With Yes chosen, at least one option must be checked; otherwise the
                        // options are flagged and submission stops.
                        if(count==0){
                            toggleSection(cbFlexLayout,false);
                            return;
                        }
                    }

                } else if (optionRg.getCheckedRadioButtonId() == R.id.rbNo) {
                    recordAnswer(mainQuestionText.getTag().toString(),"No");
                } else {
                    // A row with neither Yes nor No stops the whole submission.
                    showAlert(appContext, "Please provide input in all habits.");
                    return;
                }

                // Detail rows are checked only while their section is visible, meaning at least
                // one matching option is checked.
                if (drinkerLayout.getVisibility() == View.VISIBLE) {
                    if(drinkerTable.getChildCount()>0){
                        for(int k=0;k<drinkerTable.getChildCount();k++){
                            AppCompatEditText consumptionEt=drinkerTable.getChildAt(k).findViewById(R.id.etItemConsumption);
                            AppCompatSpinner freq=drinkerTable.getChildAt(k).findViewById(R.id.spItemFreq);
                            // Amount must be non-empty and non-zero; text that is not an integer
                            // makes parseInt throw, and the outer catch shows the generic error
                            // alert.
                            if(consumptionEt.getText().toString().trim().length()==0){
                                focusField(consumptionEt); return;
                            }else if(Integer.parseInt(consumptionEt.getText().toString().trim())==0){
                                focusField(consumptionEt);
                                showFieldError(consumptionEt,"Enter valid data in Consumption.");
                                return;
                            }
                            else if(freq.getSelectedItem().toString().equalsIgnoreCase("Select")){
                                // A spinner left on "Select" gets a red background on its first
                                // child view, its displayed item, and submission stops.
                                TextView freqTv=(TextView) freq.getChildAt(0);
                                freqTv.setBackground(getResources().getDrawable(R.drawable.bg_ci_spinner_red));
                                return;
                            }else{
                                // Both values are recorded only after the row passes every check,
                                // each under the question id stored in the field's tag.
                                recordAnswer(consumptionEt.getTag().toString(),consumptionEt.getText().toString());
                                recordAnswer(freq.getTag().toString(),freq.getSelectedItem().toString());
                            }
                        }

                    }
                }

                // Tobacco rows are validated the same way, with the extra "since" spinner.
                if (tobaccoLayout.getVisibility() == View.VISIBLE) {
                    if(tobaccoTable.getChildCount()>0){
                        for(int k=0;k<tobaccoTable.getChildCount();k++){
                            AppCompatEditText consumptionEt=tobaccoTable.getChildAt(k).findViewById(R.id.etItemConsumption);
                            AppCompatSpinner freq=tobaccoTable.getChildAt(k).findViewById(R.id.spItemFreq);
                            AppCompatSpinner since=tobaccoTable.getChildAt(k).findViewById(R.id.spItemSince);
                            if(consumptionEt.getText().toString().trim().length()==0){
                                focusField(consumptionEt); return;
                            }else if(Integer.parseInt(consumptionEt.getText().toString().trim())==0){
                                focusField(consumptionEt);
                                showFieldError(consumptionEt,"Enter valid data in Average Usage.");
                                return;
                            }
                            else if(freq.getSelectedItem().toString().equalsIgnoreCase("Select")){
                                TextView freqTv=(TextView) freq.getChildAt(0);
                                freqTv.setBackground(getResources().getDrawable(R.drawable.bg_ci_spinner_red));
                                return;
                            }else if(since.getSelectedItem().toString().equalsIgnoreCase("Select")){
                                TextView sinceTv=(TextView) since.getChildAt(0);
                                sinceTv.setBackground(getResources().getDrawable(R.drawable.bg_ci_spinner_red));
                                return;
                            }
                            else{
                                recordAnswer(consumptionEt.getTag().toString(),consumptionEt.getText().toString());
                                recordAnswer(freq.getTag().toString(),freq.getSelectedItem().toString());
                                recordAnswer(since.getTag().toString(),since.getSelectedItem().toString());
                            }
                        }

                    }
                }
            }

            // Submission waits two seconds behind the progress dialog, then posts the payload
            // built above.
            progressDialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    submitHabitAnswers();
                }
            },2000);

        }catch (Exception e){
            e.printStackTrace();
            showAlert(appContext,getString(R.string.err_volley));
        }
    }

    private void submitHabitAnswers(){

        // Expects at least one recorded entry, since it drops the last character, the trailing
        // comma. Example: "[12,1:,Yes:],[15,1:,No:]," becomes "[[12,1:,Yes:],[15,1:,No:]]".
        answersPayload = answersPayload.substring(0,answersPayload.length()-1);
        answersPayload = "[" +answersPayload+"]";

        // Request body: session id, plan id, the answer payload and a fixed device flag.
        HashMap<String,String> params = new HashMap<>();
        params.put("GNTP_ID",session.gntpId);
        params.put("PlanId",session.proposal.getPlanId());
        params.put("data",answersPayload);
        params.put("Device","A");

        // postRequest is inherited from BaseActivity; only onSuccess acts on the result.
        postRequest(appContext, params, true, "InvestPlan/SP_AddHabitMedicalQuestion", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {

                try {
                    JSONObject respObj = new JSONObject(response);
                    JSONArray respArr = respObj.optJSONArray("Response");
                    JSONObject itemObj = respArr.optJSONObject(0);
                    String result = itemObj.optString("Result");
                    // Success means the first Response item's Result equals the session's gntpId;
                    // any other value shows the generic error.
                    if(result.equals(session.gntpId)){
                        Intent i = new Intent(appContext,ProMedInvestActivity.class);
                        startActivity(i);

                    }else{
                        showAlert(appContext,getResources().getString(R.string.err_volley));
                    }

                } catch (JSONException e) {
                    // A malformed response is only logged, so the user stays on this screen with
                    // no message.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String Error) {

            }
        });
    }

}
