// Stand-in for the IronSource SDK's placement, handed to the rewarded video callbacks.
package com.ironsource.c.e;

public class l {
}
