package com.fensavo.dashboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.Host;
import com.fensavo.R;

import java.io.InputStream;
import java.net.URL;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** The user's moves on the Dashboard and report screens. */
final class Steps {
    private Steps() {}

    /** Picks the Dashboard's date range, start then end, and waits for the summary. */
    static void pickRange(Activity dashboard, int[] from, int[] to) {
        dashboard.findViewById(R.id.etDates).performClick();
        Host.pickDate(LocalDate.of(from[0], from[1], from[2]));
        Host.pickDate(LocalDate.of(to[0], to[1], to[2]));
        Host.idle(1500);
    }

    /** The Dashboard's tile of a module, found by its title. */
    static View tile(Activity dashboard, String title) {
        ViewGroup list = dashboard.findViewById(R.id.llDashboardList);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.text(list.getChildAt(i), R.id.tvModule).equals(title)) return list.getChildAt(i);
        }
        throw new AssertionError("no tile " + title + " in " + Host.texts(dashboard));
    }

    /** The texts of the dialog that is up. */
    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : Host.allTexts(dialog.getWindow().getDecorView());
    }

    /** The row at a position of a list, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Host.idle(200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The activity that the click started (its intent, not opened), or null. */
    static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** What the stand-in serves at a full address. */
    static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
