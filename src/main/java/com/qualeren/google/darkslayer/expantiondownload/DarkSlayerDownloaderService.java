/*
 * Supplies the library DownloaderService with its licensing key, salt and alarm receiver; the
 * library calls these getters and does the downloading itself.
 */
package com.qualeren.google.darkslayer.expantiondownload;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class DarkSlayerDownloaderService extends DownloaderService {

	private static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";
	private static final byte[] SALT = new byte[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 };

	@Override
	public String getPublicKey() {
		return BASE64_PUBLIC_KEY;
	}

	@Override
	public byte[] getSALT() {
		return SALT;
	}

	@Override
	public String getAlarmReceiverClassName() {
		// Names AlramRecevier, which restarts this service.
		return AlramRecevier.class.getName();
	}
}
