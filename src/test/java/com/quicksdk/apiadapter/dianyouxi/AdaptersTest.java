/*
 * Drives SdkAdapter, UserAdapter and PayAdapter against a test subclass of DYOUPlatform. Each test
 * checks the lines that GameExample's Printers record in the shared said list, or the
 * UserExtraData the subclass captured. setUp installs a fresh platform, registers new notifiers,
 * clears said and then inits. As a result, every test starts with "init success" as its only
 * entry.
 */
package com.quicksdk.apiadapter.dianyouxi;

import static org.junit.Assert.*;

import android.app.Activity;

import com.dyou.sdk.UserExtraData;
import com.dyou.sdk.platform.DYOUPlatform;
import com.quicksdk.entity.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
	/**
	 * This is the same static list GameExample fills; it outlives each test, which is why setUp
	 * clears it.
	 */
	List<String> said = GameExample.said;
	Activity activity;
	SdkAdapter sdk = SdkAdapter.getInstance();
	UserAdapter users = UserAdapter.getInstance();
	/**
	 * Zero lets DYOUPlatform's own pay answer, which is code 11. Any other value is sent straight
	 * to the listener as the pay result.
	 */
	int payCode;
	UserExtraData sent;

	// The channel SDK as tests set it: pays with the code given, keeps the role data
	class Platform extends DYOUPlatform {
		/**
		 * Replaces the platform singleton, so getInstance returns this object for the whole test.
		 */
		Platform() { instance = this; }
		@Override public void pay(Activity a, String orderID, String goodsName, double amount) {
			if (payCode == 0) super.pay(a, orderID, goodsName, amount); else listener.onPayResult(payCode, orderID);
		}
		@Override public void submitExtraData(UserExtraData data) { sent = data; }
	}

	@Before
	public void setUp() {
		new Platform();
		GameExample.listen();
		said.clear();
		// Robolectric's setup takes the activity through create, start and resume, so the adapters
		// get a live activity.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		sdk.init(activity);
	}

	/**
	 * Safe to call after setUp, because the init line is always present by then.
	 */
	String last() {
		return said.get(said.size() - 1);
	}

	void login(String account) {
		DYOUPlatform.getInstance().setAccount(account);
		users.login(activity);
	}

	@Test
	public void initAndAdapterFacts() {
		assertEquals("init success", last());
		sdk.init(null);
		assertEquals("init failed no activity", last());
		// The three adapter values are joined with spaces and compared as one string: version
		// "1.0.0", sub-version "1", and no exit dialog.
		assertEquals("1.0.0 1 false", sdk.getChannelSdkVersion() + " " + sdk.getSdkSubVersion() + " " + sdk.isShowExitDialog());
	}

	@Test
	public void login() {
		login("ann");
		assertEquals("login ann", last());
		assertEquals("ann", users.getUserInfo(activity).getUserName());
		login(null);
		// With no account set, DYOUPlatform.login answers code 5 with a null token. The login
		// notifier is expected to report that code.
		assertEquals("login failed 5", last());
	}

	@Test
	public void logout() {
		login("ann");
		users.logout(activity);
		assertEquals("logout success", last());
		assertNull(users.getUserInfo(activity));
	}

	@Test
	public void switchAccount() {
		login("ann");
		DYOUPlatform.getInstance().switchAccount("bob");
		assertEquals("switch bob", last());
		assertEquals("bob", users.getUserInfo(activity).getUserName());
	}

	@Test
	public void roleDataOnCreate() {
		GameRoleInfo role = new GameRoleInfo();
		role.setGameRoleID("r1");
		role.setGameRoleName("Hero");
		role.setGameRoleLevel("7");
		role.setServerName("S1");
		role.setRoleCreateTime("1700000000");
		users.setGameRoleInfo(activity, role, true);
		// For a create report the expected type is 2. The create time "1700000000" must arrive as
		// that int. The server ID and money were never set, so both are expected as 0.
		assertEquals("2 1700000000 r1 Hero 7 S1 0 0", sent.dataType + " " + sent.roleCreateTime + " " + sent.roleID + " " + sent.roleName
				+ " " + sent.roleLevel + " " + sent.serverName + " " + sent.serverID + " " + sent.moneyNum);
		role.setRoleCreateTime(null);
		// Taken before the call. When no create time is given, the sent time must be the current
		// time in seconds, no earlier than now.
		long now = System.currentTimeMillis() / 1000;
		users.setGameRoleInfo(activity, role, true);
		assertTrue(sent.roleCreateTime >= now);
	}

	@Test
	public void roleDataAfterLogin() {
		login("ann");
		GameRoleInfo role = new GameRoleInfo();
		users.setGameRoleInfo(activity, role, false);
		// The first report after a login is expected as type 3.
		assertEquals(3, sent.dataType);
		long now = System.currentTimeMillis() / 1000;
		users.setGameRoleInfo(activity, role, false);
		// A repeat report for the same account is expected as type 4, carrying a level-up time.
		assertEquals(4, sent.dataType);
		assertTrue(sent.roleLevelUpTime >= now);
		DYOUPlatform.getInstance().switchAccount("bob");
		users.setGameRoleInfo(activity, role, false);
		// After an account switch, the next report is expected to count as the first again (type
		// 3).
		assertEquals(3, sent.dataType);
	}

	@Test
	public void pay() {
		OrderInfo order = new OrderInfo();
		order.setCpOrderID("o1");
		// Code 0 falls through to DYOUPlatform's answer 11, and the expected list shows it as
		// failed. Code 10 is also failed, 33 is success and 34 is cancel; each is reported with
		// order ID o1.
		for (int code : new int[] {0, 10, 33, 34}) {
			payCode = code;
			PayAdapter.getInstance().pay(activity, order);
		}
		assertEquals(Arrays.asList("init success", "pay failed o1", "pay success o1", "pay cancel o1", "pay failed o1"), said);
	}

	@Test
	public void exit() {
		sdk.exit(activity);
		assertEquals("exit success", last());
	}
}
