// Stand-in for the Buglife SDK (com.buglife.sdk): how a bug report is invoked; see README.
package com.buglife.sdk;

public enum InvocationMethod {
    SHAKE
}
