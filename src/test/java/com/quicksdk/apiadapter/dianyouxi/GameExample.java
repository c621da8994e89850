/*
 * Plays one whole session as a game would: init, login, role reports, a payment, an account
 * switch, logout and exit. Nothing is asserted; each callback only prints. Printer serves as every
 * notifier, and each instance prefixes its lines with its own name. AdaptersTest reuses listen and
 * said to check the same lines.
 */
package com.quicksdk.apiadapter.dianyouxi;

import android.app.Activity;

import com.dyou.sdk.platform.DYOUPlatform;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.*;
import com.quicksdk.notifier.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

// The start: the game's part
@RunWith(RobolectricTestRunner.class)
public class GameExample {
	/**
	 * Static and never cleared here; AdaptersTest reads and clears this same list.
	 */
	static List<String> said = new ArrayList<>();

	/**
	 * A single class covers all notifier types, because their callbacks differ only in parameters.
	 * The name field tells the lines apart, as in "pay success o1".
	 */
	static class Printer implements InitNotifier, LogoutNotifier, ExitNotifier, SwitchAccountNotifier, PayNotifier {
		String name;
		Printer(String name) { this.name = name; }
		void say(String s) { said.add(name + " " + s); System.out.println(name + " " + s); }
		public void onSuccess() { say("success"); }
		public void onFailed(String m, String t) { say("failed " + m); }
		/**
		 * Login and account switch both land here, since SwitchAccountNotifier extends
		 * LoginNotifier, so "switch bob" shows the new user name.
		 */
		public void onSuccess(UserInfo u) { say(u.getUserName()); }
		public void onCancel() { say("cancel"); }
		public void onSuccess(String id) { say("success " + id); }
		public void onCancel(String id) { say("cancel " + id); }
		/**
		 * Only the order ID is recorded, not the message, so every pay failure reads "pay failed
		 * <id>".
		 */
		public void onFailed(String id, String m, String t) { say("failed " + id); }
	}

	/**
	 * Replaces all six notifiers on the QuickSDK singleton. It must run before init, or the init
	 * result has no listener to reach.
	 */
	static void listen() {
		QuickSDK sdk = QuickSDK.getInstance();
		sdk.setInitNotifier(new Printer("init"));
		sdk.setLoginNotifier(new Printer("login"));
		sdk.setLogoutNotifier(new Printer("logout"));
		sdk.setSwitchAccountNotifier(new Printer("switch"));
		sdk.setPayNotifier(new Printer("pay"));
		sdk.setExitNotifier(new Printer("exit"));
	}

	@Test
	public void play() {
		listen();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SdkAdapter.getInstance().init(activity);
		UserAdapter users = UserAdapter.getInstance();
		// Must come before login, since an empty account makes DYOUPlatform.login fail with code
		// 5.
		DYOUPlatform.getInstance().setAccount("player1");
		users.login(activity);
		GameRoleInfo role = new GameRoleInfo();
		role.setGameRoleID("1001");
		role.setGameRoleName("Hero");
		role.setGameRoleLevel("1");
		role.setServerName("S1");
		// The create report goes first. The next call, with isCreate false, is the ordinary report
		// after login.
		users.setGameRoleInfo(activity, role, true);
		users.setGameRoleInfo(activity, role, false);
		OrderInfo order = new OrderInfo();
		order.setCpOrderID("order-1");
		order.setAmount(6);
		PayAdapter.getInstance().pay(activity, order);
		DYOUPlatform.getInstance().switchAccount("player2");
		users.logout(activity);
		SdkAdapter.getInstance().exit(activity);
	}
}
