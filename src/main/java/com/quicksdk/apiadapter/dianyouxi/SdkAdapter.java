/*
 * Connects the DYOU platform SDK to QuickSDK's adapter interface. init registers a single
 * DYOUInitListener whose callbacks send platform init, login, logout, account-switch and payment
 * results to this class, UserAdapter and PayAdapter, and those classes then call QuickSDK's
 * registered notifiers. Login, logout and payment outcomes arrive only through that listener, so
 * init must run first. Exit goes through exitSDK and reports to the exit notifier. The static
 * justLoggedIn flag is state shared with UserAdapter.setGameRoleInfo, which reads and clears it.
 */
package com.quicksdk.apiadapter.dianyouxi;

import android.app.Activity;
import android.util.Log;

import com.dyou.sdk.ProductQueryResult;
import com.dyou.sdk.platform.DYOUExitListener;
import com.dyou.sdk.platform.DYOUInitListener;
import com.dyou.sdk.platform.DYOUPlatform;
import com.dyou.sdk.verify.UToken;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

public class SdkAdapter implements ISdkAdapter {
	/**
	 * Static so that the static printThrowableInfo can log under the same tag as the instance
	 * methods.
	 */
	static String logTag = ActivityAdapter.TAG;

	/**
	 * This private field is never assigned in this class, so isShowExitDialog always returns
	 * false.
	 */
	private boolean showExitDialog = false;

	// Set on login and switch so the next role info submission is reported as entering the game
	public static boolean justLoggedIn = false;

	/**
	 * The JVM initializes AdapterHolder once, on the first call, so every caller gets the same
	 * object.
	 */
	public static SdkAdapter getInstance() {
		return AdapterHolder.instance;
	}

	/**
	 * Renders the full stack trace, causes included, into one string and logs it between begin and
	 * end markers; both adapters use it on their Throwable failure paths.
	 */
	public static void printThrowableInfo(Throwable e) {
		Log.e(logTag, "====printThrowableInfo begin====");
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw));
		Log.e(logTag, sw.toString());
		Log.e(logTag, "====printThrowableInfo end====");
	}

	static class AdapterHolder {
		static SdkAdapter instance = new SdkAdapter();

		private AdapterHolder() {
		}
	}

	/**
	 * Does nothing; no update check is made.
	 */
	@Override
	public void checkUpdate(Activity activity) {
	}

	@Override
	public void exit(Activity activity) {
		Log.d(logTag, "exit");

		try {
			// Success is reported only from onGameExit; exitSDK returning normally sends nothing
			// to the exit notifier by itself.
			DYOUPlatform.getInstance().exitSDK(new DYOUExitListener() {
				
				@Override
				public void onGameExit() {
					exitSuccessed();
					
				}
			});
			
			
		} catch (Exception e) {
			// Only an exception thrown synchronously by exitSDK lands here; it is reported to
			// ExCollector and then turned into an exit failure.
			ExCollector.reportError(e, ExNode.EXIT);
			exitFailed(e);
		}
	}

	/**
	 * A null content is sent as an empty string, so this overload never passes null to the
	 * notifier.
	 */
	public void exitFailed(String content) {
		Log.e(logTag, "exit failed :" + content);

		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance()
					.getExitNotifier()
					.onFailed((content == null) ? "" : content, "");
		}
	}

	public void exitFailed(Throwable e) {
		Log.e(logTag, "exit failed");
		printThrowableInfo(e);

		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier()
					.onFailed(e.getMessage(), "");
		}
	}

	public void exitSuccessed() {
		Log.d(logTag, "exit successed");

		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onSuccess();
		}
	}

	@Override
	public String getChannelSdkVersion() {
		return "1.0.0";
	}

	@Override
	public String getSdkSubVersion() {
		return "1";
	}

	@Override
	public void init(final Activity activity) {
		Log.d(logTag, "init");
		try {
			DYOUPlatform.getInstance().init(activity,
					new DYOUInitListener() {

						@Override
						public void onInitResult(int code, String msg) {
							Log.d(logTag, "init result.code:" + code
									+ ";msg:" + msg);
							// Code 1 leads to initSuccessed and code 2 to initFailed with the
							// platform message; any other code is only logged, and the init
							// notifier hears nothing.
							switch (code) {
							case 1:
								initSuccessed();
								break;
							case 2:
								initFailed(msg);
								break;
							default:
								break;
							}
						}

						@Override
						public void onLoginResult(int code, UToken uToken) {
							switch (code) {
							// Code 4 sets justLoggedIn before handing the token to UserAdapter, so
							// the next non-create role submission is sent as entering the game;
							// code 5 reports failure with the text "5" as its message.
							case 4:
								justLoggedIn = true;
								UserAdapter.getInstance().loginSuccessed(
										activity, uToken.getUserID() + "",
										uToken.getSdkUsername(), uToken.getToken());
								break;
							case 5:
								UserAdapter.getInstance().loginFailed(String.valueOf(code));
								break;

							default:
								break;
							}

						}

						@Override
						public void onLogout() {
							
							// Goes through logoutSuccessed, which also clears UserAdapter's
							// current user.
							UserAdapter.getInstance().logoutSuccessed();
						}

						@Override
						public void onSwitchAccount(UToken uToken) {
							// Sets the same flag as a login, so the first role submission after a
							// switch is also sent as entering the game.
							justLoggedIn = true;
							UserAdapter.getInstance().switchAccountSuccessed(
									activity, uToken.getUserID() + "",
									uToken.getSdkUsername(), uToken.getToken());
						}

						@Override
						public void onPayResult(int code, String orderID) {
							// Codes 11 and 34 both become payFailed with the order ID, 10 is
							// success and 33 is cancel; other codes are dropped.
							switch (code) {
							case 10:
								PayAdapter.getInstance().paySuccessed();
								break;
							case 11:
								PayAdapter.getInstance().payFailed(orderID);
								break;
							case 33:
								PayAdapter.getInstance().payCanceled();
								break;
							case 34:
								PayAdapter.getInstance().payFailed(orderID);
								break;
							default:
								break;
							}
						}

						// Product query results are ignored.
						@Override
						public void onProductQueryResult(
								List<ProductQueryResult> results) {
						}
					});
		} catch (Exception e) {
			// Only an exception thrown during the init call reaches this point; a failure
			// delivered by callback arrives as code 2 in onInitResult instead.
			ExCollector.reportError(e, ExNode.INIT);
			initFailed(e);
		}
	}

	public void initFailed(String content) {
		Log.e(logTag, "init failed:" + content);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance()
					.getInitNotifier()
					.onFailed((content == null) ? "" : content, "");
		}
	}

	public void initFailed(Throwable throwable) {
		Log.e(logTag, "init failed");
		printThrowableInfo(throwable);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier()
					.onFailed(throwable.getMessage(), "");
		}
	}

	public void initSuccessed() {
		Log.d(logTag, "init successed");
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onSuccess();
		}
	}

	@Override
	public boolean isShowExitDialog() {
		return this.showExitDialog;
	}

}
