/*
 * Binds one workout session row. The constructor looks up the row's views once, and the binding
 * keeps a Session as its only variable. Each rebind copies the session's title, duration text and
 * type-and-area text into three text views, and picks two images: a filled or outlined favourite
 * heart and a body-area icon. Setting the session or calling invalidateAll sets a bit in a shared
 * dirty mask under the object's lock and asks for a rebind. executeBindings later takes and clears
 * that mask, and writes to the views only if one of those two bits was set.
 */
package com.calvedex.transform.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvedex.transform.R;
import com.calvedex.transform.data.network.responses.trainAllWorkoutModel.Session;

public class AdapterAllWorkoutBindingImpl extends AdapterAllWorkoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than through a binding expression. Each id maps to
        // its slot in the array passed to the private constructor, so slots 6 to 8 hold llMain,
        // rlMain and imgTimer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 6);
        sViewsWithIds.put(R.id.rlMain, 7);
        sViewsWithIds.put(R.id.imgTimer, 8);
    }

    /**
     * Bit mask of pending work: 0x1 means the session changed and 0x2 means everything must be
     * rebound. The all-ones start value is replaced by 0x2 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;

    public AdapterAllWorkoutBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Nine slots: 0 is the root, 1 to 5 are the views written by executeBindings, and 6 to 8
        // come from the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AdapterAllWorkoutBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not in slot
        // order, so the two must be kept in step. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (ImageView)bindings[3]
                , (ImageView)bindings[5]
                , (ImageView)bindings[8]
                , (LinearLayout)bindings[6]
                , (RelativeLayout)bindings[7]
                , (TextView)bindings[4]
                , (TextView)bindings[1]
                , (TextView)bindings[2]
        );
        // Slots 1 to 5 are absent from the id table, so mapBindings finds them by their view tags.
        // Those tags are cleared here once the views are held.
        this.imgBodyType.setTag(null);
        this.imgFavouriteAdapter.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBodyType.setTag(null);
        this.txtWorkoutSessionname.setTag(null);
        this.txtWorkoutTime.setTag(null);
        // After the root is marked as belonging to this binding, invalidateAll schedules the first
        // full pass. A new row is therefore filled even before a session is set, with empty text,
        // the outlined heart and the full body icon.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs the mask. 0x2 alone is enough because every update in
            // executeBindings is gated on 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 from construction, means a pass is still owed until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted, and a non-Session value fails the cast with
        // ClassCastException. Other ids are left alone and reported false.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewmodel((Session) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable Session Viewmodel) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that variable 1 changed, then schedules a rebind rather
        // than binding at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to turn into a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock. A setViewmodel racing with this pass then
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelWorkoutTypeAndArea = null;
        boolean viewmodelBodyAreaEqualsLowerBody = false;
        Drawable favouriteDrawable = null;
        String viewmodelDurationWithTime = null;
        String viewmodelBodyArea = null;
        boolean viewmodelBodyAreaEqualsCore = false;
        Drawable bodyTypeDrawable = null;
        String viewmodelSessionTitle = null;
        boolean viewmodelBodyAreaEqualsFullBody = false;
        boolean viewmodelIsFavourite = false;
        // Reads the field once, so the whole pass uses one session even if it is replaced
        // meanwhile.
        Session viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null session every value stays null or false. That yields empty text, the
            // outlined heart and, through the chain below, the full body icon.
            if (viewmodel != null) {
                viewmodelDurationWithTime = viewmodel.getDurationWithTime();
                viewmodelBodyArea = viewmodel.getBodyArea();
                viewmodelWorkoutTypeAndArea = viewmodel.getWorkoutTypeAndArea();
                viewmodelSessionTitle = viewmodel.getSessionTitle();
                viewmodelIsFavourite = viewmodel.getIsFavourite();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodelIsFavourite) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }

            // Each equals test is case-sensitive and false for a null area, so an unknown or
            // absent area fails every check.
            if (viewmodelBodyArea != null) {
                viewmodelBodyAreaEqualsLowerBody = viewmodelBodyArea.equals("LowerBody");
            }
            // Bit 0x4 (not LowerBody) gates the FullBody test. For LowerBody the chain stops, and
            // the lower icon is chosen at the end.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodelBodyAreaEqualsLowerBody) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Heart image: active pink when getIsFavourite is true, otherwise the outlined
            // inactive one.
            favouriteDrawable = AppCompatResources.getDrawable(imgFavouriteAdapter.getContext(),
                    viewmodelIsFavourite ? R.drawable.ic_favorite_pink_active : R.drawable.ic_favorite_border_pink_24dp_inactive);
        }

        // body-area icon: LowerBody, FullBody, Core, UpperBody, otherwise the full body icon
        if ((dirtyFlags & 0x4L) != 0) {
            // 0x4 is only set inside the 0x3 block, so this re-reads the same area that was read
            // there.
            if (viewmodel != null) {
                viewmodelBodyArea = viewmodel.getBodyArea();
            }
            if (viewmodelBodyArea != null) {
                viewmodelBodyAreaEqualsFullBody = viewmodelBodyArea.equals("FullBody");
            }
            if (viewmodelBodyAreaEqualsFullBody) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }

        // Trace for "Core": not LowerBody sets 0x4, not FullBody sets 0x100, and Core sets 0x20 so
        // 0x10 stays clear. The UpperBody block is then skipped, leaving the drawable null until
        // the Core branch below gives it the middle icon.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewmodel != null) {
                viewmodelBodyArea = viewmodel.getBodyArea();
            }
            if (viewmodelBodyArea != null) {
                viewmodelBodyAreaEqualsCore = viewmodelBodyArea.equals("Core");
            }
            if (viewmodelBodyAreaEqualsCore) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }

        // Reached only when the area is none of LowerBody, FullBody or Core. UpperBody gets the
        // upper icon, and any other value, null included, gets fullbody; for example "Arms" shows
        // fullbody.
        if ((dirtyFlags & 0x10L) != 0) {
            boolean viewmodelBodyAreaEqualsUpperBody = false;
            if (viewmodelBodyArea != null) {
                viewmodelBodyAreaEqualsUpperBody = viewmodelBodyArea.equals("UpperBody");
            }
            if (viewmodelBodyAreaEqualsUpperBody) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            Context context = imgBodyType.getContext();
            bodyTypeDrawable = viewmodelBodyAreaEqualsUpperBody ? AppCompatResources.getDrawable(context, R.drawable.upper)
                    : AppCompatResources.getDrawable(context, R.drawable.fullbody);
        }
        else {
            bodyTypeDrawable = null;
        }

        // The else branches here and below only clear a drawable that is already null, because
        // 0x10 implies 0x100 and 0x100 implies 0x4.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewmodelBodyAreaEqualsCore) {
                bodyTypeDrawable = AppCompatResources.getDrawable(imgBodyType.getContext(), R.drawable.middle);
            }
        }
        else {
            bodyTypeDrawable = null;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            if (viewmodelBodyAreaEqualsFullBody) {
                // FullBody skips the Core and UpperBody blocks, so the drawable is still null
                // until this sets the fullbody icon.
                bodyTypeDrawable = AppCompatResources.getDrawable(imgBodyType.getContext(), R.drawable.fullbody);
            }
        }
        else {
            bodyTypeDrawable = null;
        }

        // Views are written only when 0x1 or 0x2 was set. LowerBody gets the lower icon here,
        // since the chain above ran only for other areas and left the drawable null.
        if ((dirtyFlags & 0x3L) != 0) {
            Drawable imgBodyTypeDrawable = viewmodelBodyAreaEqualsLowerBody
                    ? AppCompatResources.getDrawable(imgBodyType.getContext(), R.drawable.lower) : bodyTypeDrawable;
            ImageViewBindingAdapter.setImageDrawable(this.imgBodyType, imgBodyTypeDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.imgFavouriteAdapter, favouriteDrawable);
            TextViewBindingAdapter.setText(this.txtBodyType, viewmodelWorkoutTypeAndArea);
            TextViewBindingAdapter.setText(this.txtWorkoutSessionname, viewmodelSessionTitle);
            TextViewBindingAdapter.setText(this.txtWorkoutTime, viewmodelDurationWithTime);
        }
    }
}
