package kakaolink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URLEncoder;

/** Stand-in for the KakaoLink SDK. */
public class KakaoLink {
	private final Context context;

	private KakaoLink(Context context) {
		this.context = context;
	}

	public static KakaoLink getLink(Context context) {
		return new KakaoLink(context);
	}

	public boolean isAvailableIntent() {
		return !context.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse("kakaolink://sendapp")), 0).isEmpty();
	}

	public void openKakaoAppLink(Activity activity, String url, String msg, String appId, String appVer,
			String appName, String encoding, String metaInfo) throws Exception {
		String[] params = { "msg", msg, "url", url, "appid", appId, "appver", appVer, "appname", appName,
				"metainfo", metaInfo };
		String link = "kakaolink://sendapp?type=app&apiver=2.0";
		for (int i = 0; i < params.length; i += 2)
			link += "&" + params[i] + "=" + URLEncoder.encode(params[i + 1], encoding);
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
	}
}
