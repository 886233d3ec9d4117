package com.fensavo;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates every layout that the app's binding mapper maps (portrait, then the layout-land
 * variants) through DataBindingUtil under the app theme, and checks that every view field of the
 * returned binding, included bindings too, is bound.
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
}
