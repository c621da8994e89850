// Host stand-in: order.
package com.quicksdk.entity;

public class OrderInfo {
	private String cpOrderID, goodsName;
	private double amount;

	public String getCpOrderID() { return cpOrderID; }
	public void setCpOrderID(String v) { cpOrderID = v; }
	public String getGoodsName() { return goodsName; }
	public double getAmount() { return amount; }
	public void setAmount(double v) { amount = v; }
}
