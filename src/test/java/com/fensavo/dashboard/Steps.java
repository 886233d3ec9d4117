package com.fensavo.dashboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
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
        Host.press(dashboard, R.id.etDates);
        Host.pickDate(LocalDate.of(from[0], from[1], from[2]));
        Host.pickDate(LocalDate.of(to[0], to[1], to[2]));
        Host.idle(1500);
    }

    /** The Dashboard's tile of a module, found by its title, scrolled to as a user scrolls: wholly in the window. */
    static View tile(Activity dashboard, String title) {
        ViewGroup list = dashboard.findViewById(R.id.llDashboardList);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.text(list.getChildAt(i), R.id.tvModule).equals(title)) {
                ((NestedScrollView) list.getParent().getParent()).scrollTo(0, list.getChildAt(i).getTop());
                Host.idle(100);
                return inWindow(list.getChildAt(i));
            }
        }
        throw new AssertionError("no tile " + title + " in " + Host.texts(dashboard));
    }

    /** Taps the view with the id (share or view) in the tile of the module. */
    static void tapTile(Activity dashboard, String title, int id) {
        inWindow(tile(dashboard, title).findViewById(id)).performClick();
        Host.idle(300);
    }

    /** Taps the item with the id in the open drawer. */
    static void tapDrawer(Activity dashboard, int id) {
        inWindow(dashboard.findViewById(id)).performClick();
        Host.idle(300);
    }

    /** The view, refused unless it is on screen and wholly inside the window (not cut off by a scroll or the window's edge). */
    static <T extends View> T inWindow(T view) {
        Host.onScreen(view);
        Rect seen = new Rect();
        if (!view.getGlobalVisibleRect(seen) || seen.width() != view.getWidth() || seen.height() != view.getHeight()) {
            throw new AssertionError("not inside the window: " + Host.allTexts(view) + " seen " + seen);
        }
        return view;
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
