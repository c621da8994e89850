// Channel SDK stand-in: the platform; its billing answers unpaid.
package com.dyou.sdk.platform;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import com.dyou.sdk.UserExtraData;
import com.dyou.sdk.verify.UToken;
import java.util.UUID;

public class DYOUPlatform {
	protected static DYOUPlatform instance = new DYOUPlatform();
	protected DYOUInitListener listener;
	private String account;

	public static DYOUPlatform getInstance() { return instance; }

	public void init(Activity activity, DYOUInitListener listener) {
		this.listener = listener;
		if (activity == null) listener.onInitResult(2, "no activity");
		else listener.onInitResult(1, "ok");
	}

	// What the user types into the SDK's login screen
	public void setAccount(String account) { this.account = account; }

	public void login(Activity activity) {
		if (TextUtils.isEmpty(account)) listener.onLoginResult(5, null);
		else listener.onLoginResult(4, token(account));
	}

	// What the SDK's own menu does
	public void switchAccount(String account) { this.account = account; listener.onSwitchAccount(token(account)); }

	public void logout() { listener.onLogout(); }

	public void submitExtraData(UserExtraData d) {
		Log.d("DYOUPlatform", "submitExtraData type " + d.dataType + ": " + d.roleID + " " + d.roleName + " level " + d.roleLevel
				+ ", server " + d.serverID + " " + d.serverName + ", money " + d.moneyNum);
	}

	public void pay(Activity activity, String orderID, String goodsName, double amount) { listener.onPayResult(11, orderID); }

	public void exitSDK(DYOUExitListener listener) { listener.onGameExit(); }

	private static UToken token(String account) { return new UToken(account.hashCode() & 0x7fffffff, account, UUID.randomUUID().toString()); }
}
