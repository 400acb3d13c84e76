/*
 * Concrete binding for the challenge list layout. The constructor looks up the twelve id-tagged
 * views, passes them with the root to the superclass in its parameter order, and schedules one
 * pass. No variables or expressions are bound, so the dirty mask only records that the first pass
 * is owed, and executeBindings just clears it. All view content is set by code holding the view
 * fields.
 */
package com.calvedex.transform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public class AdapterChallengeListBindingImpl extends AdapterChallengeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 12, and slot 0 is the root, hence the 13 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.tvProgramName, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.btnStatus, 5);
        sViewsWithIds.put(R.id.txtStatus, 6);
        sViewsWithIds.put(R.id.btnJoinNow, 7);
        sViewsWithIds.put(R.id.imgMore, 8);
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.ivClock, 10);
        sViewsWithIds.put(R.id.tvRemainingDay, 11);
        sViewsWithIds.put(R.id.tvDaysToGo, 12);
    }

    /**
     * Starts all-ones and is reset to 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AdapterChallengeListBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AdapterChallengeListBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot numbers do not follow the argument order because the superclass takes its views
        // alphabetically by name. For example, btnJoinNow is slot 7 but the first view argument,
        // and the root in slot 0 goes in as mainLayout.
        super(bindingComponent, root, 0
                , (RelativeLayout)bindings[7]
                , (RelativeLayout)bindings[5]
                , (ConstraintLayout)bindings[9]
                , (ImageView)bindings[8]
                , (ImageView)bindings[10]
                , (ConstraintLayout)bindings[0]
                , (TextView)bindings[2]
                , (TextView)bindings[4]
                , (TextView)bindings[12]
                , (TextView)bindings[3]
                , (TextView)bindings[11]
                , (TextView)bindings[6]
                , (View)bindings[1]
        );
        // The root is reached through mainLayout, so no separate root field is kept. Its tag is
        // cleared before setRootTag marks it.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, but no value is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the mask; no view is written.
            mDirtyFlags = 0;
        }
    }
}
