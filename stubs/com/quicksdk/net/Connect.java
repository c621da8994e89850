// Host stand-in: server check of a channel login.
package com.quicksdk.net;

import android.app.Activity;
import android.text.TextUtils;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

public class Connect {
	private static final Connect instance = new Connect();

	public static Connect getInstance() { return instance; }

	public void login(Activity activity, UserInfo user, LoginNotifier notifier) {
		if (notifier == null) return;
		if (TextUtils.isEmpty(user.getUID()) || TextUtils.isEmpty(user.getToken())) notifier.onFailed("login check failed", "");
		else notifier.onSuccess(user);
	}
}
