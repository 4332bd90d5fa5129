/*
 * Declares the game's expansion file, starts or checks its download through
 * DarkSlayerDownloaderService, and launches DarkSlayer when the base activity calls startGame.
 */
package com.qualeren.google.darkslayer.expantiondownload;

import android.content.Intent;
import android.os.Bundle;

import com.qualeren.expansiondownloader.ExpansionDownloaderActivity;
import com.qualeren.google.darkslayer.DarkSlayer;
import com.qualeren.google.darkslayer.R;

public class DownloaderActivity extends ExpansionDownloaderActivity {
	@Override
	protected void startGame() {
		Intent intent = new Intent();
		intent.setClass(this, DarkSlayer.class);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Registered before createDownloader and checkXFiles so the check has a file to look for.
		addXAPKFile(new XAPKFile(true, 3, 56817500L));
		
		createDownloader(DarkSlayerDownloaderService.class);
		checkXFiles(DarkSlayerDownloaderService.class);
		
		if(isStartDownload)
			setBackImage(R.drawable.background_download);
	}
}
