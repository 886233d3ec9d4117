/*
 * Carries one row's spinner data as a plain mutable bean: seventeen private fields, each with a
 * getter that returns exactly what its setter last stored. Nothing is initialised, so every String
 * and list reads null until its setter runs. Every list is held by reference, not copied, so
 * changes made through a returned list, or to a list after it was passed in, are seen by every
 * holder of this object.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.health;

import java.util.ArrayList;

/**
 * What one detail row of a medical answer offers: the question and option it belongs to, its
 * text, and the values and labels of each of its spinners (values and labels line up index by
 * index). ProMedHealthActivity fills it, keeps it as the row's tag and hands it to
 * setupSpinnerWithErrorBacground with each spinner of the row.
 */
public class SpinnerData {
    private String id;
    private String queId;
    private String tag;
    private String text;
    private String reportApiUrl;
    private ArrayList<String> options;
    private ArrayList<String> labels;
    /**
     * The class never checks that a values list and its labels list have the same size or order; a
     * two-item values list set beside a three-item labels list is stored as given, so whoever
     * fills a pair must set both from matching sources.
     */
    private ArrayList<String> consultValues;
    private ArrayList<String> consultLabels;
    private ArrayList<String> statusValues;
    private ArrayList<String> statusLabels;
    private ArrayList<String> pathologyValues;
    private ArrayList<String> pathologyLabels;
    private ArrayList<String> treatmentValues;
    private ArrayList<String> treatmentLabels;
    private ArrayList<String> recurrenceValues;
    private ArrayList<String> recurrenceLabels;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQueId() {
        return queId;
    }

    public void setQueId(String queId) {
        this.queId = queId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getReportApiUrl() {
        return reportApiUrl;
    }

    public void setReportApiUrl(String reportApiUrl) {
        this.reportApiUrl = reportApiUrl;
    }

    /**
     * Returns the stored list itself, so adding an entry to the result also changes what any later
     * getOptions call returns.
     */
    public ArrayList<String> getOptions() {
        return options;
    }

    /**
     * Keeps a reference to the caller's list; passing null clears the field, and getOptions
     * returns null again.
     */
    public void setOptions(ArrayList<String> options) {
        this.options = options;
    }

    public ArrayList<String> getLabels() {
        return labels;
    }

    public void setLabels(ArrayList<String> labels) {
        this.labels = labels;
    }

    /**
     * Null if setConsultValues was never called, so a row with no consult values gives null here
     * rather than an empty list.
     */
    public ArrayList<String> getConsultValues() {
        return consultValues;
    }

    public void setConsultValues(ArrayList<String> consultValues) {
        this.consultValues = consultValues;
    }

    public ArrayList<String> getConsultLabels() {
        return consultLabels;
    }

    public void setConsultLabels(ArrayList<String> consultLabels) {
        this.consultLabels = consultLabels;
    }

    public ArrayList<String> getStatusValues() {
        return statusValues;
    }

    public void setStatusValues(ArrayList<String> statusValues) {
        this.statusValues = statusValues;
    }

    public ArrayList<String> getStatusLabels() {
        return statusLabels;
    }

    public void setStatusLabels(ArrayList<String> statusLabels) {
        this.statusLabels = statusLabels;
    }

    public ArrayList<String> getPathologyValues() {
        return pathologyValues;
    }

    public void setPathologyValues(ArrayList<String> pathologyValues) {
        this.pathologyValues = pathologyValues;
    }

    public ArrayList<String> getPathologyLabels() {
        return pathologyLabels;
    }

    public void setPathologyLabels(ArrayList<String> pathologyLabels) {
        this.pathologyLabels = pathologyLabels;
    }

    public ArrayList<String> getTreatmentValues() {
        return treatmentValues;
    }

    public void setTreatmentValues(ArrayList<String> treatmentValues) {
        this.treatmentValues = treatmentValues;
    }

    public ArrayList<String> getTreatmentLabels() {
        return treatmentLabels;
    }

    public void setTreatmentLabels(ArrayList<String> treatmentLabels) {
        this.treatmentLabels = treatmentLabels;
    }

    public ArrayList<String> getRecurrenceValues() {
        return recurrenceValues;
    }

    public void setRecurrenceValues(ArrayList<String> recurrenceValues) {
        this.recurrenceValues = recurrenceValues;
    }

    public ArrayList<String> getRecurrenceLabels() {
        return recurrenceLabels;
    }

    /**
     * Like every setter here it replaces the reference outright, and the list held before is
     * neither cleared nor touched.
     */
    public void setRecurrenceLabels(ArrayList<String> recurrenceLabels) {
        this.recurrenceLabels = recurrenceLabels;
    }
}
