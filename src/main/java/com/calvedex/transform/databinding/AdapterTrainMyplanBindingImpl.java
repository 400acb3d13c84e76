/*
 * Writes a SquadUserWorkoutSession into the workout-plan row. setViewmodel stores the model, ORs
 * in dirty bit 0x1, notifies property 1 and schedules a rebind, while invalidateAll sets the flags
 * to 0x2 and schedules one too. executeBindings takes the flags out under the lock and reads the
 * model's day name, steps, body type and two Boolean states. When either bit is set, it turns
 * these into texts, a text colour and two drawables. A null model reads as false for both states.
 */
package com.calvedex.transform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public class AdapterTrainMyplanBindingImpl extends AdapterTrainMyplanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 and the root slot 0 are not listed here. mapBindings fills them from the
        // view tags on the bound views, and the constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 6);
        sViewsWithIds.put(R.id.llTextPart, 7);
        sViewsWithIds.put(R.id.txtWorkoutName, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterTrainMyplanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the five bound views at 1 to 5, and the three id-only views
        // at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterTrainMyplanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type; for example imgCheck comes from slot 3 and
        // txtWorkoutName from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the mapping tags of the five bound views and the root once they are found;
        // setRootTag then stores this binding on the root.
        this.imgCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlDayCovered.setTag(null);
        this.txtDay.setTag(null);
        this.txtSteps.setTag(null);
        this.txtWorkoutType.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2 set, so all bound views are filled even if no model was
        // ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with 0x2; both pass the 0x3 test, so a full pass
                // still follows.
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
        // Id 1 is the same id setViewmodel notifies, so both routes update the model. Any other id
        // returns false, and a value of another type throws ClassCastException.
        if (1 == variableId) {
            setViewmodel((com.calvedex.transform.data.network.responses.trainMyPlanModel.SquadUserWorkoutSession) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.calvedex.transform.data.network.responses.trainMyPlanModel.SquadUserWorkoutSession Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORs rather than overwrites, so a pending invalidate bit 0x2 survives alongside 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that id 1 changed before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so model changes reach the views only
        // through setViewmodel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewmodelBodyType = null;
        java.lang.Boolean viewmodelIsCurrentDay = null;
        java.lang.String viewmodelDayName = null;
        java.lang.String viewmodelStrSteps = null;
        // Read into a local once, so the whole pass works on one model reference.
        com.calvedex.transform.data.network.responses.trainMyPlanModel.SquadUserWorkoutSession viewmodel = mViewmodel;
        int txtDayAndroidColorWhiteViewmodelGetIsDoneBooleanTrue = 0;
        java.lang.Boolean viewmodelGetIsDone = null;
        boolean viewmodelIsCurrentDayBoolean = false;
        android.graphics.drawable.Drawable rlDayCoveredAndroidDrawableRlDayCoveredAndroidColorTransformColorCanvasAndroidDrawableRoundedCornerBlue = null;
        android.graphics.drawable.Drawable imgCheckAndroidDrawableImgCheckAndroidColorTransformColorCanvasAndroidDrawableCheckedPinkAndroidDrawableUncheckPink = null;
        boolean viewmodelGetIsDoneBoolean = false;

        // Takes and clears the flags in one locked step. A setViewmodel that arrives during this
        // pass sets fresh bits and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both the model bit 0x1 and the invalidate bit 0x2; with neither set, nothing
        // is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every read stays null, so both Booleans below unbox to false
                // through safeUnbox.
                if (viewmodel != null) {
                    // read viewmodel.bodyType
                    viewmodelBodyType = viewmodel.getBodyType();
                    // read viewmodel.dayName
                    viewmodelDayName = viewmodel.getDayName();
                    // read viewmodel.isCurrentDay
                    viewmodelIsCurrentDay = viewmodel.isCurrentDay();
                    // read viewmodel.getIsDone
                    viewmodelGetIsDone = viewmodel.getIsDone();
                    // read viewmodel.strSteps
                    viewmodelStrSteps = viewmodel.getStrSteps();
                }


                // read ViewmodelIsCurrentDay
                viewmodelIsCurrentDayBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsCurrentDay);
                // read viewmodel.getIsDone == true
                viewmodelGetIsDoneBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelGetIsDone);
            // Records in the local copy which branch isCurrentDay took: 0x20 and 0x80 for true,
            // 0x10 and 0x40 for false.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelIsCurrentDayBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // Likewise records 0x8 for a done session and 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelGetIsDoneBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read ViewmodelIsCurrentDay ? @color/white : @color/transform_textcolor
            txtDayAndroidColorWhiteViewmodelGetIsDoneBooleanTrue = ViewDataBinding.getColorFromResource(txtDay, viewmodelIsCurrentDayBoolean ? R.color.white : R.color.transform_textcolor);
            // read ViewmodelIsCurrentDay ? @drawable/rounded_corner_blue : null
            rlDayCoveredAndroidDrawableRlDayCoveredAndroidColorTransformColorCanvasAndroidDrawableRoundedCornerBlue = viewmodelIsCurrentDayBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(rlDayCovered.getContext(), R.drawable.rounded_corner_blue) : null;
            // read viewmodel.getIsDone == true ? @drawable/checked_pink : @drawable/uncheck_pink
            imgCheckAndroidDrawableImgCheckAndroidColorTransformColorCanvasAndroidDrawableCheckedPinkAndroidDrawableUncheckPink = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgCheck.getContext(), viewmodelGetIsDoneBoolean ? R.drawable.checked_pink : R.drawable.uncheck_pink);
        }
        // Worked example: isCurrentDay true and getIsDone false give txtDay white text,
        // rlDayCovered the rounded_corner_blue background and imgCheck uncheck_pink. With
        // isCurrentDay false the background is null and the day text uses transform_textcolor.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCheck, imgCheckAndroidDrawableImgCheckAndroidColorTransformColorCanvasAndroidDrawableCheckedPinkAndroidDrawableUncheckPink);
            // A null drawable removes any background, so a view that earlier showed
            // rounded_corner_blue loses it when isCurrentDay turns false.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlDayCovered, rlDayCoveredAndroidDrawableRlDayCoveredAndroidColorTransformColorCanvasAndroidDrawableRoundedCornerBlue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDay, viewmodelDayName);
            // The colour was resolved from txtDay's own context and depends only on isCurrentDay.
            this.txtDay.setTextColor(txtDayAndroidColorWhiteViewmodelGetIsDoneBooleanTrue);
            // Null strings from a null model are passed straight through to the text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSteps, viewmodelStrSteps);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWorkoutType, viewmodelBodyType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
