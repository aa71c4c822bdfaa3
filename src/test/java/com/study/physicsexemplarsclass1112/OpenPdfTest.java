/*
 * Starts OpenPdf with Intents taken either from real taps on the list screens (through
 * ListScreensTest.tap) or built by hand. The tests judge the result by the action bar title and by
 * the messages logged under the "Ads" tag.
 */
package com.study.physicsexemplarsclass1112;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.study.chemistrynotesclass11.NotesForClass11Chemistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OpenPdfTest {

    private static OpenPdf open(Intent intent) {
        return Robolectric.buildActivity(OpenPdf.class, intent).setup().get();
    }

    private static String title(OpenPdf activity) {
        return activity.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void opensEachClassWithItsPasswordAndShowsThePage() {
        // Covers a Class 11 physics file, a Class 12 one and a chemistry note. Each title pairs
        // the tapped row's display name with page 1 of 1.
        assertEquals("Ch 2 - Exemplar, Page 1/1", title(open(ListScreensTest.tap(ExemplarsForClass1112Physics.class, 0, 0))));
        assertEquals("Ch 1 - Exemplar Answers, Page 1/1",
                title(open(ListScreensTest.tap(ExemplarsForClass1112Physics.class, 14, 1))));
        assertEquals("Ch 7 - Notes 4, Page 1/1", title(open(ListScreensTest.tap(NotesForClass11Chemistry.class, 6, 3))));
    }

    @Test
    public void missingAssetKeepsTheDisplayName() {
        Intent intent = new Intent().putExtra("filePath", "class11ch99/none.pdf").putExtra("fileDisplayName", "None");
        // A path with no asset behind it still leaves the display name as the title, with no page
        // part.
        assertEquals("None", title(open(intent)));
    }

    @Test
    public void backShowsTheLoadedInterstitialLoadsTheNextAndCloses() {
        OpenPdf activity = open(ListScreensTest.tap(ExemplarsForClass1112Physics.class, 0, 0));
        activity.onBackPressed();
        List<String> ads = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            ads.add(item.msg);
        }
        // Expects one load when the screen starts, a show on back, and a new load after the ad
        // closes.
        assertEquals("[Interstitial loaded, Interstitial shown, Interstitial loaded]", ads.toString());
        assertTrue(activity.isFinishing());
    }
}
