/*
 * Gates a game behind its expansion files. A subclass registers the expected files with
 * addXAPKFile, connects itself as a download client with createDownloader, and then calls
 * checkXFiles. checkXFiles either starts the game and finishes, or starts the download service and
 * shows download text. Later state changes reach onDownloadStateChanged, which rewrites the status
 * text. onDestroy disconnects the stub, so createDownloader must have run before the activity is
 * destroyed.
 */
package com.qualeren.expansiondownloader;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.Helpers;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.qualeren.google.expansiondownloader.R;

import java.util.ArrayList;

public abstract class ExpansionDownloaderActivity extends Activity implements IDownloaderClient {
	public record XAPKFile(boolean isMain, int fileVersion, long fileSize) {
	}

	protected boolean isStartDownload;
	private final ArrayList<XAPKFile> xAPKFiles = new ArrayList<>();
	private DownloaderClientMarshaller.IStub downloaderClientStub;

	protected abstract void startGame();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	}

	@Override
	protected void onDestroy() {
		downloaderClientStub.disconnect(this);
		super.onDestroy();
	}

	protected void addXAPKFile(XAPKFile xAPKFile) {
		xAPKFiles.add(xAPKFile);
	}

	protected void createDownloader(Class<?> serviceClass) {
		downloaderClientStub = DownloaderClientMarshaller.CreateStub(this, serviceClass);
		downloaderClientStub.connect(this);
	}

	protected void checkXFiles(Class<?> serviceClass) {
		for (XAPKFile xf : xAPKFiles) {
			String fileName = Helpers.getExpansionAPKFileName(this, xf.isMain(), xf.fileVersion());
			// The first file that is missing, or whose length differs from fileSize, starts the
			// download and returns, so the files after it are not checked.
			if (!Helpers.doesFileExist(this, fileName, xf.fileSize(), false)) {
				try {
					DownloaderClientMarshaller.startDownloadServiceIfRequired(this, getIntent(), serviceClass);
					isStartDownload = true;
					((TextView) findViewById(R.id.statusText)).setText(R.string.text_download);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				return;
			}
		}
		// Reached only when every registered file exists with its exact size, which includes the
		// case where no file was registered.
		startGame();
		finish();
	}

	protected void setBackImage(int resId) {
		((ImageView) findViewById(R.id.backIamgeView)).setImageResource(resId);
	}

	@Override
	public void onDownloadStateChanged(int newState) {
		((TextView) findViewById(R.id.statusText)).setText(Helpers.getDownloaderStringResourceIDFromState(newState));
	}
}
