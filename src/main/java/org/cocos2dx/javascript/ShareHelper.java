/*
 * shareText builds an ACTION_SEND intent carrying the text as EXTRA_TEXT, wraps it in a system
 * chooser titled with the app_name string, and starts it for a result with shareRequestCode (10),
 * so the result comes back to the activity's onActivityResult with that code.
 */
package org.cocos2dx.javascript;

import android.content.Intent;

import com.bubble.lucky.shooter.R;

class ShareHelper {
    static String mimeTypeText = "text/plain";
    static String mimeTypeImage = "image/*";
    static int shareRequestCode = 10;
    static int imageShareRequestCode = 11;

    static void shareText(String text) {
        Intent shareIntent = new Intent(Intent.ACTION_VIEW);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType(mimeTypeText); // 文本分享内容
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        // 创建分享的Dialog
        SdkManager.activity.startActivityForResult(
                Intent.createChooser(shareIntent, SdkManager.activity.getText(R.string.app_name)),
                shareRequestCode);
    }
}
