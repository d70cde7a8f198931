/*
 * Fills one catalogue row from a RecordEntry. Two dirty bits record pending work: setItem sets bit
 * 0 and invalidateAll sets bit 1. Either bit makes the next executeBindings copy the item's code
 * and name into the two text views. The flags are read and changed under the instance lock, and
 * executeBindings takes and clears them in one step.
 */
package dbz.mmo.odd88.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bradera.RecordEntry;
import app.bradera.R;

public class SdfsfibdsjhgbfdsBindingImpl extends SdfsfibdsjhgbfdsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 are the tagged root and the two text views.
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.saveToggle, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SdfsfibdsjhgbfdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must exceed the highest slot in sViewsWithIds, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SdfsfibdsjhgbfdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 1 pending, so the first pass runs even before any item is set and writes
        // null text into both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending item bit is dropped; that
                // costs nothing, since the 0x3 test in executeBindings covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the item variable.
        if (1 == variableId) {
            setItem((RecordEntry) variable);
        }
        else {
            // Any other id is left unset and reported back as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RecordEntry Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the same lock that executeBindings clears the flags under, so an item set
            // while a pass runs keeps its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordEntry item = mItem;
        java.lang.String itemCode = null;
        java.lang.String itemName = null;

        // Example: after setItem alone the flags are 0x1, and after construction they are 0x2.
        // Both 0x1 & 0x3 and 0x2 & 0x3 are nonzero, so both cases run this branch, and a null item
        // writes null into both text views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.code
                    itemCode = item.getCode();
                    // read item.name
                    itemName = item.getName();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, itemCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
