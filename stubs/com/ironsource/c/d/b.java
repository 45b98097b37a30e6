// Stand-in for the IronSource SDK's error, handed to the failure callbacks.
package com.ironsource.c.d;

public class b {
}
