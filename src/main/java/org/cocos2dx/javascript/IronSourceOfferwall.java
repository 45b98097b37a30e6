/*
 * Passes x.a an anonymous p implementation whose methods print fixed markers to standard output,
 * and offers showOfferwall, which prints the result of x.d() and calls x.d with "DefaultOfferWall"
 * only when that result is true.
 */
package org.cocos2dx.javascript;

import com.ironsource.c.f.p;
import com.ironsource.c.x;

class IronSourceOfferwall {
    static void initOfferwall() {
        x.a(new p() {
            @Override
            public boolean a(int credits, int totalCredits, boolean totalCreditsFlag) {
                System.out.print("InrononOfferwallAdCredited");
                return true;
            }

            @Override
            public void a(com.ironsource.c.d.b ironSourceError) {
                System.out.print("InrononOfferwallShowFailed");
            }

            @Override
            public void b() {
                System.out.print("InrononOfferwallOpened");
            }

            @Override
            public void b(com.ironsource.c.d.b ironSourceError) {
                System.out.print("InrononGetOfferwallCreditsFailed");
            }

            @Override
            public void c() {

                System.out.print("InrononOfferwallClosed");
            }

            @Override
            public void a(boolean isAdAvailable) {
                System.out.print("InrononOfferwallAvailable");
            }
        });
    }

    static void showOfferwall() {

        System.out.print("dddddd"+x.d());
        if (x.d()) {
            x.d("DefaultOfferWall");
        }
    }
}
