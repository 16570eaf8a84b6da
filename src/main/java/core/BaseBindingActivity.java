/*
 * Provides a base activity that builds a view binding, sets its root as the content view and
 * stores a navigation controller, all in onCreate. Subclasses supply both objects through
 * createBinding and getScreenConfig, and onCreate calls them in that order after the superclass
 * setup. getBinding therefore works only from onCreate onward.
 */
package core;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

public abstract class BaseBindingActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected VB binding;
    protected NavController screenConfig;

    /**
     * Before onCreate has stored a binding, this throws Kotlin's uninitialized-property exception,
     * so the trailing return null is never reached.
     */
    protected final VB getBinding() {
        VB vb2 = this.binding;
        if (vb2 != null) {
            return vb2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public abstract NavController getScreenConfig();

    public abstract VB createBinding();

    protected final void setBinding(VB vb2) {
        Intrinsics.checkNotNullParameter(vb2, "<set-?>");
        this.binding = vb2;
    }

    protected final void setScreenConfig(NavController screenConfig) {
        Intrinsics.checkNotNullParameter(screenConfig, "<set-?>");
        this.screenConfig = screenConfig;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setBinding(createBinding());
        setContentView(getBinding().getRoot());
        // This runs after setContentView, so the binding and its inflated layout already exist
        // when a subclass's getScreenConfig runs. A null result fails the not-null check in
        // setScreenConfig.
        setScreenConfig(getScreenConfig());
    }
}
