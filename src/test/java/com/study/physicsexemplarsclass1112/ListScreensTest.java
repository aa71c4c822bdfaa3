/*
 * Drives the two list screens under Robolectric. The tests check the groups and child labels their
 * adapters show, and that a real tap on a child starts OpenPdf with the file path and display name
 * extras. They also check that back opens a rate dialog whose buttons either keep the screen, open
 * the store (or the web page when only a browser resolves), or exit. tap() is shared with
 * OpenPdfTest, which passes the Intent it returns on to OpenPdf.
 */
package com.study.physicsexemplarsclass1112;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.study.chemistrynotesclass11.NotesForClass11Chemistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /**
     * Both screens share the back-press rate dialog, so those tests run every check on each screen
     * in turn.
     */
    private static final List<Class<? extends Activity>> LIST_SCREENS =
            Arrays.asList(NotesForClass11Chemistry.class, ExemplarsForClass1112Physics.class);

    /** Expands the group and taps the child as a person would; returns the Intent it started. */
    static Intent tap(Class<? extends Activity> screen, int group, int child) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ExpandableListView list = activity.findViewById(R.id.expListView);
        list.expandGroup(group);
        // Turns (group, child) into a row index of the flattened list. In chemistry, with only
        // group 6 expanded, child 3 is row 6 + 1 + 3 = 10.
        int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        list.setSelection(position);
        // setSelection only asks for a scroll, so the main looper is run until layout has made the
        // row a child view.
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt counts from the first row on screen, not from the top of the data.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        // Taps the centre of the row in the list's own coordinates, since getTop is measured from
        // the list.
        float x = row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up 50 ms apart make a tap, not a long press. The click is carried out through
        // posted work, so a second of looper time passes before the started Intent is read.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String groupText(ExpandableListView list, int group) {
        // A null convertView makes the adapter inflate a fresh row for that position, so the text
        // can be checked whether or not the row is on screen.
        return ((TextView) list.getExpandableListAdapter().getGroupView(group, false, null, list)).getText().toString();
    }

    private static String childText(ExpandableListView list, int group, int child) {
        return ((TextView) list.getExpandableListAdapter().getChildView(group, child, false, null, list)).getText()
                .toString();
    }

    @Test
    public void chemistryListsFourteenChaptersAndTheirNotes() {
        ExpandableListView list = Robolectric.buildActivity(NotesForClass11Chemistry.class).setup().get()
                .findViewById(R.id.expListView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(14, adapter.getGroupCount());
        assertEquals("Chapter 1: Some Basic Concepts of Chemistry", groupText(list, 0));
        assertEquals("Chapter 14: Environmental Chemistry", groupText(list, 13));
        assertEquals("Chapter 7: Equilibrium", groupText(list, 6));
        assertTrue(list.expandGroup(6));
        // Fourteen group rows plus the four notes of the expanded chapter 7.
        assertEquals(14 + 4, list.getCount());
        assertEquals("Ch 7 - Notes 4", childText(list, 6, 3));
    }

    @Test
    public void chemistryNoteOpensItsPdf() {
        Intent intent = tap(NotesForClass11Chemistry.class, 6, 3);
        assertEquals(OpenPdf.class.getName(), intent.getComponent().getClassName());
        assertEquals("ch7/7.4.notes.pdf", intent.getStringExtra("filePath"));
        assertEquals("Ch 7 - Notes 4", intent.getStringExtra("fileDisplayName"));
    }

    @Test
    public void physicsListsTwentyNineChaptersWithExemplarAndAnswers() {
        ExpandableListView list = Robolectric.buildActivity(ExemplarsForClass1112Physics.class).setup().get()
                .findViewById(R.id.expListView);
        assertEquals(29, list.getExpandableListAdapter().getGroupCount());
        for (int group = 0; group < 29; group++) {
            // Groups 0 to 13 are Class 11 chapters 2 to 15, and groups 14 to 28 are Class 12
            // chapters 1 to 15. For example, group 13 gives 15 and group 14 gives 1.
            int chapter = group < 14 ? group + 2 : group - 13;
            String header = (group < 14 ? "Class 11" : "Class 12") + " - Chapter " + chapter;
            // The actual header is the failure message. The match stops at " - " because a chapter
            // title follows it.
            assertTrue(groupText(list, group), groupText(list, group).startsWith(header + " - "));
            assertEquals(2, list.getExpandableListAdapter().getChildrenCount(group));
            assertEquals("Ch " + chapter + " - Exemplar", childText(list, group, 0));
            assertEquals("Ch " + chapter + " - Exemplar Answers", childText(list, group, 1));
        }
    }

    @Test
    public void physicsEntryOpensItsPdf() {
        // Group 14, child 1 is the answers file of Class 12 chapter 1, the first Class 12 group.
        Intent intent = tap(ExemplarsForClass1112Physics.class, 14, 1);
        assertEquals(OpenPdf.class.getName(), intent.getComponent().getClassName());
        assertEquals("class12ch1/1.exemans_ver_1.pdf", intent.getStringExtra("filePath"));
        assertEquals("Ch 1 - Exemplar Answers", intent.getStringExtra("fileDisplayName"));
    }

    /** Presses back on a started screen, checks the rate dialog and clicks one of its buttons. */
    private static Activity backThenClick(Class<? extends Activity> screen, int button) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("RATE US",
                ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        // Back alone must not finish the screen; it only shows the dialog.
        assertFalse(activity.isFinishing());
        dialog.getButton(button).performClick();
        // Runs the click handler and the dismissal before the dialog's state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return activity;
    }

    @Test
    public void backShowsRateDialogAndCancelStays() {
        for (Class<? extends Activity> screen : LIST_SCREENS) {
            // The neutral button cancels, so the screen stays open and starts nothing.
            Activity activity = backThenClick(screen, DialogInterface.BUTTON_NEUTRAL);
            assertFalse(activity.isFinishing());
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void rateUsOpensTheStoreAndCloses() {
        for (Class<? extends Activity> screen : LIST_SCREENS) {
            Activity activity = backThenClick(screen, DialogInterface.BUTTON_POSITIVE);
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=com.study.physicsexemplarsclass1112", store.getDataString());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void rateUsFallsBackToTheWebWithoutAStoreApp() {
        String web = "http://play.google.com/store/apps/details?id=com.study.physicsexemplarsclass1112";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web address resolves. With checkActivities on, starting an Intent that nothing
        // resolves throws, so the market link fails and the screen has to fall back to the web
        // link.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (Class<? extends Activity> screen : LIST_SCREENS) {
            Activity activity = backThenClick(screen, DialogInterface.BUTTON_POSITIVE);
            assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void exitAppCloses() {
        for (Class<? extends Activity> screen : LIST_SCREENS) {
            // The negative button is the exit choice.
            assertTrue(backThenClick(screen, DialogInterface.BUTTON_NEGATIVE).isFinishing());
        }
    }
}
