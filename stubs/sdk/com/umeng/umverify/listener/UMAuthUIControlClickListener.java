/*
 * Stand-in for the Umeng carrier one-key login SDK (com.umeng.umverify), which no package
 * registry serves: clicks on the SDK's own login page, which the stand-in never shows.
 */
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
