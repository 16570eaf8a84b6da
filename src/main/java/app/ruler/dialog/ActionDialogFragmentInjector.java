/*
 * Declares the member-injection entry point that HiltBaseFragment.inject casts its component to.
 */
package app.ruler.dialog;

public abstract interface ActionDialogFragmentInjector {
    
    public abstract void inject(app.ruler.dialog.ActionDialogFragment fragment);
}
