package com.google.android.vending.expansion.downloader;

/** Stand-in for the Play downloader library's client. */
public interface IDownloaderClient {
	int STATE_FETCHING_URL = 2;
	int STATE_FAILED_UNLICENSED = 15;

	void onDownloadStateChanged(int newState);
}
