/*
 * Shares an app link through KakaoLink using an Activity stored by init, which must run before any
 * other call since both methods dereference it.
 */
package com.qualeren.kakaolink;

import android.app.Activity;

import kakaolink.KakaoLink;

public class KakaoLinkHelper {

	private static Activity m_pActivity = null;

	private static final String encoding = "UTF-8";

	public static void init(Activity activity) {
		m_pActivity = activity;
	}

	public static boolean isAvailableKakao() {
		 return KakaoLink.getLink(m_pActivity.getApplicationContext()).isAvailableIntent();
	}
	
	 public static void sendKakaoAppLink(String msg, String url, String appName, String metaInfos)
	 {

	    try {
	    	KakaoLink kakaoLink = KakaoLink.getLink(m_pActivity.getApplicationContext());
		    	    
		    // Does nothing when the KakaoLink intent can't be handled.
		    if(kakaoLink.isAvailableIntent() == false)
		    	return;
		     
		
		kakaoLink.openKakaoAppLink(m_pActivity, url, msg, m_pActivity.getPackageName(),
			    m_pActivity.getPackageManager().getPackageInfo(m_pActivity.getPackageName(), 0).versionName, appName,
			    encoding, metaInfos);
	        
	    } catch (Exception e) {
	        // Errors, including a failed package lookup for the version name, are only logged.
	        e.printStackTrace();
	    }
	 }
}
