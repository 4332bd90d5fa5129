/*
 * Robolectric tests for the DarkSlayer expansion gate and for KakaoTalk sharing. Each test sets up
 * the obb file or the package manager, launches DownloaderActivity or DarkSlayer, and checks what
 * was started through the application's shadow. launchWithMainFile writes a main file of the given
 * length before launching, so the length decides whether the game or the download service starts.
 */
package com.qualeren.google.darkslayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import com.qualeren.google.darkslayer.expantiondownload.AlramRecevier;
import com.qualeren.google.darkslayer.expantiondownload.DarkSlayerDownloaderService;
import com.qualeren.google.darkslayer.expantiondownload.DownloaderActivity;
import com.qualeren.kakaolink.KakaoLinkHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class DarkSlayerTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private DownloaderActivity launchWithMainFile(long size) throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "Android/obb/" + app.getPackageName());
		dir.mkdirs();
		// This name matches what Helpers.getExpansionAPKFileName builds for a main file of version
		// 3 in the obb directory that Helpers.doesFileExist searches.
		try (RandomAccessFile file = new RandomAccessFile(new File(dir, "main.3." + app.getPackageName() + ".obb"), "rw")) {
			file.setLength(size);
		}
		return Robolectric.buildActivity(DownloaderActivity.class).setup().get();
	}

	private Intent nextStartedDownloadService() {
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(DarkSlayerDownloaderService.class.getName(), started.getComponent().getClassName());
		return started;
	}

	@Test
	public void expansionFileInPlaceStartsTheGame() throws Exception {
		// Helpers.doesFileExist compares lengths with ==, so only this exact size counts as in
		// place, and isFinishing shows the game path ran.
		assertTrue(launchWithMainFile(56817500L).isFinishing());
		assertEquals(DarkSlayer.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void otherwiseItsDownloadStartsAndIsRefused() throws Exception {
		TextView status = launchWithMainFile(100).findViewById(R.id.statusText);
		// Runs the service from the intent the activity sent. The stub service reports fetching
		// and then unlicensed, so the status text ends on the unlicensed string.
		Robolectric.buildService(DarkSlayerDownloaderService.class, nextStartedDownloadService()).create().startCommand(0, 1);
		assertEquals(app.getString(R.string.state_failed_unlicensed), status.getText());

		// The alarm receiver must start the download service again, and nextStartedDownloadService
		// asserts that it did.
		new AlramRecevier().onReceive(app, new Intent());
		nextStartedDownloadService();
	}

	@Test
	public void gameSharesItsLinkThroughKakaoTalk() {
		DarkSlayer game = Robolectric.buildActivity(DarkSlayer.class).setup().get();
		assertFalse(KakaoLinkHelper.isAvailableKakao());

		shadowOf(app.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse("kakaolink://sendapp")), new ResolveInfo());
		assertTrue(KakaoLinkHelper.isAvailableKakao());
		// The values hold &, ?, quotes and a URL so that each parameter must survive encoding
		// unchanged. appid and appver are not passed at 163, so the helper must fill them in
		// itself.
		String[] sent = { "msg", "Hi & bye?", "url", "http://x.y/?a=1&b=2", "appid", app.getPackageName(),
				"appver", "1.0", "appname", "My Game", "metainfo", "{\"q\": \"a&b?c\"}" };
		KakaoLinkHelper.sendKakaoAppLink(sent[1], sent[3], sent[9], sent[11]);
		// The link is recorded on the game activity that KakaoLinkHelper.init received in
		// DarkSlayer.onCreate.
		Uri link = shadowOf(game).getNextStartedActivity().getData();
		for (int i = 0; i < sent.length; i += 2)
			assertEquals(sent[i + 1], link.getQueryParameter(sent[i]));
	}
}
