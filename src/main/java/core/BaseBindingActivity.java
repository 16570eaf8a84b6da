package core;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import t3.j_2;

/**
 * Activity whose content view is the root of a binding built in onCreate.
 */
public abstract class BaseBindingActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected VB binding;
    protected j_2 screenConfig;

    /**
     * Throws if read before onCreate has assigned the binding.
     */
    protected final VB getBinding() {
        VB vb2 = this.binding;
        if (vb2 != null) {
            return vb2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public abstract j_2 getScreenConfig();

    public abstract VB createBinding();

    protected final void setBinding(VB vb2) {
        Intrinsics.checkNotNullParameter(vb2, "<set-?>");
        this.binding = vb2;
    }

    protected final void setScreenConfig(j_2 screenConfig) {
        Intrinsics.checkNotNullParameter(screenConfig, "<set-?>");
        this.screenConfig = screenConfig;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Order matters here, because getBinding throws until setBinding has run.
        setBinding(createBinding());
        setContentView(getBinding().getRoot());
        setScreenConfig(getScreenConfig());
    }
}
