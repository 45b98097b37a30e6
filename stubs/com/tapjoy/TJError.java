// Stand-in for the Tapjoy SDK's request error.
package com.tapjoy;

/**
 * Empty in this stub, while Tapjoy's TJError carries a code and a message.
 */
public class TJError {
}
