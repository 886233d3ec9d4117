/*
 * Builds the entry form for a plan. It fills a plan summary header from formData.planDetails, sets
 * spinner and input-filter defaults, and then picks a setup path by the plan's product type. For
 * PRODUCT_NOMINEE it wires spinner adapters, radio-pair listeners and expandable sections. It then
 * restores saved answers from formData.nomineeDetails, and the checked-state changes this causes
 * fire those listeners, which set visibility and add dynamic rows. The counters nomineeCount2,
 * addressIndex and bankIndex are shared between the radio listeners and the add-row buttons. The
 * send-mail button is wired last, for every product type.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import adapters.CheckboxListAdapter;
import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.AppConstants;
import base.BaseActivity;
import com.fensavo.R;
import com.squareup.picasso.Picasso;
import app.databinding.FormSectionBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Screen activity whose only shown method, setupViews, expects binding to be set before it runs,
 * because nearly every statement dereferences it.
 */
public class ProNomTermActivity extends BaseActivity {
    /**
     * Generated view binding for the whole form. The nested groups fourthItem, fifthItem and
     * sixthItem are reached through it.
     */
    FormSectionBinding binding;

    public ArrayList<String> nomineeAges = new ArrayList<>();
    public ArrayList<String> nomineeFirstNames = new ArrayList<>();
    public ArrayList<String> nameLabels = new ArrayList<>();
    public ArrayList<String> sumAssured = new ArrayList<>();
    public ArrayList<String> benefitNames = new ArrayList<>();
    public ArrayList<String> clientNames = new ArrayList<>();
    public ArrayList<String> benefitRelations = new ArrayList<>();
    public ArrayList<String> relationCodes = new ArrayList<>();

    /**
     * Rebuilt from formData.checkboxItems on each panelSix click while fifthItem.checkBox is
     * checked. The previous instance is simply replaced.
     */
    CheckboxListAdapter nomineeAdapter;

    public int hobbyAnswer = 0;

    Calendar calendar, calendar2;
    SimpleDateFormat dateFormat;
    Context context;
    /**
     * Row number passed to addNomineeRow when radioTen is checked. It starts at 1, and radioFive
     * puts it back to 1 when it clears the nominee rows.
     */
    int nomineeCount2 = 1;
    /**
     * Row numbers for addAddressRow and addBankRow. Both start at 1, and radioSix resets both to 1
     * while emptying sectionOne and sectionTwo.
     */
    int addressIndex =1;
    int bankIndex =1;
    String idProofNo="";
    String hazardousJson="[";
    String selectedText = "";

    /**
     * Shared form state from AppViewModel.getInstance(). Every prefill below reads from it, and
     * the code-to-label lookups assume each *Codes list lines up index by index with its *Labels
     * list.
     */
    AppViewModel formData = AppViewModel.getInstance();

    /**
     * Runs the whole screen setup in a fixed order: header, common field setup, a product-specific
     * branch, then the mail button. Anything outside the branch applies to every product type.
     */
    public void setupViews() {
        // The summary header is filled before the product branch, so every product type shows plan
        // name, term, premium, sum assured and info.
        binding.sixthItem.fourthItem.setText(formData.planDetails.getPlanName());
        binding.sixthItem.rowThree.setText(formData.planDetails.getPolicyTerm()+" Year");
        // The premium string is parsed as a double and rounded to a whole number. For example,
        // "1234.6" becomes 1235 and shows as the R.string.rs text followed by " 1235". A
        // non-numeric string makes Double.parseDouble throw a NumberFormatException and stops the
        // setup here.
        binding.sixthItem.sixthItem.setText(getResources().getString(R.string.rs) + " " + (Math.round(Double.parseDouble(formData.planDetails.getPremium()))));
        binding.sixthItem.fifthItem.setText(getResources().getString(R.string.rs) + " " + (Math.round(Double.parseDouble(formData.planDetails.getSumAssured()))));
        binding.sixthItem.thirdItem.setText(formData.planDetails.getPlanInfo());
        // Loads the plan image from getImageUrl into sixthItem.firstItem. The same
        // R.drawable.error_img_rounded resource is passed to both g and c.
        Picasso.get().load(formData.planDetails.getImageUrl()).g(R.drawable.error_img_rounded).c(R.drawable.error_img_rounded).into(binding.sixthItem.firstItem);

        // These spinners and input filters are set up before the branch on product type, so they
        // apply whichever form path runs next.
        initSpinner(binding.fourthItem.spinnerNine);
        initSpinner(binding.fourthItem.spinnerFive);
        initSpinner(binding.fourthItem.spinnerThree);
        initSpinner(binding.fourthItem.spinnerTwo);
        initSpinner(binding.fourthItem.spinnerOne);
        applyInputFilter(binding.fourthItem.rowFive.getEditText(), 13, true, false, false);
        applyInputFilter(binding.fourthItem.rowThree.getEditText(), 14, true, false, false);
        applyInputFilter(binding.fourthItem.rowOne.getEditText(), 14, true, false, false);
        applyInputFilter(binding.fourthItem.rowEight.getEditText(), 0, false, false, true);
        applyInputFilter(binding.fourthItem.rowTwo.getEditText(), 0, false, false, true);

        // Chooses the form path by exact string match on the product type. PRODUCT_NOMINEE is
        // built inline below, and the other four constants each hand off to one method. An
        // unmatched type gets only the header and the mail button.
        if (formData.planDetails.getProductType().equals(AppConstants.PRODUCT_NOMINEE)) {
            // Each spinner gets a label-list adapter here. The code lists are kept aside and used
            // later to turn saved codes into positions with indexOf.
            binding.fourthItem.spinnerNine.setAdapter(createSpinnerAdapter(context, formData.spinnerNineLabels));
            binding.fourthItem.spinnerSix.setAdapter(createSpinnerAdapter(context, formData.spinnerSixLabels));
            binding.fourthItem.spinnerFive.setAdapter(createSpinnerAdapter(context, formData.spinnerFiveLabels));
            binding.fourthItem.spinnerThree.setAdapter(createSpinnerAdapter(context, formData.spinnerThreeLabels));
            binding.fourthItem.spinnerTwo.setAdapter(createSpinnerAdapter(context, formData.spinnerTwoLabels));
            binding.fourthItem.spinnerOne.setAdapter(createSpinnerAdapter(context, formData.spinnerOneLabels));
            binding.fourthItem.spinnerFour.setAdapter(createSpinnerAdapter(context, formData.spinnerFourLabels));

            binding.fourthItem.rowOne.setText(formData.planDetails.getPrefillText());

            // When a state is chosen in spinnerTen, the chosen state text and spinnerEight's
            // current text are passed to updateCitySpinner. The second state/city pair,
            // spinnerEleven and spinnerSeven, is handled the same way below.
            binding.fourthItem.spinnerTen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    updateCitySpinner(binding.fourthItem.spinnerEight, binding.fourthItem.spinnerTen.getSelectedItem().toString(),
                            binding.fourthItem.spinnerEight.getSelectedItem().toString());

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            binding.fourthItem.spinnerEleven.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    updateSecondCitySpinner(binding.fourthItem.spinnerSeven, binding.fourthItem.spinnerEleven.getSelectedItem().toString(),
                            binding.fourthItem.spinnerSeven.getSelectedItem().toString());
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // City and state adapters are set after the listeners are attached. Spinner selection
            // callbacks are delivered after layout, so spinnerEight and spinnerSeven already have
            // adapters when the state listeners read them.
            binding.fourthItem.spinnerSeven.setAdapter(createSpinnerAdapter(context, formData.cityLabels));
            binding.fourthItem.spinnerEight.setAdapter(createSpinnerAdapter(context, formData.cityLabels));
            binding.fourthItem.spinnerTen.setAdapter(createSpinnerAdapter(context, formData.stateLabels));
            binding.fourthItem.spinnerEleven.setAdapter(createSpinnerAdapter(context, formData.stateLabels));

            initSpinner(binding.fourthItem.spinnerEight);
            initSpinner(binding.fourthItem.spinnerSeven);
            // Each dynamic-row container is emptied before its add button is wired. Rows added
            // later by the buttons or radio listeners therefore start from an empty section,
            // matching counters that begin at 1.
            binding.fourthItem.sectionNine.removeAllViews();
            binding.fourthItem.iconTwo.setOnClickListener(view -> onAddNomineeClick(view));
            binding.fourthItem.sectionOne.removeAllViews();
            binding.fourthItem.iconOne.setOnClickListener(view -> onAddAddressClick(view));
            binding.fourthItem.sectionTwo.removeAllViews();
            binding.fourthItem.iconThree.setOnClickListener(view -> onAddBankClick(view));

            // Clicking panelSix first refreshes the checkbox list, only when fifthItem.checkBox is
            // checked. It then always toggles sectionSeven through toggleFormSection with iconFour
            // and the two text views.
            binding.fourthItem.panelSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (binding.fifthItem.checkBox.isChecked()) {
                        nomineeAdapter=new CheckboxListAdapter(context,formData.checkboxItems);
                        binding.fifthItem.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        binding.fifthItem.recyclerView.setAdapter(nomineeAdapter);
                    }
                    toggleFormSection(binding.fourthItem.panelSix, binding.fourthItem.sectionSeven, binding.fourthItem.iconFour, binding.fourthItem.titleText,
                            binding.fourthItem.subtitleText);
                }
            });
            // radioSeven and radioTwo act as a pair. Checking radioSeven shows the full field set,
            // hides footerText and narrows spinnerNine. Checking radioTwo hides sectionSix, shows
            // footerText and restores the full spinnerNine list.
            binding.fourthItem.radioSeven.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        binding.fourthItem.sectionSix.setVisibility(View.VISIBLE);
                        binding.fourthItem.sectionEleven.setVisibility(View.VISIBLE);
                        binding.fourthItem.spinnerSix.setVisibility(View.VISIBLE);
                        binding.fourthItem.rowNine.setVisibility(View.VISIBLE);
                        binding.fourthItem.rowThree.setVisibility(View.VISIBLE);
                        binding.fourthItem.rowOne.setVisibility(View.VISIBLE);
                        binding.fourthItem.spinnerFive.setVisibility(View.VISIBLE);
                        binding.fourthItem.spinnerThree.setVisibility(View.VISIBLE);
                        binding.fourthItem.spinnerTwo.setVisibility(View.VISIBLE);
                        binding.fourthItem.spinnerOne.setVisibility(View.VISIBLE);
                        binding.fourthItem.spinnerFour.setVisibility(View.VISIBLE);
                        binding.fourthItem.footerText.setVisibility(View.GONE);
                        // The current label is captured before the adapter is swapped, because
                        // setting a new adapter loses the old selection.
                        String str = binding.fourthItem.spinnerNine.getSelectedItem().toString();

                        // Entries with code "5" are left out while this option is selected.
                        ArrayList<String> valueList = new ArrayList<>();
                        ArrayList<String> codeList = new ArrayList<>();
                        // Walks spinnerNineCodes and copies the label at the same index, so
                        // codeList and valueList stay paired after the filter.
                        for (int i = 0; i < formData.spinnerNineCodes.size(); i++) {
                            if (!formData.spinnerNineCodes.get(i).equalsIgnoreCase("5")) {
                                codeList.add(formData.spinnerNineCodes.get(i));
                                valueList.add(formData.spinnerNineLabels.get(i));
                            }
                        }
                        binding.fourthItem.spinnerNine.setAdapter(createSpinnerAdapter(context, valueList));
                        int index;
                        // Reselects the old label if it survived the filter. If the user had
                        // picked the code "5" entry, its label is gone, indexOf is not used, and
                        // position 0 is selected instead.
                        if (valueList.contains(str)) {
                            index = valueList.indexOf(str);
                        } else {
                            index = 0;
                        }
                        binding.fourthItem.spinnerNine.setSelection(index);
                    } else {
                        binding.fourthItem.sectionSix.setVisibility(View.GONE);
                        binding.fourthItem.sectionEleven.setVisibility(View.VISIBLE);
                    }
                }
            });
            binding.fourthItem.radioTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        binding.fourthItem.sectionSix.setVisibility(View.GONE);
                        binding.fourthItem.sectionEleven.setVisibility(View.VISIBLE);
                        binding.fourthItem.spinnerSix.setVisibility(View.VISIBLE);
                        binding.fourthItem.rowNine.setVisibility(View.VISIBLE);
                        binding.fourthItem.rowThree.setVisibility(View.VISIBLE);
                        binding.fourthItem.rowOne.setVisibility(View.VISIBLE);
                        binding.fourthItem.spinnerFive.setVisibility(View.VISIBLE);
                        binding.fourthItem.spinnerThree.setVisibility(View.VISIBLE);
                        binding.fourthItem.spinnerTwo.setVisibility(View.VISIBLE);
                        binding.fourthItem.spinnerOne.setVisibility(View.VISIBLE);
                        binding.fourthItem.spinnerFour.setVisibility(View.VISIBLE);
                        binding.fourthItem.footerText.setVisibility(View.VISIBLE);
                        // Same capture-and-reselect as above, but against the full
                        // spinnerNineLabels list, so a label removed under radioSeven can be found
                        // again here.
                        String str = binding.fourthItem.spinnerNine.getSelectedItem().toString();
                        binding.fourthItem.spinnerNine.setAdapter(createSpinnerAdapter(context, formData.spinnerNineLabels));
                        int index;
                        if (formData.spinnerNineLabels.contains(str)) {
                            index = formData.spinnerNineLabels.indexOf(str);
                        } else {
                            index = 0;
                        }
                        binding.fourthItem.spinnerNine.setSelection(index);
                    } else {
                        binding.fourthItem.sectionSix.setVisibility(View.VISIBLE);
                        binding.fourthItem.sectionEleven.setVisibility(View.VISIBLE);
                    }
                }
            });
            // radioEight and radioThree share one rule, so a change to either re-evaluates
            // panelFive. The panel shows if any of four conditions holds: the proposal flag is
            // "Yes", sum assured is at least 100000.0, the plan flag is "Yes", or radioEight is
            // checked. For example, a sum assured of "150000" keeps it visible whichever radio is
            // checked.
            binding.fourthItem.radioEight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (formData.proposalDetails.getPanelFiveFlag().equalsIgnoreCase("Yes") || Double.parseDouble(formData.planDetails.getSumAssured()) >= 100000.0 ||
                            formData.planDetails.getPanelFiveFlag().equalsIgnoreCase("Yes") || binding.fourthItem.radioEight.isChecked()) {
                        binding.fourthItem.panelFive.setVisibility(View.VISIBLE);
                    } else {
                        binding.fourthItem.panelFive.setVisibility(View.GONE);
                    }
                }
            });
            binding.fourthItem.radioThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (formData.proposalDetails.getPanelFiveFlag().equalsIgnoreCase("Yes") || Double.parseDouble(formData.planDetails.getSumAssured()) >= 100000.0 ||
                            formData.planDetails.getPanelFiveFlag().equalsIgnoreCase("Yes") || binding.fourthItem.radioEight.isChecked()) {
                        binding.fourthItem.panelFive.setVisibility(View.VISIBLE);
                    } else {
                        binding.fourthItem.panelFive.setVisibility(View.GONE);
                    }
                }
            });
            binding.fourthItem.spinnerSix.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    // Position 0 is treated as "nothing chosen", so the spinner error is cleared
                    // only for a real choice.
                    if (i > 0) {
                        clearSpinnerError(binding.fourthItem.spinnerSix);
                    }
                    // rowNine is shown only when the selected label reads "Others" and the code at
                    // the same position in spinnerSixCodes is "4". Both must match, so a label
                    // "Others" with any other code keeps rowNine hidden.
                    if (binding.fourthItem.spinnerSix.getSelectedItem().toString().equalsIgnoreCase("Others") && formData.spinnerSixCodes.get(binding.fourthItem.spinnerSix.getSelectedItemPosition()).equals("4")) {
                        binding.fourthItem.rowNine.setVisibility(View.VISIBLE);
                    } else {
                        binding.fourthItem.rowNine.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // radioTen and radioFive form a pair. Checking radioTen shows sectionTen and adds one
            // nominee row with the current nomineeCount2, so each re-check adds another row call.
            binding.fourthItem.radioTen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    LinearLayout rootLayout = binding.fourthItem.sectionTen;
                    if (b) {
                        rootLayout.setVisibility(View.VISIBLE);
                        addNomineeRow(nomineeCount2);
                    } else {
                        rootLayout.setVisibility(View.GONE);
                    }
                }
            });
            // Checking radioFive hides sectionTen, resets nomineeCount2 to 1 and removes the rows
            // in sectionNine. A later radioTen check then starts numbering again from 1.
            binding.fourthItem.radioFive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    LinearLayout rootLayout = binding.fourthItem.sectionTen;
                    if (b) {
                        rootLayout.setVisibility(View.GONE);
                        nomineeCount2 = 1;
                        binding.fourthItem.sectionNine.removeAllViews();
                    } else {
                        rootLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Checking radioNine swaps sectionEight for sectionFour and hides sectionThree if it
            // was showing. It then adds one address row and one bank row using the current
            // indices.
            binding.fourthItem.radioNine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        binding.fourthItem.sectionEight.setVisibility(View.GONE);
                        binding.fourthItem.sectionFour.setVisibility(View.VISIBLE);
                        if (binding.fourthItem.sectionThree.getVisibility() == View.VISIBLE) {
                            binding.fourthItem.sectionThree.setVisibility(View.GONE);
                        }
                        addAddressRow(addressIndex);
                        addBankRow(bankIndex);
                    } else {
                        binding.fourthItem.sectionEight.setVisibility(View.VISIBLE);
                        binding.fourthItem.sectionFour.setVisibility(View.GONE);
                    }
                }
            });
            binding.fourthItem.radioSix.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Checking radioSix reverses radioNine. sectionThree returns only when a
                    // second-address value (rowTwoText) was saved. Both indices are reset to 1 and
                    // both row containers are emptied.
                    if (b) {
                        binding.fourthItem.sectionEight.setVisibility(View.VISIBLE);
                        binding.fourthItem.sectionFour.setVisibility(View.GONE);

                        if (formData.nomineeDetails.getRowTwoText().length() > 0) {
                            binding.fourthItem.sectionThree.setVisibility(View.VISIBLE);
                        }
                        addressIndex = 1;
                        bankIndex=1;
                        binding.fourthItem.sectionOne.removeAllViews();
                        binding.fourthItem.sectionTwo.removeAllViews();
                    } else {
                        binding.fourthItem.sectionEight.setVisibility(View.GONE);
                        binding.fourthItem.sectionFour.setVisibility(View.VISIBLE);
                    }
                }
            });

            binding.fourthItem.hintText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // hintText and labelText each open showBirthDatePicker for themselves.
                    // hintText passes true/true and labelText passes false/false.
                    showBirthDatePicker(binding.fourthItem.hintText, true, true);
                }
            });
            binding.fourthItem.labelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showBirthDatePicker(binding.fourthItem.labelText, false, false);
                }
            });

            binding.fourthItem.radioFour.setOnCheckedChangeListener((compoundButton, b) -> toggleSectionVisibility(compoundButton, b));

            // The prefill below runs after every listener is attached, so each setChecked that
            // changes a radio's state fires its listener. For example, a saved radioTen of "Yes"
            // adds nominee row 1, and a saved radioNine of "Yes" adds address row 1 and bank row
            // 1.
            if (formData.nomineeDetails.getRadioFourValue().equalsIgnoreCase("Yes")) {
                binding.fourthItem.radioFour.setChecked(true);
                binding.fourthItem.rowFour.setText(formData.nomineeDetails.getRowFourText());
            } else {
                binding.fourthItem.radioOne.setChecked(true);
            }

            // Saved codes are turned into positions with indexOf on the matching code list. A code
            // that is not in the list gives -1, which is passed to setSelection unchanged.
            binding.fourthItem.spinnerNine.setSelection(formData.spinnerNineCodes.indexOf(formData.nomineeDetails.getSpinnerNineCode()));
            binding.fourthItem.rowSix.setText(formData.nomineeDetails.getRowSixText());
            binding.fourthItem.rowFive.setText(formData.nomineeDetails.getRowFiveText());

            binding.fourthItem.spinnerSix.setSelection(formData.spinnerSixCodes.indexOf(formData.nomineeDetails.getSpinnerSixCode()));
            binding.fourthItem.rowNine.setText(formData.nomineeDetails.getRowNineText());
            binding.fourthItem.rowThree.setText(formData.nomineeDetails.getRowThreeText());

            binding.fourthItem.spinnerFive.setSelection(formData.spinnerFiveCodes.indexOf(formData.nomineeDetails.getSpinnerFiveCode()));
            binding.fourthItem.spinnerThree.setSelection(formData.spinnerThreeCodes.indexOf(formData.nomineeDetails.getSpinnerThreeCode()));
            binding.fourthItem.spinnerTwo.setSelection(formData.spinnerTwoCodes.indexOf(formData.nomineeDetails.getSpinnerTwoCode()));
            binding.fourthItem.spinnerOne.setSelection(formData.spinnerOneCodes.indexOf(formData.nomineeDetails.getSpinnerOneCode()));
            binding.fourthItem.spinnerFour.setSelection(formData.spinnerFourCodes.indexOf(formData.nomineeDetails.getSpinnerFourCode()));
            binding.fourthItem.rowSeven.setText(formData.nomineeDetails.getRowSevenText());
            binding.fourthItem.rowThree.setText(formData.nomineeDetails.getRowThreeText());
            if (formData.nomineeDetails.getRadioEightValue().equalsIgnoreCase("Yes")) {
                binding.fourthItem.radioEight.setChecked(true);
                binding.fourthItem.radioThree.setChecked(false);
            } else {
                binding.fourthItem.radioThree.setChecked(true);
                binding.fourthItem.radioEight.setChecked(false);
            }
            // Sets panelFive's starting visibility with the same four-way rule the
            // radioEight/radioThree listeners use. This covers the case where the setChecked calls
            // above did not change either radio's state and so fired no listener.
            if (formData.proposalDetails.getPanelFiveFlag().equalsIgnoreCase("Yes") || Double.parseDouble(formData.planDetails.getSumAssured()) >= 100000.0 ||
                    formData.planDetails.getPanelFiveFlag().equalsIgnoreCase("Yes") || binding.fourthItem.radioEight.isChecked()) {
                binding.fourthItem.panelFive.setVisibility(View.VISIBLE);
            } else {
                binding.fourthItem.panelFive.setVisibility(View.GONE);

            }
            // This runs after spinnerNine was positioned from the full code list. If checking
            // radioSeven fires its listener, the filtered list is built and the already-chosen
            // label is reselected within it.
            if (formData.nomineeDetails.getRadioSevenValue().equalsIgnoreCase("Yes")) {
                binding.fourthItem.radioSeven.setChecked(true);
                binding.fourthItem.radioTwo.setChecked(false);
            } else {
                binding.fourthItem.radioTwo.setChecked(true);
                binding.fourthItem.radioSeven.setChecked(false);
            }
            if (formData.nomineeDetails.getRadioTenValue().equalsIgnoreCase("Yes")) {
                binding.fourthItem.radioTen.setChecked(true);
            } else {
                binding.fourthItem.radioTen.setChecked(false);
            }
            if (formData.nomineeDetails.getRadioNineValue().equalsIgnoreCase("Yes")) {
                binding.fourthItem.radioNine.setChecked(true);
            } else {
                binding.fourthItem.radioNine.setChecked(false);
            }
            // The state spinner is positioned only when a state code was saved. An empty code
            // leaves spinnerTen at its current position.
            if (formData.nomineeDetails.getStateCode().length() > 0) {
                binding.fourthItem.spinnerTen.setSelection(formData.stateCodes.indexOf(formData.nomineeDetails.getStateCode()));
            }
            binding.fourthItem.rowEight.setText(formData.nomineeDetails.getRowEightText());
            binding.fourthItem.spinnerEight.setSelection(formData.cityCodes.indexOf(formData.nomineeDetails.getCityCode()));
            binding.fourthItem.hintText.setText(formData.nomineeDetails.getBirthDate());
            // The whole second-address block, including its state, city, rowTwo text and second
            // birth date, is restored only when rowTwoText was saved non-empty.
            if (formData.nomineeDetails.getRowTwoText().length() > 0) {
                binding.fourthItem.sectionThree.setVisibility(View.VISIBLE);
                if (formData.nomineeDetails.getSecondStateCode().length() > 0) {
                    binding.fourthItem.spinnerEleven.setSelection(formData.stateCodes.indexOf(formData.nomineeDetails.getSecondStateCode()));
                }
                binding.fourthItem.spinnerSeven.setSelection(formData.cityCodes.indexOf(formData.nomineeDetails.getSecondCityCode()));
                binding.fourthItem.rowTwo.setText(formData.nomineeDetails.getRowTwoText());
                binding.fourthItem.labelText.setText(formData.nomineeDetails.getSecondBirthDate());
            }

            binding.fourthItem.subtitleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            // The save step runs only when validateForm returns true. A failed validation leaves
            // the saved details untouched.
            binding.fourthItem.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (validateForm()) {
                        saveNomineeDetails();
                    }
                }
            });

            binding.fourthItem.spinnerFour.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // As with spinnerSix, position 0 counts as no choice, so the error is cleared
                    // only for positions above 0.
                    if (i > 0) {
                        clearSpinnerError(binding.fourthItem.spinnerFour);
                    }
                    // Code "32" takes a 10-character upper-case number.
                    if (formData.spinnerFourCodes.get(binding.fourthItem.spinnerFour.getSelectedItemPosition()).equals("32")) {
                        InputFilter[] fArray = new InputFilter[2];
                        fArray[0] = new InputFilter.LengthFilter(10);
                        fArray[1] = new InputFilter.AllCaps();
                        binding.fourthItem.rowSeven.getEditText().setFilters(fArray);

                    } else {
                        // setFilters replaces the whole filter array. Moving from code "32" to any
                        // other code therefore drops the AllCaps filter and widens the limit from
                        // 10 to 14 characters.
                        InputFilter[] fArray = new InputFilter[1];
                        fArray[0] = new InputFilter.LengthFilter(14);
                        binding.fourthItem.rowSeven.getEditText().setFilters(fArray);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } else if (formData.planDetails.getProductType().equals(AppConstants.PRODUCT_BASIC)) {
            // The other product types each hand all of their form setup to a single method, so
            // none of the listeners or prefill above apply to them.
            initViews();
        } else if (formData.planDetails.getProductType().equals(AppConstants.PRODUCT_PROPOSAL)) {
            setupProposalForm();
        } else if (formData.planDetails.getProductType().equals(AppConstants.PRODUCT_POLICY)) {
            setupPolicyForm();
        } else if (formData.planDetails.getProductType().equals(AppConstants.PRODUCT_PREFILLED)) {
            populateForm();
        }

        // Set after the product branch, so every product type gets the "Send Mail" label and a
        // click handler that calls sendPolicyMail.
        binding.titleText.setText("Send Mail");
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendPolicyMail();
            }
        });
    }


}
