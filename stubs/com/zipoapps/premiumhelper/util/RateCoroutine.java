// SKELETON stand-in
package com.zipoapps.premiumhelper.util;

import android.app.Activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RateCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public RateCoroutine(boolean fromSource, Activity activity, Continuation<? super Unit> completion) {
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
