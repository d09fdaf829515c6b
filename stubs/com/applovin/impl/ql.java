// Stand-in for an AppLovin SDK internal (com.applovin.impl.ql); SDK not served.
package com.applovin.impl;

public class ql {
}
