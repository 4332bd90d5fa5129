package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.os.Environment;

import com.qualeren.google.expansiondownloader.R;

import java.io.File;

/** Stand-in for the Play downloader library's helpers. */
public class Helpers {
	public static String getExpansionAPKFileName(Context c, boolean mainFile, int versionCode) {
		return (mainFile ? "main." : "patch.") + versionCode + "." + c.getPackageName() + ".obb";
	}

	/**
	 * In this stub deleteFileOnMismatch is ignored, unlike the library, which deletes a
	 * wrong-sized file when that flag is true.
	 */
	public static boolean doesFileExist(Context c, String fileName, long fileSize, boolean deleteFileOnMismatch) {
		File file = new File(Environment.getExternalStorageDirectory(), "Android/obb/" + c.getPackageName() + "/" + fileName);
		return file.exists() && file.length() == fileSize;
	}

	public static int getDownloaderStringResourceIDFromState(int state) {
		return state == IDownloaderClient.STATE_FETCHING_URL ? R.string.state_fetching_url
				: state == IDownloaderClient.STATE_FAILED_UNLICENSED ? R.string.state_failed_unlicensed : R.string.state_unknown;
	}
}
