package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

/** Stand-in for the Play downloader library's marshaller. */
public class DownloaderClientMarshaller {
	public interface IStub {
		void connect(Context c);

		void disconnect(Context c);
	}

	/**
	 * In this stub the service is always started, unlike the library, which first checks whether a
	 * download is needed.
	 */
	public static void startDownloadServiceIfRequired(Context context, Intent notificationIntent,
			Class<?> serviceClass) throws PackageManager.NameNotFoundException {
		context.startService(new Intent(context, serviceClass));
	}

	public static IStub CreateStub(IDownloaderClient client, Class<?> serviceClass) {
		return new IStub() {
			public void connect(Context c) {
				DownloaderService.clients.add(client);
			}

			public void disconnect(Context c) {
				DownloaderService.clients.remove(client);
			}
		};
	}
}
