/*
 * Displays one password-protected PDF from the app's assets, named by the "filePath" extra and
 * titled from "fileDisplayName", and keeps the title showing the current page. The password is
 * chosen by whether the path contains "class11" or "class12". A banner ad and an interstitial load
 * on creation. The interstitial is shown on back if it is ready, and reloaded after each close.
 */
package com.study.physicsexemplarsclass1112;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class OpenPdf extends AppCompatActivity implements OnPageChangeListener, OnRenderListener {

	private PDFView pdfView;
	private int pageNumber = 0;
	private String filePath = "";
	private String fileDisplayName = "";
	private AdView mAdView;
	private InterstitialAd mInterstitialAd;
	private AdRequest adRequest;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.open_pdf);

		String password = "";

		// Both extras are required; getExtras returns null if the starting intent carries none.
		filePath = getIntent().getExtras().getString("filePath");
		fileDisplayName = getIntent().getExtras().getString("fileDisplayName");

		// the asset PDFs are password protected, one password per class
		if (filePath.contains("class11")) {
			password = "?4*u{Jr9Mq<GqCY_";
		} else if (filePath.contains("class12")) {
			password = "r$\\Pb)gU!~)y3]j`";
		}

		setTitle(fileDisplayName);
		pdfView = findViewById(R.id.pdfView);
		pdfView.useBestQuality(true);
		// A path matching neither class keeps the empty password. The view opens at pageNumber,
		// which is 0 on creation.
		pdfView.fromAsset(filePath).enableSwipe(true).swipeHorizontal(false).enableDoubletap(true)
				.defaultPage(pageNumber).onPageChange(this).onRender(this).enableAnnotationRendering(false)
				.password(password).enableAntialiasing(true).load();

		// Create the interstitial.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

		// Request for Interstitial Ad
		 mInterstitialAd.loadAd(new AdRequest.Builder().build());

		// Set an AdListener on the InterstitialAd.
		mInterstitialAd.setAdListener(new AdListener() {
			// Reloading after each close lets a later back press show a fresh ad.
			@Override
			public void onAdClosed() {

				// load the next interstitial.
				mInterstitialAd.loadAd(new AdRequest.Builder().build());

			}
		});

		// Admob
		mAdView = findViewById(R.id.adView);

		adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

	}

	@Override
	public void onPageChanged(int page, int pageCount) {
		pageNumber = page;
		// page is zero-based, so page 0 of 12 shows "Ch 2 - Exemplar, Page 1/12".
		setTitle(String.format("%s, Page %s/%s", fileDisplayName, page + 1, pageCount));
	}

	@Override
	public void onInitiallyRendered(int pages, float pageWidth, float pageHeight) {
		pdfView.fitToWidth();
	}

	@Override
	public void onBackPressed() {
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
		// super still runs, so the activity finishes whether or not an ad was shown.
		super.onBackPressed();
	}
}
