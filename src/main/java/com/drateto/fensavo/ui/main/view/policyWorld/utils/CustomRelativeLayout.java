package com.drateto.fensavo.ui.main.view.policyWorld.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import base.BaseActivity;

import com.fensavo.R;

import app.fensavo.main.ResourceArrays;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * A label above an edit field, both inflated from row_custom_relative. The label and hint come
 * from XML attributes.
 */
public class CustomRelativeLayout extends RelativeLayout {

    private AppCompatTextView labelView;
    private AppCompatEditText editText;

    private String labelText, hintText;

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        LayoutInflater factory = LayoutInflater.from(context);
        // The layout is attached to this view, so the returned view is this layout and the lookups
        // find its children.
        View view = factory.inflate(R.layout.row_custom_relative, this);

        labelView = (AppCompatTextView) view.findViewById(R.id.tvLabel);
        editText = (AppCompatEditText) view.findViewById(R.id.etData);

        TypedArray a = context.obtainStyledAttributes(attrs, ResourceArrays.shapeAttrs, 0, 0);
        try {
            // Indexes 2 and 0 follow the attribute order in ResourceArrays.shapeAttrs. Reordering
            // that array changes which attribute is read here.
            labelText = a.getString(2);
            hintText = a.getString(0);
        } finally {
            // The TypedArray is recycled even if reading fails, since it is pooled.
            a.recycle();
        }

        labelView.setText(labelText);
        editText.setHint(hintText);
    }

    public void dimEditText() {
        if (editText != null) {
            editText.setAlpha(0.7f);
        }
    }

    /**
     * Places a 15-unit calendar icon at the end of the field. This suits date fields opened by the
     * click listener.
     */
    public void showCalendarIcon() {
        if (editText != null) {
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    BaseActivity.getIconDrawable(getEditText().getContext(), MaterialDrawableBuilder.IconValue.CALENDAR,
                            getResources().getColor(R.color.light_grey), 15), null);
        }
    }

    /**
     * Clearing both focus flags stops the keyboard from opening while clicks still reach the
     * listener.
     */
    public void makeReadOnly() {
        if (editText != null) {
            editText.setFocusable(false);
            editText.setCursorVisible(false);
            editText.setFocusableInTouchMode(false);
        }
    }

    public AppCompatEditText getEditText() {
        return editText;
    }

    /**
     * Returns the trimmed text, or "" if the field was not found.
     */
    public String getText() {
        if (editText != null) {
            return editText.getText().toString().trim();
        } else {
            return "";
        }
    }

    public void setEnable(boolean enable) {
        if (editText != null) {
            editText.setEnabled(enable);
        }
    }

    /** Makes the field read-only (the policy steps disable their date and amount fields). */
    public void disableField() {
        setEnable(false);
    }

    public void enableField() {
        setEnable(true);
    }

    public void setupDatePicker() { disableField(); }

    public void applyDateLimits() { enableField(); }

    // A date field opened by its click listener: no keyboard, and the calendar icon.
    public void disableKeyboardInput() { makeReadOnly(); }

    public void enablePickerClick() { showCalendarIcon(); }

    // The car member screen's names for the same pair on its date-of-birth row.
    public void disableInput() { makeReadOnly(); }

    public void makeClickable() { showCalendarIcon(); }

    /**
     * Clicks go to the edit field, because it receives the touch rather than this container.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        if (editText != null) {
            editText.setOnClickListener(listener);
        }
    }

    public void setText(String text) {
        if (editText != null) {
            editText.setText(text);
        }
    }

    public void setTvLabel(String text) {
        if (labelView != null) {
            labelView.setText(text);
        }
    }

    // The proposer screen's name for showCalendarIcon on its date-of-birth row.
    public void updateView() { showCalendarIcon(); }

    // The investment insured screen's name for dimEditText after setEnable(false).
    public void refreshState() { dimEditText(); }

    // The nominee screens' name for dimEditText after setEnable(false).
    public void applyDisabledStyle() { dimEditText(); }

    // The health steps' names: dimEditText after setEnable(false), and a date field that opens its
    // picker on click (no keyboard, the calendar icon).
    public void refreshEnabledState() { dimEditText(); }

    public void disableKeyboard() { makeReadOnly(); }

    public void enableClickOnly() { showCalendarIcon(); }

    public void enableClickInput() { showCalendarIcon(); }

}
