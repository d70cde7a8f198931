/*
 * Concrete binding for the record item layout. The constructor maps the layout's views into a
 * ten-slot array, passes slots to the superclass fields and schedules a first rebind. setRecord
 * stores the record, sets a dirty bit and requests a rebind. executeBindings later copies the
 * record's code and name into the two text views. A long of dirty bits, read and changed under the
 * object's lock, links the setters to executeBindings.
 */
package dbz.mmo.odd88.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bradera.RecordEntry;
import app.bradera.R;

public class RecordItemBindingImpl extends RecordItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.idsugfuysgduyfsd, 3);
        sViewsWithIds.put(R.id.dfsuvsdufvdsughfs, 4);
        sViewsWithIds.put(R.id.dsufvusdgvfudsv, 5);
        sViewsWithIds.put(R.id.dsfbsdbfhjsdbfjhsd, 6);
        sViewsWithIds.put(R.id.avdsvadghvdsasda, 7);
        sViewsWithIds.put(R.id.dsiufbnisdfnjsd, 8);
        sViewsWithIds.put(R.id.dsfygfuygsduygfsd, 9);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public RecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count and must be one more than the highest slot used, here 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order. For example slot 7 becomes backImage,
        // slot 2 codeText and slot 1 nameText; a wrong index would throw a ClassCastException or
        // bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            );
        // The binding tags used to find these views are cleared once mapping has located them.
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so later lookups from the view can find it.
        setRootTag(root);
        // Sets bit 0x2. The first executeBindings then sees dirtyFlags & 0x3 != 0 and writes the
        // text views even if no record was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces every pending bit with 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, record or invalidate, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound in this layout, so no field change is handled here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the record variable's id, the same one passed to notifyPropertyChanged. Other ids
        // return false so callers know this layout has no such variable.
        if (2 == variableId) {
            setRecord((RecordEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable RecordEntry Record) {
        this.mRecord = Record;
        synchronized(this) {
            // OR adds bit 0x1 without dropping a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks that the record variable changed before the
        // rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared in one locked step. A setRecord during binding then sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordEntry record = mRecord;
        java.lang.String recordCode = null;
        java.lang.String recordName = null;

        // Example: after setRecord alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the fields are
        // read. With a null record, code and name stay null and both views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (record != null) {
                    // read record.code
                    recordCode = record.getCode();
                    // read record.name
                    recordName = record.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter replaces the text only when it differs from what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, recordCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, recordName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
