// Stand-in for Umeng's social SDK, which no registry here serves: keeps each platform's site and the
// platforms offered, and shows them in a panel; posting to a network is not rebuilt.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class UMSocialService {
	private final Map<SHARE_MEDIA, String> sites = new EnumMap<>(SHARE_MEDIA.class);
	private final Config config = new Config();

	public void setAppWebSite(SHARE_MEDIA media, String site) {
		sites.put(media, site);
	}

	public Config getConfig() {
		return config;
	}

	/** Shows the platforms still offered; no sign-in is rebuilt, so the flag changes nothing. */
	public void openShare(Activity activity, boolean flag) {
		String[] names = new String[config.platforms.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = config.platforms.get(i).name();
		}
		// Items get no click listener, so picking a platform only dismisses the dialog; Umeng's
		// own share panel goes on to share to the chosen platform.
		new AlertDialog.Builder(activity).setItems(names, null).show();
	}

	public static class Config {
		private final List<SHARE_MEDIA> platforms = new ArrayList<>(Arrays.asList(SHARE_MEDIA.values()));

		public void removePlatform(SHARE_MEDIA... media) {
			platforms.removeAll(Arrays.asList(media));
		}
	}
}
