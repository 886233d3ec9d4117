package com.fensavo;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Inflates every layout that the app's binding mapper maps (portrait, then the layout-land
 * variants) through DataBindingUtil under the app theme, and checks that every view field of the
 * returned binding, included bindings too, is bound. Walks the layout sources for the words a user
 * reads: every tappable accent bar holds its word, every label that no code fills holds its word,
 * and no text, hint or label is its view's id turned into words.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    @Test
    public void everyMappedLayoutBindsEveryView() throws Exception {
        Field lookup = Class.forName("com.drateto.fensavo.DataBinderMapperImpl")
                .getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        List<String> problems = new ArrayList<>();
        for (String orientation : new String[] {"port", "land"}) {
            RuntimeEnvironment.setQualifiers(orientation);
            Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
            LayoutInflater inflater = LayoutInflater.from(context);
            for (int i = 0; i < layouts.size(); i++) {
                String name = orientation + " " + context.getResources().getResourceEntryName(layouts.keyAt(i));
                try {
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), null, false);
                    for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                        for (Field f : c.getDeclaredFields()) {
                            if (Modifier.isStatic(f.getModifiers()) || !(View.class.isAssignableFrom(f.getType())
                                    || ViewDataBinding.class.isAssignableFrom(f.getType()))) {
                                continue;
                            }
                            f.setAccessible(true);
                            // PlanResultBinding (landscape plan comparison) passes null for the
                            // header text: that layout has none.
                            if (f.get(binding) == null && !(binding.getClass().getSimpleName().equals("PlanResultBinding")
                                    && f.getName().equals("headerText"))) {
                                problems.add(name + ": " + c.getSimpleName() + "." + f.getName() + " is not bound");
                            }
                        }
                    }
                } catch (Exception | LinkageError e) {
                    problems.add(name + ": " + e);
                }
            }
        }
        assertTrue(problems.size() + " problems:\n" + String.join("\n", problems), problems.isEmpty());
    }

    /** Id parts that mark a text as the id turned into words: view kinds and clipped words. */
    private static final Set<String> ID_PARTS = Set.of("lbl", "label", "title", "txt", "tv", "grid", "view", "toolbar",
            "caption", "msg", "note", "demo", "temp", "data", "que", "ques", "addi", "err", "nom", "appo", "apo", "apointee",
            "res", "corrsp", "comm", "acc", "amt", "desc", "descr", "inc", "prem", "tot", "val", "cat", "veh", "man", "mf",
            "info", "edel", "aegon", "hdfc", "kotak", "bajaj", "lib", "nofor", "quali", "occup", "occu", "perc", "insu",
            "ins", "varian", "manuf", "count", "checkbox", "cb", "rb", "btn", "ll", "lay", "click", "dialog", "layout", "bday",
            "input");

    /** Label views (lbl…, …Lbl…, …Label…) that the code fills (the binding field or call in brackets), so blank in the layout. */
    private static final Set<String> FILLED_LABELS = Set.of(
            "activity_plan_comparison_motor tvPaCoverOwnerAmtLbl", "activity_plan_comparison_tw tvPaCoverOwnerAmtLbl", // eleventhLabel, tvPaCoverLabel
            "activity_health_plan tvPolicyLbl", "activity_pro_addrs_term tvLabel", "row_custom_relative tvLabel", // tvPlanType, footerText2, CustomRelativeLayout
            "row_addon_child_brkup tvLabel", "row_manuf tvLabel", "popup_covgamt_selection tvLabel", // txtValue, textOne, textMessage
            "row_pa_insured_member labelNature", "row_pa_optcovsub tvSpLabel", // tvNatureLabel/textFirst, tvHint
            "add_sub_ansuser_one_layout_full spLabel"); // no caption: ProMedHealthActivity casts it to a spinner

    @Test
    public void everyBarShowsItsWordAndNoTextIsMadeFromAnId() throws Exception {
        DocumentBuilder parser = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        List<String> problems = new ArrayList<>();
        for (File dir : new File("src/main/res").listFiles((parent, name) -> name.startsWith("layout"))) {
            for (File file : dir.listFiles()) {
                NodeList views = parser.parse(file).getElementsByTagName("*");
                for (int i = 0; i < views.getLength(); i++) {
                    Element view = (Element) views.item(i);
                    String id = view.getAttribute("android:id").replace("@+id/", "");
                    String name = dir.getName() + "/" + file.getName() + " " + id;
                    if (view.getTagName().endsWith("TextView") && id.matches("lbl.*|.*Lbl.*|.*[lL]abel.*") && !view.hasAttribute("android:text")
                            && !FILLED_LABELS.contains(file.getName().replace(".xml", "") + " " + id)) {
                        problems.add(name + ": a label that no code fills, without its word");
                    }
                    if (view.getTagName().equals("LinearLayout") && view.getAttribute("android:background").equals("@color/colorAccent")
                            && !holdsText(view)) {
                        problems.add(name + ": a tappable bar without its word");
                    }
                    for (String attribute : new String[] {"android:text", "android:hint", "app:labelText", "app:hintText",
                            "android:contentDescription"}) {
                        if (!id.isEmpty() && madeFromId(id, view.getAttribute(attribute))) {
                            problems.add(name + ": " + attribute + "=\"" + view.getAttribute(attribute) + "\" is the id in words");
                        }
                    }
                }
            }
        }
        assertTrue(problems.size() + " problems:\n" + String.join("\n", problems), problems.isEmpty());
    }

    private static boolean holdsText(Element bar) {
        NodeList inner = bar.getElementsByTagName("*");
        for (int i = 0; i < inner.getLength(); i++) {
            Element view = (Element) inner.item(i);
            if (view.getTagName().endsWith("TextView") || view.hasAttribute("android:text")) return true;
        }
        return false;
    }

    /** Whether the text is the id's words (split at case changes, underscores and digits, each capitalised, the
     *  first words maybe dropped) and reads as such: a view kind or clipped word, a trailing number or single
     *  letter, or a choice's trailing Yes/No ("Grid Yes", "Lbl Tag", "Same Res Add", "Next 1", "C B Spouse"). */
    private static boolean madeFromId(String id, String text) {
        String[] words = id.replace('_', ' ').replaceAll("([a-z0-9])([A-Z])", "$1 $2").replaceAll("([A-Z]+)([A-Z][a-z])", "$1 $2")
                .replaceAll("([A-Za-z])([0-9])", "$1 $2").trim().split(" +");
        for (int k = 0; k < words.length; k++) {
            List<String> tail = new ArrayList<>();
            for (int j = k; j < words.length; j++) tail.add(words[j].substring(0, 1).toUpperCase() + words[j].substring(1));
            if (!String.join(" ", tail).equals(text)) continue;
            String last = tail.get(tail.size() - 1);
            for (String word : tail) {
                // "View" names the view kind only at the end ("Empty View"); "View Policy" is a word.
                boolean kind = ID_PARTS.contains(word.toLowerCase()) && (!word.equals("View") || word == last);
                if (kind || word.matches("[A-Za-z]")) return true;
            }
            return last.matches("[0-9]+") || tail.size() > 1 && last.matches("Yes|No") && id.matches("(rb|cb|grid).*");
        }
        return false;
    }
}
