/*
 * Fills the full-screen video player binding with its nine views and does nothing more, since the
 * layout has no bindable variables or expressions. The id table maps each view id to a slot in a
 * ten-slot array built by mapBindings, and the private constructor passes those slots to the
 * superclass. The dirty-flag cycle still runs: the constructor's invalidateAll sets the single
 * flag and requests a rebind, and executeBindings only clears it.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public class ActivityVideoPlayerFullScreenBindingImpl extends ActivityVideoPlayerFullScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root ConstraintLayout, so the ids take slots 1 to 9. For example,
        // R.id.imgFastForward goes to slot 5, which the constructor passes first, into the
        // imgFastForward field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.liveChatVideoView, 2);
        sViewsWithIds.put(R.id.videoViewControlsContainer, 3);
        sViewsWithIds.put(R.id.imgPlayPause, 4);
        sViewsWithIds.put(R.id.imgFastForward, 5);
        sViewsWithIds.put(R.id.imgRewind, 6);
        sViewsWithIds.put(R.id.txtElapsedDuration, 7);
        sViewsWithIds.put(R.id.txtTotalDuration, 8);
        sViewsWithIds.put(R.id.seekBarForVideo, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    /**
     * The count 10 covers the root at slot 0 plus the nine id slots.
     */
    public ActivityVideoPlayerFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.calvedex.transform.util.MutedVideoView) bindings[2]
            , (android.widget.SeekBar) bindings[9]
            , (com.calvedex.transform.util.fontView.TextViewRaleWay) bindings[7]
            , (com.calvedex.transform.util.fontView.TextViewRaleWay) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // The root layout is held in this class rather than in the superclass, and its tag is
        // cleared like those of the other bound views.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, a pass only clears the flags, so hasPendingBindings returns false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
