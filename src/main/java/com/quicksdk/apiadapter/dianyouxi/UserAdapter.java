/*
 * Holds the logged-in QuickSDK user and carries login, logout and role data between the DYOU
 * platform and QuickSDK. login and logout only ask DYOUPlatform to act. Their results return
 * through the listener registered in SdkAdapter.init, which calls the success and failure methods
 * here. A successful login or account switch builds a UserInfo, stores it as currentUser and
 * passes it to Connect.login with the matching notifier; logout clears it. setGameRoleInfo turns
 * role data into a platform submission and consumes SdkAdapter.justLoggedIn to tell entering the
 * game apart from a level-up.
 */
package com.quicksdk.apiadapter.dianyouxi;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.dyou.sdk.UserExtraData;
import com.dyou.sdk.platform.DYOUPlatform;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;

public class UserAdapter implements IUserAdapter {
	/**
	 * This is null until a login or switch succeeds, and null again after logout; getUserInfo
	 * returns it as is, so callers must handle null.
	 */
	private UserInfo currentUser = null;

	private String logTag = ActivityAdapter.TAG;

	public static UserAdapter getInstance() {
		return AdapterHolder.instance;
	}

	@Override
	public UserInfo getUserInfo(Activity activity) {
		return currentUser;
	}

	@Override
	public void login(Activity activity) {
		Log.d(logTag, "login");
		// Only a synchronous throw reaches the catch; the actual login outcome arrives later
		// through onLoginResult.
		try {
			DYOUPlatform.getInstance().login(activity);
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.LOGIN);
			loginFailed(e);
		}
	}

	public void loginCanceled() {
		Log.d(logTag, "login canceled");
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onCancel();
		}
	}

	/**
	 * A null content becomes an empty string before it reaches the notifier.
	 */
	public void loginFailed(String content) {
		Log.e(logTag, "login failed content：" + content);

		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance()
					.getLoginNotifier()
					.onFailed((content == null) ? "" : content, "");
		}
	}

	public void loginFailed(Throwable e) {
		Log.e(logTag, "login failed");
		SdkAdapter.printThrowableInfo(e);
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier()
					.onFailed(e.getMessage(), "");
		}
	}

	/**
	 * Replaces any previous user, and the new UserInfo is stored before Connect.login is called,
	 * so getUserInfo already returns it during that call.
	 */
	public void loginSuccessed(Activity activity, String uid, String username,
			String token) {
		Log.d(logTag, "login successed");
		currentUser = new UserInfo();
		currentUser.setUID(uid);
		currentUser.setUserName(username);
		currentUser.setToken(token);

		Connect.getInstance().login(activity, currentUser,
				QuickSDK.getInstance().getLoginNotifier());
	}

	@Override
	public void logout(Activity activity) {
		Log.d(logTag, "logout");

		try {
			DYOUPlatform.getInstance().logout();
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.LOGOUT);
			logoutFailed(e);
		}
	}

	public void logoutFailed(String content) {
		Log.e(logTag, "logout failed content：" + content);

		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance()
					.getLogoutNotifier()
					.onFailed((content == null) ? "" : content, "");
		}
	}

	public void logoutFailed(Throwable e) {
		Log.e(logTag, "logout failed");
		SdkAdapter.printThrowableInfo(e);

		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier()
					.onFailed(e.getMessage(), "");
		}
	}

	/**
	 * currentUser is cleared before notifying, so getUserInfo returns null inside the logout
	 * callback.
	 */
	public void logoutSuccessed() {
		Log.d(logTag, "logout successed");
		currentUser = null;

		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onSuccess();
		}
	}

	@Override
	public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo,
			boolean isCreate) {
		Log.d(logTag, "setGameRoleInfo");
		// All fields set later, except the create time, are read back from CheckGameRoleInfo
		// rather than from gameRoleInfo.
		CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
		UserExtraData extraData = new UserExtraData();
		String createTime = gameRoleInfo.getRoleCreateTime();
		int createTimeInt;
		// An empty or null create time falls back to the current epoch seconds, with the
		// milliseconds dropped (for example 5,999 ms becomes 5). A non-empty value must be a
		// decimal int string, because Integer.parseInt throws NumberFormatException and nothing
		// here catches it.
		if (TextUtils.isEmpty(createTime)) {
			createTimeInt = (int) (System.currentTimeMillis() / 1000);
		} else {
			createTimeInt = Integer.parseInt(createTime);
		}
		// Data types: 2 = create role, 3 = enter game, 4 = level up
		if (isCreate) {
			extraData.setDataType(2);
			extraData.setRoleCreateTime(createTimeInt);
		} else {
			// The flag is cleared only by the first non-create submission after a login or switch,
			// and create submissions leave it set. For example, login followed by two updates
			// sends types 3 then 4.
			if (SdkAdapter.justLoggedIn) {
				SdkAdapter.justLoggedIn = false;
				extraData.setDataType(3);
			} else {
				extraData.setDataType(4);
				// The level-up time is passed as long seconds, while the create time above is
				// narrowed to int.
				extraData.setRoleLevelUpTime(System.currentTimeMillis() / 1000);
			}
		}
		// Balance and server ID must also parse as int; otherwise a NumberFormatException ends the
		// method before submitExtraData runs.
		extraData.setMoneyNum(Integer.parseInt(CheckGameRoleInfo
				.getGameBalance()));

		extraData.setRoleID(CheckGameRoleInfo.getGameRoleID());
		extraData.setRoleName(CheckGameRoleInfo.getGameRoleName());
		extraData.setRoleLevel(CheckGameRoleInfo.getGameRoleLevel());
		extraData.setServerID(Integer.parseInt(CheckGameRoleInfo
				.getServerID()));
		extraData.setServerName(CheckGameRoleInfo.getServerName());

		DYOUPlatform.getInstance().submitExtraData(extraData);
	}

	public void switchAccountCanceled() {
		Log.d(logTag, "switchAccount canceled");
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
		}
	}

	public void switchAccountFailed(String content) {
		Log.e(logTag, "switchAccount failed content：" + content);
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance()
					.getSwitchAccountNotifier()
					.onFailed((content == null) ? "" : content, "");
		}
	}

	/**
	 * Works like loginSuccessed but sends the Connect result to the switch-account notifier
	 * instead of the login notifier.
	 */
	public void switchAccountSuccessed(Activity activity, String uid,
			String username, String token) {
		Log.d(logTag, "switchAccount successed");
		currentUser = new UserInfo();
		currentUser.setUID(uid);
		currentUser.setUserName(username);
		currentUser.setToken(token);

		Connect.getInstance().login(activity, currentUser,
				QuickSDK.getInstance().getSwitchAccountNotifier());
	}

	/**
	 * The JVM initializes this holder once, on the first getInstance call, so all callers share
	 * one UserAdapter and its currentUser.
	 */
	static class AdapterHolder {
		static UserAdapter instance = new UserAdapter();

		private AdapterHolder() {
		}
	}

}
