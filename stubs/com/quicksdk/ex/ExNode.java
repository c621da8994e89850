// Host stand-in: error report nodes.
package com.quicksdk.ex;

public enum ExNode { INIT, LOGIN, LOGOUT, PAY, EXIT }
