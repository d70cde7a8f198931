/*
 * Binds the paywall layout. mapBindings walks the root once and fills a seven-slot array, with the
 * tagged root in slot 0 and each of the six id'd views in the slot that sViewsWithIds gives it.
 * The constructor then hands them to the superclass fields. The layout has no variable or
 * expression, so every rebinding hook does nothing.
 */
package dbz.mmo.odd88.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bradera.R;

/**
 * Binds R.layout.activity_jks by its views alone: the layout has no variables and no expressions.
 */
public class ActivityJksBindingImpl extends ActivityJksBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the tagged root, chaikaVet.
        sViewsWithIds.put(R.id.andrPriv, 1);
        sViewsWithIds.put(R.id.andrTerm, 2);
        sViewsWithIds.put(R.id.hardcoreBuddist, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.inkerman, 5);
        sViewsWithIds.put(R.id.zateinik, 6);
    }

    public ActivityJksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must cover the highest slot in sViewsWithIds, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityJksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that sViewsWithIds gave that view, so this order must keep step
        // with the table above; the 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.VideoView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (pl.droidsonroids.gif.GifTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root's layout tag is cleared once mapped; the binding itself is kept under the root.
        ((View) bindings[0]).setTag(null);
        // Storing the binding under the root is what lets DataBindingUtil.getBinding find it again
        // from the root view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
