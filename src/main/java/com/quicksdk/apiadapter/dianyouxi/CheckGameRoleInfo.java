/*
 * Keeps the last GameRoleInfo passed to setGameRoleInfo in one static field and reads single
 * fields back from it. Balance and server ID go through number, so an empty value comes out as
 * "0". Until setGameRoleInfo has run, the field is null and every getter throws
 * NullPointerException.
 */
package com.quicksdk.apiadapter.dianyouxi;

import android.text.TextUtils;

import com.quicksdk.entity.GameRoleInfo;

public class CheckGameRoleInfo {
	private static GameRoleInfo gameRoleInfo;

	public static void setGameRoleInfo(GameRoleInfo info) {
		gameRoleInfo = info;
	}

	// Empty or missing numbers read as "0"
	private static String number(String value) {
		return TextUtils.isEmpty(value) ? "0" : value;
	}

	public static String getGameBalance() {
		return number(gameRoleInfo.getGameBalance());
	}

	public static String getServerID() {
		return number(gameRoleInfo.getServerID());
	}

	public static String getGameRoleID() {
		// Role ID, name, level and server name are returned as stored, so they may be null or
		// empty.
		return gameRoleInfo.getGameRoleID();
	}

	public static String getGameRoleName() {
		return gameRoleInfo.getGameRoleName();
	}

	public static String getGameRoleLevel() {
		return gameRoleInfo.getGameRoleLevel();
	}

	public static String getServerName() {
		return gameRoleInfo.getServerName();
	}
}
