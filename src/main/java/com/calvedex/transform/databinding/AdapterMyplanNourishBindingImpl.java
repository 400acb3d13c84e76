/*
 * Binds one meal-plan row from a SquadMealSession: the session's favorite state picks imgFav's
 * drawable, and the nested meal name fills tvMeal. The constructor maps the row's views into six
 * slots, passes five of them to the base class, keeps the root itself and calls invalidateAll for
 * a first full pass. setViewmodel and setVariable set a dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under the lock and pushes both values.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterMyplanNourishBindingImpl extends AdapterMyplanNourishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id, each with its slot; slots 0 to 2 hold the root LinearLayout, tvMeal
        // and imgFav.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvedex.transform.R.id.imgPhoto, 3);
        sViewsWithIds.put(com.calvedex.transform.R.id.llTextPart, 4);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgMore, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterMyplanNourishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterMyplanNourishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Tags of the root and the two bound views are cleared once the views are found.
        this.imgFav.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMeal.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 0x2L, the
        // invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the view model; a value of another type fails the cast, and any other id returns
        // false.
        if (1 == variableId) {
            setViewmodel((com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse.SquadMealSession) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse.SquadMealSession Viewmodel) {
        this.mViewmodel = Viewmodel;
        // Setting bit 0x1L under the lock keeps hasPendingBindings true until the pass runs.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a concurrent setViewmodel during this
        // pass remain for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelIsFavorite = false;
        java.lang.String viewmodelMealDetailsMealName = null;
        android.graphics.drawable.Drawable viewmodelIsFavoriteImgFavAndroidDrawableIcFavoritePinkActiveImgFavAndroidDrawableIcFavoriteBorderPink24dpInactive = null;
        com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse.SquadMealSession viewmodel = mViewmodel;

        // Either bit starts the pass: after invalidateAll the flags are 0x2L, and 0x2L & 0x3L = 2,
        // so the model is read and both views are set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isFavorite
                    viewmodelIsFavorite = viewmodel.isFavorite();
                    // read viewmodel.mealDetails
                    if (viewmodel.getMealDetails() != null) {
                        // read viewmodel.mealDetails.mealName
                        viewmodelMealDetailsMealName = viewmodel.getMealDetails().getMealName();
                    }
                }
                // read viewmodel.isFavorite ? @drawable/ic_favorite_pink_active : @drawable/ic_favorite_border_pink_24dp_inactive
                viewmodelIsFavoriteImgFavAndroidDrawableIcFavoritePinkActiveImgFavAndroidDrawableIcFavoriteBorderPink24dpInactive = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgFav.getContext(), viewmodelIsFavorite ? com.calvedex.transform.R.drawable.ic_favorite_pink_active : com.calvedex.transform.R.drawable.ic_favorite_border_pink_24dp_inactive);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgFav, viewmodelIsFavoriteImgFavAndroidDrawableIcFavoritePinkActiveImgFavAndroidDrawableIcFavoriteBorderPink24dpInactive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeal, viewmodelMealDetailsMealName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
