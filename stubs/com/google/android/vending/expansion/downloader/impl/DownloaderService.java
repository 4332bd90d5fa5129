package com.google.android.vending.expansion.downloader.impl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.vending.expansion.downloader.IDownloaderClient;

import java.util.ArrayList;

/** Stand-in for the Play downloader library's service, whose licence server always refuses. */
public abstract class DownloaderService extends Service {
	public static final ArrayList<IDownloaderClient> clients = new ArrayList<>();

	public abstract String getPublicKey();

	public abstract byte[] getSALT();

	public abstract String getAlarmReceiverClassName();

	/**
	 * In this stub a refused licence is reported to each connected client with no licence check or
	 * download, unlike the library.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		for (IDownloaderClient client : clients) {
			client.onDownloadStateChanged(IDownloaderClient.STATE_FETCHING_URL);
			client.onDownloadStateChanged(IDownloaderClient.STATE_FAILED_UNLICENSED);
		}
		stopSelf();
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
