/*
 * Concrete binding for the live chat player layout. mapBindings fills a 15-slot array using
 * sViewsWithIds, with the root at slot 0. The private constructor casts each slot into the
 * superclass fields and then schedules the first rebind. The layout declares no variables and
 * tracks no observable fields. Bindings therefore consist only of setting and clearing the single
 * dirty flag, guarded by this object's lock.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public class FragmentLiveChatPlayerBindingImpl extends FragmentLiveChatPlayerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 14 are the id'd views, and slot 0 is the ConstraintLayout root cast to clRoot.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlHead, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.txtMyPlan, 3);
        sViewsWithIds.put(R.id.liveChatVideoView, 4);
        sViewsWithIds.put(R.id.progressVideoBuffer, 5);
        sViewsWithIds.put(R.id.videoViewControlsContainer, 6);
        sViewsWithIds.put(R.id.imgPlayPause, 7);
        sViewsWithIds.put(R.id.imgFastForward, 8);
        sViewsWithIds.put(R.id.imgRewind, 9);
        sViewsWithIds.put(R.id.txtElapsedDuration, 10);
        sViewsWithIds.put(R.id.txtTotalDuration, 11);
        sViewsWithIds.put(R.id.seekBarForVideo, 12);
        sViewsWithIds.put(R.id.txtLiveChatTitle, 13);
        sViewsWithIds.put(R.id.txtLiveChatPresenter, 14);
    }

    public FragmentLiveChatPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14, which matches the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLiveChatPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, imgBack
        // reads slot 2 while imgFastForward reads slot 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.VideoView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.SeekBar) bindings[12]
            , (com.calvedex.transform.util.fontView.TextViewRaleWay) bindings[10]
            , (com.calvedex.transform.util.fontView.TextViewRalewayMedium) bindings[14]
            , (com.calvedex.transform.util.fontView.TextViewBold) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.calvedex.transform.util.fontView.TextViewRaleWay) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clears the layout tag on the root before setRootTag stores the binding on it.
        this.clRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit, making hasPendingBindings return true until
                // executeBindings runs.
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
        // Returns true for every variableId and does not read or store the variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
