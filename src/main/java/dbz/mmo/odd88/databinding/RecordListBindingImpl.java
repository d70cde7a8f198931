package dbz.mmo.odd88.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds R.layout.dshvfhdjklf by its views alone: the layout has no variables and no expressions.
 */
public class RecordListBindingImpl extends RecordListBinding {

    public RecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot holds the RecyclerView root, and with no views found by id, the map is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private RecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // The root's layout tag is cleared once mapped; the binding itself is kept under the root.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    /**
     * Holding no variables, this binding never has work pending; setVariable turns every id down.
     */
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
