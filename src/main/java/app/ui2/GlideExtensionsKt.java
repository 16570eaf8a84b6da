package app.ui2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class GlideExtensionsKt {
    /**
     * The target is built with no size, so Glide loads the resource at its original size.
     */
    public static final <Y> void submitOnReady(RequestBuilder<Y> requestBuilder, Function2<? super Y, ? super Transition<? super Y>, Unit> function2) {
        Intrinsics.checkNotNullParameter(requestBuilder, "<this>");
        Intrinsics.checkNotNullParameter(function2, "onReady");
        // Hands the loaded resource to onReady; clearing needs no cleanup.
        requestBuilder.into(new CustomTarget<Y>() {
            @Override
            public void onResourceReady(Y resource, Transition<? super Y> transition) {
                // A null resource throws here before onReady runs. The transition may be null and
                // is passed through as is.
                Intrinsics.checkNotNullParameter(resource, "resource");
                function2.invoke(resource, transition);
            }

            @Override
            public void onLoadCleared(Drawable drawable) {
            }
        });
    }
}
