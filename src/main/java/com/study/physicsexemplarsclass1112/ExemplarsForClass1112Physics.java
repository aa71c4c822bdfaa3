/*
 * Shows an expandable list of physics chapters for two classes, each group holding two PDF
 * entries, an exemplar and its answers, and opens the tapped entry in OpenPdf. prepareListData
 * fills listDataHeader and listDataChild, and the adapter and the child click listener then share
 * both. A click turns its group position into a header string, and that header into the group's
 * list. The data must therefore be built before the adapter is created in onCreate. A banner ad
 * loads on creation, and the back key is redirected to a dialog that offers cancelling, rating the
 * app in the store, or leaving.
 */
package com.study.physicsexemplarsclass1112;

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
import com.study.chemistrynotesclass11.ExpandableListAdapter;
import com.study.chemistrynotesclass11.model.Chapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExemplarsForClass1112Physics extends AppCompatActivity {

	private AdView mAdView;
	private AdRequest adRequest;
	private ExpandableListView expListView;
	private ExpandableListAdapter listAdapter;
	/**
	 * Maps each header string to its group's entries. Lookups go through the exact header text, so
	 * two equal headers would share one key, and the later put would replace the earlier list.
	 */
	private HashMap<String, List<Chapter>> listDataChild;
	/**
	 * The order of groups on screen, and the group positions passed to the click listener, both
	 * follow the order of this list.
	 */
	private List<String> listDataHeader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notes_for_class_11_chemistry);

		expListView = findViewById(R.id.expListView);

		// preparing list data
		prepareListData();
		// Created only after prepareListData, since before that call both collections are still
		// null.
		listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

		// setting list adapter
		expListView.setAdapter(listAdapter);

		
		// Admob
		mAdView = findViewById(R.id.adView);
		
		// A plain request with no extra options, sent once when the screen is created.
		adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		// Listview Group click listener
		expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				// Returning false leaves the click unhandled, so the list still expands or
				// collapses the group itself.
				return false;
			}
		});

		// Listview Group expanded listener
		expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

			@Override
			public void onGroupExpand(int groupPosition) {
			}
		});

		// Listview Group collapsed listener
		expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

			@Override
			public void onGroupCollapse(int groupPosition) {

			}
		});

		// Listview on child click listener
		expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
					long id) {
				// Resolves the tapped entry in steps: group position to header, header to list,
				// then child position into that list. For example, group 0, child 1 gives the
				// header at index 0 and the second entry added to class11ch2, the Chapter 2
				// answers file.
				Intent inte = new Intent();

				// OpenPdf loads this path as an asset and also chooses the PDF password from it.
				inte.setClass(getApplicationContext(), OpenPdf.class)
						.putExtra("filePath", listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition)
								.getFilePath());

				// Both extras go into the same intent, and OpenPdf reads both keys in its
				// onCreate, using the display name as its title.
				inte.setClass(getApplicationContext(), OpenPdf.class)
						.putExtra("fileDisplayName", listDataChild.get(listDataHeader.get(groupPosition))
								.get(childPosition).getFileDisplayName());
				
				startActivity(inte);

				// Returning false reports the click as not consumed; the PDF screen has already
				// been started by then.
				return false;
			}
		});
	}

	/*
	 * Preparing the list data
	 */
	private void prepareListData() {
		// Fresh collections replace any earlier ones each time this runs, so a second call
		// rebuilds the data rather than appending to it.
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<Chapter>>();

		// Adding header data
		listDataHeader.add("Class 11 - Chapter 2 - Units and Measurements");
		listDataHeader.add("Class 11 - Chapter 3 - Motion in a Straight Line");
		listDataHeader.add("Class 11 - Chapter 4 - Motion in a Plane");
		listDataHeader.add("Class 11 - Chapter 5 - Laws of  Motion");
		listDataHeader.add("Class 11 - Chapter 6 - Work, Energy and Power");
		listDataHeader.add("Class 11 - Chapter 7 - System of Particles and Rotational Motion");
		listDataHeader.add("Class 11 - Chapter 8 - Gravitation");
        listDataHeader.add("Class 11 - Chapter 9 - Mechanical Properties of Solids");
        listDataHeader.add("Class 11 - Chapter 10 - Mechanical Properties of Fluids");
        listDataHeader.add("Class 11 - Chapter 11 - Thermal Properties of Matter");
		listDataHeader.add("Class 11 - Chapter 12 - Thermodynamics");
		listDataHeader.add("Class 11 - Chapter 13 - Kinetic Theory");
		listDataHeader.add("Class 11 - Chapter 14 - Oscillations");
		listDataHeader.add("Class 11 - Chapter 15 - Waves");
		
		// The 15 Class 12 headers follow at indexes 14 to 28, for 29 groups in all.
		listDataHeader.add("Class 12 - Chapter 1 - Electric Charges and Fields");
		listDataHeader.add("Class 12 - Chapter 2 - Electrostatic Potential and Capacitance");
		listDataHeader.add("Class 12 - Chapter 3 - Current Electricity");
		listDataHeader.add("Class 12 - Chapter 4 - Moving Charges and Magnetism");
		listDataHeader.add("Class 12 - Chapter 5 - Magnetism and Matter");
		listDataHeader.add("Class 12 - Chapter 6 - Electromagnetic Induction");
		listDataHeader.add("Class 12 - Chapter 7 - Alternating Current");
		listDataHeader.add("Class 12 - Chapter 8 - Electromagnetic Waves");
		listDataHeader.add("Class 12 - Chapter 9 - Ray Optics and Optical Instruments");
		listDataHeader.add("Class 12 - Chapter 10 - Wave Optics");
		listDataHeader.add("Class 12 - Chapter 11 - Dual Nature of Radiation and Matter");
		listDataHeader.add("Class 12 - Chapter 12 - Atoms");
		listDataHeader.add("Class 12 - Chapter 13 - Nuclei");
		listDataHeader.add("Class 12 - Chapter 14 - Semiconductor Electronics - Materials, Devices Simple Circuits");
		listDataHeader.add("Class 12 - Chapter 15 - Communication Systems");


		// Adding child data
		List<Chapter> class11ch2 = new ArrayList<Chapter>();
		// Each chapter gets two entries, an exemplar and its answers, and each names an asset path
		// under a folder per class and chapter. OpenPdf picks the password by whether that path
		// contains "class11" or "class12", so any new path must keep that prefix.
		class11ch2.add(new Chapter("class11ch2/2.exem_ver_1.pdf", "Ch 2 - Exemplar"));
		class11ch2.add(new Chapter("class11ch2/2.exemans_ver_1.pdf", "Ch 2 - Exemplar Answers"));

		List<Chapter> class11ch3 = new ArrayList<Chapter>();
		class11ch3.add(new Chapter("class11ch3/3.exem_ver_1.pdf", "Ch 3 - Exemplar"));
		class11ch3.add(new Chapter("class11ch3/3.exemans_ver_1.pdf", "Ch 3 - Exemplar Answers"));

        List<Chapter> class11ch4 = new ArrayList<Chapter>();
        class11ch4.add(new Chapter("class11ch4/4.exem_ver_1.pdf", "Ch 4 - Exemplar"));
        class11ch4.add(new Chapter("class11ch4/4.exemans_ver_1.pdf", "Ch 4 - Exemplar Answers"));

		List<Chapter> class11ch5 = new ArrayList<Chapter>();
		class11ch5.add(new Chapter("class11ch5/5.exem_ver_1.pdf", "Ch 5 - Exemplar"));
		class11ch5.add(new Chapter("class11ch5/5.exemans_ver_1.pdf", "Ch 5 - Exemplar Answers"));

		List<Chapter> class11ch6 = new ArrayList<Chapter>();
		class11ch6.add(new Chapter("class11ch6/6.exem_ver_1.pdf", "Ch 6 - Exemplar"));
		class11ch6.add(new Chapter("class11ch6/6.exemans_ver_1.pdf", "Ch 6 - Exemplar Answers"));

		List<Chapter> class11ch7 = new ArrayList<Chapter>();
		class11ch7.add(new Chapter("class11ch7/7.exem_ver_1.pdf", "Ch 7 - Exemplar"));
		class11ch7.add(new Chapter("class11ch7/7.exemans_ver_1.pdf", "Ch 7 - Exemplar Answers"));

		List<Chapter> class11ch8 = new ArrayList<Chapter>();
		class11ch8.add(new Chapter("class11ch8/8.exem_ver_1.pdf", "Ch 8 - Exemplar"));
		class11ch8.add(new Chapter("class11ch8/8.exemans_ver_1.pdf", "Ch 8 - Exemplar Answers"));

        List<Chapter> class11ch9 = new ArrayList<Chapter>();
        class11ch9.add(new Chapter("class11ch9/9.exem_ver_1.pdf", "Ch 9 - Exemplar"));
        class11ch9.add(new Chapter("class11ch9/9.exemans_ver_1.pdf", "Ch 9 - Exemplar Answers"));

        List<Chapter> class11ch10 = new ArrayList<Chapter>();
        class11ch10.add(new Chapter("class11ch10/10.exem_ver_1.pdf", "Ch 10 - Exemplar"));
        class11ch10.add(new Chapter("class11ch10/10.exemans_ver_1.pdf", "Ch 10 - Exemplar Answers"));

        List<Chapter> class11ch11 = new ArrayList<Chapter>();
        class11ch11.add(new Chapter("class11ch11/11.exem_ver_1.pdf", "Ch 11 - Exemplar"));
        class11ch11.add(new Chapter("class11ch11/11.exemans_ver_1.pdf", "Ch 11 - Exemplar Answers"));

        List<Chapter> class11ch12 = new ArrayList<Chapter>();
        class11ch12.add(new Chapter("class11ch12/12.exem_ver_1.pdf", "Ch 12 - Exemplar"));
        class11ch12.add(new Chapter("class11ch12/12.exemans_ver_1.pdf", "Ch 12 - Exemplar Answers"));

		List<Chapter> class11ch13 = new ArrayList<Chapter>();
		class11ch13.add(new Chapter("class11ch13/13.exem_ver_1.pdf", "Ch 13 - Exemplar"));
		class11ch13.add(new Chapter("class11ch13/13.exemans_ver_1.pdf", "Ch 13 - Exemplar Answers"));

        List<Chapter> class11ch14 = new ArrayList<Chapter>();
        class11ch14.add(new Chapter("class11ch14/14.exem_ver_1.pdf", "Ch 14 - Exemplar"));
        class11ch14.add(new Chapter("class11ch14/14.exemans_ver_1.pdf", "Ch 14 - Exemplar Answers"));

		List<Chapter> class11ch15 = new ArrayList<Chapter>();
		class11ch15.add(new Chapter("class11ch15/15.exem_ver_1.pdf", "Ch 15 - Exemplar"));
		class11ch15.add(new Chapter("class11ch15/15.exemans_ver_1.pdf", "Ch 15 - Exemplar Answers"));

		// Class 12 paths contain "class12" and never "class11", so OpenPdf matches them in its
		// second branch.
		List<Chapter> class12ch1 = new ArrayList<Chapter>();
		class12ch1.add(new Chapter("class12ch1/1.exem_ver_1.pdf", "Ch 1 - Exemplar"));
		class12ch1.add(new Chapter("class12ch1/1.exemans_ver_1.pdf", "Ch 1 - Exemplar Answers"));

		List<Chapter> class12ch2 = new ArrayList<Chapter>();
		class12ch2.add(new Chapter("class12ch2/2.exem_ver_1.pdf", "Ch 2 - Exemplar"));
		class12ch2.add(new Chapter("class12ch2/2.exemans_ver_1.pdf", "Ch 2 - Exemplar Answers"));

		List<Chapter> class12ch3 = new ArrayList<Chapter>();
		class12ch3.add(new Chapter("class12ch3/3.exem_ver_1.pdf", "Ch 3 - Exemplar"));
		class12ch3.add(new Chapter("class12ch3/3.exemans_ver_1.pdf", "Ch 3 - Exemplar Answers"));

		List<Chapter> class12ch4 = new ArrayList<Chapter>();
		class12ch4.add(new Chapter("class12ch4/4.exem_ver_1.pdf", "Ch 4 - Exemplar"));
		class12ch4.add(new Chapter("class12ch4/4.exemans_ver_1.pdf", "Ch 4 - Exemplar Answers"));

		List<Chapter> class12ch5 = new ArrayList<Chapter>();
		class12ch5.add(new Chapter("class12ch5/5.exem_ver_1.pdf", "Ch 5 - Exemplar"));
		class12ch5.add(new Chapter("class12ch5/5.exemans_ver_1.pdf", "Ch 5 - Exemplar Answers"));

		List<Chapter> class12ch6 = new ArrayList<Chapter>();
		class12ch6.add(new Chapter("class12ch6/6.exem_ver_1.pdf", "Ch 6 - Exemplar"));
		class12ch6.add(new Chapter("class12ch6/6.exemans_ver_1.pdf", "Ch 6 - Exemplar Answers"));

		List<Chapter> class12ch7 = new ArrayList<Chapter>();
		class12ch7.add(new Chapter("class12ch7/7.exem_ver_1.pdf", "Ch 7 - Exemplar"));
		class12ch7.add(new Chapter("class12ch7/7.exemans_ver_1.pdf", "Ch 7 - Exemplar Answers"));

		List<Chapter> class12ch8 = new ArrayList<Chapter>();
		class12ch8.add(new Chapter("class12ch8/8.exem_ver_1.pdf", "Ch 8 - Exemplar"));
		class12ch8.add(new Chapter("class12ch8/8.exemans_ver_1.pdf", "Ch 8 - Exemplar Answers"));

		List<Chapter> class12ch9 = new ArrayList<Chapter>();
		class12ch9.add(new Chapter("class12ch9/9.exem_ver_1.pdf", "Ch 9 - Exemplar"));
		class12ch9.add(new Chapter("class12ch9/9.exemans_ver_1.pdf", "Ch 9 - Exemplar Answers"));

        List<Chapter> class12ch10 = new ArrayList<Chapter>();
        class12ch10.add(new Chapter("class12ch10/10.exem_ver_1.pdf", "Ch 10 - Exemplar"));
        class12ch10.add(new Chapter("class12ch10/10.exemans_ver_1.pdf", "Ch 10 - Exemplar Answers"));

        List<Chapter> class12ch11 = new ArrayList<Chapter>();
        class12ch11.add(new Chapter("class12ch11/11.exem_ver_1.pdf", "Ch 11 - Exemplar"));
        class12ch11.add(new Chapter("class12ch11/11.exemans_ver_1.pdf", "Ch 11 - Exemplar Answers"));

        List<Chapter> class12ch12 = new ArrayList<Chapter>();
        class12ch12.add(new Chapter("class12ch12/12.exem_ver_1.pdf", "Ch 12 - Exemplar"));
        class12ch12.add(new Chapter("class12ch12/12.exemans_ver_1.pdf", "Ch 12 - Exemplar Answers"));

		List<Chapter> class12ch13 = new ArrayList<Chapter>();
		class12ch13.add(new Chapter("class12ch13/13.exem_ver_1.pdf", "Ch 13 - Exemplar"));
		class12ch13.add(new Chapter("class12ch13/13.exemans_ver_1.pdf", "Ch 13 - Exemplar Answers"));

        List<Chapter> class12ch14 = new ArrayList<Chapter>();
        class12ch14.add(new Chapter("class12ch14/14.exem_ver_1.pdf", "Ch 14 - Exemplar"));
        class12ch14.add(new Chapter("class12ch14/14.exemans_ver_1.pdf", "Ch 14 - Exemplar Answers"));

		List<Chapter> class12ch15 = new ArrayList<Chapter>();
		class12ch15.add(new Chapter("class12ch15/15.exem_ver_1.pdf", "Ch 15 - Exemplar"));
		class12ch15.add(new Chapter("class12ch15/15.exemans_ver_1.pdf", "Ch 15 - Exemplar Answers"));


		// Lists are bound to headers by index, not by text, so each index must match the position
		// of its header in the add order above. For example, index 14 is "Class 12 - Chapter 1 -
		// Electric Charges and Fields" and gets class12ch1. Adding or removing a header without
		// shifting these indexes attaches lists to the wrong groups.
		listDataChild.put(listDataHeader.get(0), class11ch2);
		listDataChild.put(listDataHeader.get(1), class11ch3);
		listDataChild.put(listDataHeader.get(2), class11ch4);
		listDataChild.put(listDataHeader.get(3), class11ch5);
		listDataChild.put(listDataHeader.get(4), class11ch6);
		listDataChild.put(listDataHeader.get(5), class11ch7);
		listDataChild.put(listDataHeader.get(6), class11ch8);
		listDataChild.put(listDataHeader.get(7), class11ch9);
		listDataChild.put(listDataHeader.get(8), class11ch10);
		listDataChild.put(listDataHeader.get(9), class11ch11);
		listDataChild.put(listDataHeader.get(10), class11ch12);
		listDataChild.put(listDataHeader.get(11), class11ch13);
		listDataChild.put(listDataHeader.get(12), class11ch14);
		listDataChild.put(listDataHeader.get(13), class11ch15);
		listDataChild.put(listDataHeader.get(14), class12ch1);
		listDataChild.put(listDataHeader.get(15), class12ch2);
		listDataChild.put(listDataHeader.get(16), class12ch3);
		listDataChild.put(listDataHeader.get(17), class12ch4);
		listDataChild.put(listDataHeader.get(18), class12ch5);
		listDataChild.put(listDataHeader.get(19), class12ch6);
		listDataChild.put(listDataHeader.get(20), class12ch7);
		listDataChild.put(listDataHeader.get(21), class12ch8);
		listDataChild.put(listDataHeader.get(22), class12ch9);
		listDataChild.put(listDataHeader.get(23), class12ch10);
		listDataChild.put(listDataHeader.get(24), class12ch11);
		listDataChild.put(listDataHeader.get(25), class12ch12);
		listDataChild.put(listDataHeader.get(26), class12ch13);
		listDataChild.put(listDataHeader.get(27), class12ch14);
		listDataChild.put(listDataHeader.get(28), class12ch15);
	}

	/*
	 * Back press shows the rate / exit dialog
	 * 
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so back never closes this screen directly; leaving
		// happens only through the dialog's buttons.
		exitApp(); 
	}

	private void exitApp() {
		// Built on the activity rather than the application context, since a dialog needs a window
		// owned by an activity.
		AlertDialog.Builder alert = new AlertDialog.Builder(ExemplarsForClass1112Physics.this);

		alert.setTitle("RATE US");

		alert.setMessage("Provide feedback and Rate the App! Help us to improve the App.");
		alert.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Cancel only closes the dialog and keeps the list open.
				dialog.dismiss();
			}
		});

		alert.setPositiveButton("Rate US", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The market scheme targets an installed store app, and getPackageName points it
				// at this app's own listing.
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);

				// If no app handles the market scheme, startActivity throws
				// ActivityNotFoundException, and the same listing is opened as a web page instead.
				try {

					startActivity(intent);

				} catch (ActivityNotFoundException e) {
					// market app not installed
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
							+ getPackageName())));

				}

				// Runs after either store launch, so this screen is finished once the user has
				// been sent off to rate.
				dialog.dismiss();
				finish();
			}
		});
		alert.setNegativeButton("Exit App", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Sends the whole task to the background before finishing, so the app leaves the
				// screen even if other activities remain in its task.
				moveTaskToBack(true);
				dialog.dismiss();
				ExemplarsForClass1112Physics.this.finish();
			}
		});

		alert.create();
		alert.show();

	}
}
