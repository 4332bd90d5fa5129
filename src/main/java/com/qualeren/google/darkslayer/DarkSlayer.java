package com.qualeren.google.darkslayer;

import android.app.Activity;
import android.os.Bundle;

import com.qualeren.kakaolink.KakaoLinkHelper;

/** Stand-in for the game's activity; the game runs on an engine outside this project. */
public class DarkSlayer extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		KakaoLinkHelper.init(this);
	}
}
