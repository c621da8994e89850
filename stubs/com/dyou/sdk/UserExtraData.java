// Channel SDK stand-in: role data sent to the channel.
package com.dyou.sdk;

public class UserExtraData {
	public int dataType, roleCreateTime, moneyNum, serverID;
	public long roleLevelUpTime;
	public String roleID, roleName, roleLevel, serverName;

	public void setDataType(int v) { dataType = v; }
	public void setRoleCreateTime(int v) { roleCreateTime = v; }
	public void setRoleLevelUpTime(long v) { roleLevelUpTime = v; }
	public void setMoneyNum(int v) { moneyNum = v; }
	public void setServerID(int v) { serverID = v; }
	public void setRoleID(String v) { roleID = v; }
	public void setRoleName(String v) { roleName = v; }
	public void setRoleLevel(String v) { roleLevel = v; }
	public void setServerName(String v) { serverName = v; }
}
