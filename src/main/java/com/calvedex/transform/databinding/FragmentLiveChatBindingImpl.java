/*
 * Concrete binding for the live chat layout. The constructor has mapBindings walk the inflated
 * tree into an 18-slot array, using sViewsWithIds to place each id'd view. It then casts each slot
 * into the superclass fields and marks bindings as pending. mDirtyFlags records whether a rebind
 * is outstanding: invalidateAll sets it and requests a rebind, executeBindings resets it to zero,
 * and hasPendingBindings reads it under the same lock. The viewmodel reference is only stored; no
 * view is written from it here.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public class FragmentLiveChatBindingImpl extends FragmentLiveChatBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Each number must match the
     * index the private constructor reads for that view. Index 0 is not listed because it is read
     * as the root rlRoot.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlTop, 1);
        sViewsWithIds.put(R.id.imgLogo, 2);
        sViewsWithIds.put(R.id.imgSearchBlue, 3);
        sViewsWithIds.put(R.id.edtTxtSearchTags, 4);
        sViewsWithIds.put(R.id.actionImageContainer, 5);
        sViewsWithIds.put(R.id.imgSearchWhite, 6);
        sViewsWithIds.put(R.id.imgDown, 7);
        sViewsWithIds.put(R.id.txtTagHelp, 8);
        sViewsWithIds.put(R.id.tagsContainer, 9);
        sViewsWithIds.put(R.id.chipGroupTagContainer, 10);
        sViewsWithIds.put(R.id.btnApplyTags, 11);
        sViewsWithIds.put(R.id.btnClearTags, 12);
        sViewsWithIds.put(R.id.txtStaticHeader, 13);
        sViewsWithIds.put(R.id.liveChatRecycler, 14);
        sViewsWithIds.put(R.id.txtReadMore, 15);
        sViewsWithIds.put(R.id.progressBarContainer, 16);
        sViewsWithIds.put(R.id.progress_bar, 17);
    }

    public FragmentLiveChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count. It covers indices 0 to 17, where 17 is the highest index put in
        // sViewsWithIds, so a view added at index 18 would need this raised to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLiveChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked, which is consistent
        // with onFieldChange always returning false. The casts follow the superclass parameter
        // order, not slot order; for example, slot 5 becomes the first view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.calvedex.transform.util.fontView.TextViewBold) bindings[15]
            , (com.calvedex.transform.util.fontView.TextViewBold) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the layout tag that mapBindings read from the root, before setRootTag links this
        // binding to the root view.
        this.rlRoot.setTag(null);

        setRootTag(root);
        // Runs last so the flags are set and a rebind is requested only after every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks bindings as pending, because hasPendingBindings only
                // tests for non-zero.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. Any other id leaves the variable unused
        // and returns false.
        if (1 == variableId) {
            setViewmodel((com.calvedex.transform.ui.live_chat.LiveChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.calvedex.transform.ui.live_chat.LiveChatViewModel Viewmodel) {
        // Stores only the reference. It sets no dirty bit and requests no rebind, so assigning a
        // viewmodel alone does not schedule executeBindings.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all the work done here, so after a rebind hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
