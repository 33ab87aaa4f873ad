// Stand-in for the premium SDK (not served here): opens the app's store page.
package com.zipoapps.premiumhelper.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RateCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Activity activity;

    public RateCoroutine(boolean fromSource, Activity activity, Continuation<? super Unit> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        return Unit.INSTANCE;
    }
}
