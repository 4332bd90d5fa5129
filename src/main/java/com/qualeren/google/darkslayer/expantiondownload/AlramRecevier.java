/*
 * Receives alarm broadcasts and passes them to the expansion downloader library, which starts
 * DarkSlayerDownloaderService when a download still needs to run.
 */
package com.qualeren.google.darkslayer.expantiondownload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;

public class AlramRecevier extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            DownloaderClientMarshaller
                    .startDownloadServiceIfRequired(
                            context,
                            intent,
                            DarkSlayerDownloaderService.class);
        } catch (PackageManager.NameNotFoundException e) {
            // A NameNotFoundException is only logged; the broadcast then ends without starting the
            // service.
            e.printStackTrace();
        }
    }
}
