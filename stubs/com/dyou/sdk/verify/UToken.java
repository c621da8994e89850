// Channel SDK stand-in: a login token.
package com.dyou.sdk.verify;

public class UToken {
	private int userID;
	private String sdkUsername, token;

	public UToken(int userID, String sdkUsername, String token) { this.userID = userID; this.sdkUsername = sdkUsername; this.token = token; }
	public int getUserID() { return userID; }
	public String getSdkUsername() { return sdkUsername; }
	public String getToken() { return token; }
}
