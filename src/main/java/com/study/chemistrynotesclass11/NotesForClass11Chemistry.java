/*
 * Shows Class 11 chemistry notes as a two-level expandable list of 14 chapter headings, each with
 * its note entries, and opens OpenPdf when an entry is tapped. prepareListData fills
 * listDataHeader and listDataChild, and both the adapter and the child-click listener read those
 * two collections. A group position picks a heading string, and that string is the key into the
 * map of entries. The activity also loads a banner ad. Back shows a dialog with options to rate
 * the app, cancel, or exit.
 */
package com.study.chemistrynotesclass11;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.study.chemistrynotesclass11.model.Chapter;
import com.study.physicsexemplarsclass1112.OpenPdf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotesForClass11Chemistry extends AppCompatActivity{
    private ExpandableListAdapter listAdapter;
    private ExpandableListView expListView;
    /**
     * Headings in display order; a heading's index is its group position, and the same string
     * object is the key into listDataChild.
     */
    private List<String> listDataHeader;
    /**
     * Maps each heading to its entries; a lookup by a string that is not a key returns null, so
     * keys and headings must stay identical.
     */
    private HashMap<String, List<Chapter>> listDataChild;
    private AdRequest adRequest;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notes_for_class_11_chemistry);
        expListView = findViewById(R.id.expListView);
        // Must run before the adapter is built, because the adapter receives the two collections
        // this call creates; before it they are null.
        prepareListData();
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);
        expListView.setAdapter(listAdapter);
        //Ad request
        mAdView = findViewById(R.id.adView);
        // A default request with no extra targeting settings; loading it fills the banner in the
        // layout.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //Listview on click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning false leaves the click unconsumed, so the list still expands or
                // collapses the group itself.
                return false;
            }
        });
        //Listview Group expanded listener
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });
        //Listview Group collasped listener
        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });
        //Listview on child click listener
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                Intent inte = new Intent();
                // Resolves group, then heading, then entry list, then the entry; e.g. group 0,
                // child 1 gives "Chapter 1: Some Basic Concepts of Chemistry", then ch1's second
                // entry, so filePath is "ch1/1.2.notes.pdf".
                inte.setClass(getApplicationContext(), OpenPdf.class).putExtra("filePath",listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).getFilePath());
                // Adds the display name to the same intent; setClass repeats the same target, so
                // the intent carries both extras, e.g. "Ch 1 - Notes 2" for the entry above.
                inte.setClass(getApplicationContext(), OpenPdf.class).putExtra("fileDisplayName",listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).getFileDisplayName());
                startActivity(inte);
                // False is returned after the activity starts, so the click is not reported as
                // consumed.
                return false;
            }
        });
    }
    //Listview data pouplating
    private void prepareListData() {
        // Each call builds new collections instead of appending, so calling it again does not
        // duplicate headings or entries.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<Chapter>>();

        // Adding header data
        listDataHeader.add("Chapter 1: Some Basic Concepts of Chemistry");
        listDataHeader.add("Chapter 2: Structure of Atom");
        listDataHeader.add("Chapter 3: Classification of Elements and Periodicity in Properties");
        listDataHeader.add("Chapter 4: Chemical Bonding and Molecular Structure");
        listDataHeader.add("Chapter 5: States of Matter");
        listDataHeader.add("Chapter 6: Thermodynamics");
        listDataHeader.add("Chapter 7: Equilibrium");
        listDataHeader.add("Chapter 8: Redox Reactions");
        listDataHeader.add("Chapter 9: Hydrogen");
        listDataHeader.add("Chapter 10: The s – Block Elements");
        listDataHeader.add("Chapter 11: The p – Block Elements");
        listDataHeader.add("Chapter 12: Organic Chemistry – Some Basic Principles and Techniques");
        listDataHeader.add("Chapter 13: Hydrocarbons");
        listDataHeader.add("Chapter 14: Environmental Chemistry");

        // Adding child data
        List<Chapter> ch1 = new ArrayList<Chapter>();
        // Paths follow "chN/N.M.notes.pdf" and labels follow "Ch N - Notes M", where N is the
        // chapter and M is the entry's position starting at 1.
        ch1.add(new Chapter("ch1/1.1.notes.pdf","Ch 1 - Notes 1"));
        ch1.add(new Chapter("ch1/1.2.notes.pdf","Ch 1 - Notes 2"));
        ch1.add(new Chapter("ch1/1.3.notes.pdf","Ch 1 - Notes 3"));

        List<Chapter> ch2 = new ArrayList<Chapter>();
        ch2.add(new Chapter("ch2/2.1.notes.pdf","Ch 2 - Notes 1"));
        ch2.add(new Chapter("ch2/2.2.notes.pdf","Ch 2 - Notes 2"));
        ch2.add(new Chapter("ch2/2.3.notes.pdf","Ch 2 - Notes 3"));

        List<Chapter> ch3 = new ArrayList<Chapter>();
        ch3.add(new Chapter("ch3/3.1.notes.pdf","Ch 3 - Notes 1"));
        ch3.add(new Chapter("ch3/3.2.notes.pdf","Ch 3 - Notes 2"));
        ch3.add(new Chapter("ch3/3.3.notes.pdf","Ch 3 - Notes 3"));

        List<Chapter> ch4 = new ArrayList<Chapter>();
        ch4.add(new Chapter("ch4/4.1.notes.pdf","Ch 4 - Notes 1"));
        ch4.add(new Chapter("ch4/4.2.notes.pdf","Ch 4 - Notes 2"));
        ch4.add(new Chapter("ch4/4.3.notes.pdf","Ch 4 - Notes 3"));

        List<Chapter> ch5 = new ArrayList<Chapter>();
        ch5.add(new Chapter("ch5/5.1.notes.pdf","Ch 5 - Notes 1"));
        ch5.add(new Chapter("ch5/5.2.notes.pdf","Ch 5 - Notes 2"));
        ch5.add(new Chapter("ch5/5.3.notes.pdf","Ch 5 - Notes 3"));

        List<Chapter> ch6 = new ArrayList<Chapter>();
        ch6.add(new Chapter("ch6/6.1.notes.pdf","Ch 6 - Notes 1"));
        ch6.add(new Chapter("ch6/6.2.notes.pdf","Ch 6 - Notes 2"));
        ch6.add(new Chapter("ch6/6.3.notes.pdf","Ch 6 - Notes 3"));

        List<Chapter> ch7 = new ArrayList<Chapter>();
        ch7.add(new Chapter("ch7/7.1.notes.pdf","Ch 7 - Notes 1"));
        ch7.add(new Chapter("ch7/7.2.notes.pdf","Ch 7 - Notes 2"));
        ch7.add(new Chapter("ch7/7.3.notes.pdf","Ch 7 - Notes 3"));
        // Chapter 7 has four entries; chapters 1–6 and 8 have three, and chapters 9–14 have two.
        ch7.add(new Chapter("ch7/7.4.notes.pdf","Ch 7 - Notes 4"));

        List<Chapter> ch8 = new ArrayList<Chapter>();
        ch8.add(new Chapter("ch8/8.1.notes.pdf","Ch 8 - Notes 1"));
        ch8.add(new Chapter("ch8/8.2.notes.pdf","Ch 8 - Notes 2"));
        ch8.add(new Chapter("ch8/8.3.notes.pdf","Ch 8 - Notes 3"));

        List<Chapter> ch9 = new ArrayList<Chapter>();
        ch9.add(new Chapter("ch9/9.1.notes.pdf","Ch 9 - Notes 1"));
        ch9.add(new Chapter("ch9/9.2.notes.pdf","Ch 9 - Notes 2"));

        List<Chapter> ch10 = new ArrayList<Chapter>();
        ch10.add(new Chapter("ch10/10.1.notes.pdf","Ch 10 - Notes 1"));
        ch10.add(new Chapter("ch10/10.2.notes.pdf","Ch 10 - Notes 2"));

        List<Chapter> ch11 = new ArrayList<Chapter>();
        ch11.add(new Chapter("ch11/11.1.notes.pdf","Ch 11 - Notes 1"));
        ch11.add(new Chapter("ch11/11.2.notes.pdf","Ch 11 - Notes 2"));

        List<Chapter> ch12 = new ArrayList<Chapter>();
        ch12.add(new Chapter("ch12/12.1.notes.pdf","Ch 12 - Notes 1"));
        ch12.add(new Chapter("ch12/12.2.notes.pdf","Ch 12 - Notes 2"));

        List<Chapter> ch13 = new ArrayList<Chapter>();
        ch13.add(new Chapter("ch13/13.1.notes.pdf","Ch 13 - Notes 1"));
        ch13.add(new Chapter("ch13/13.2.notes.pdf","Ch 13 - Notes 2"));

        List<Chapter> ch14 = new ArrayList<Chapter>();
        ch14.add(new Chapter("ch14/14.1.notes.pdf","Ch 14 - Notes 1"));
        ch14.add(new Chapter("ch14/14.2.notes.pdf","Ch 14 - Notes 2"));

        // Keys are taken from listDataHeader by index, so each key is the exact heading string;
        // the HashMap's iteration order does not matter, because display order comes from the
        // header list.
        listDataChild.put(listDataHeader.get(0), ch1);
        listDataChild.put(listDataHeader.get(1), ch2);
        listDataChild.put(listDataHeader.get(2), ch3);
        listDataChild.put(listDataHeader.get(3), ch4);
        listDataChild.put(listDataHeader.get(4), ch5);
        listDataChild.put(listDataHeader.get(5), ch6);
        listDataChild.put(listDataHeader.get(6), ch7);
        listDataChild.put(listDataHeader.get(7), ch8);
        listDataChild.put(listDataHeader.get(8), ch9);
        listDataChild.put(listDataHeader.get(9), ch10);
        listDataChild.put(listDataHeader.get(10), ch11);
        listDataChild.put(listDataHeader.get(11), ch12);
        listDataChild.put(listDataHeader.get(12), ch13);
        listDataChild.put(listDataHeader.get(13), ch14);
    }
    //On back pressed.
    @Override
    public void onBackPressed() {
        // Replaces the default Back handling; the activity closes only through a dialog button
        // that calls finish.
        exitApp();
    }
    //Exit from the app
    private void exitApp(){
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("RATE US");
        alert.setMessage("Provide feedback and Rate the App! Help us to improve the App.");
        // Only dismisses the dialog; the activity stays open.
        alert.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Canceled.
                dialog.dismiss();
            }
        });
        alert.setPositiveButton("Rate US", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Builds a store-app link from this app's package name; if no activity can handle
                // it, the catch opens the same listing as a web page.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                // Runs after either link was opened, so the activity closes once the user is sent
                // to the listing.
                dialog.dismiss();
                finish();
            }
        });
        alert.setNegativeButton("Exit App", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Sends the whole task to the background before the dialog is dismissed and the
                // activity finishes.
                moveTaskToBack(true);
                dialog.dismiss();
                finish();
            }
        });
        alert.create();
        alert.show();
    }
}
