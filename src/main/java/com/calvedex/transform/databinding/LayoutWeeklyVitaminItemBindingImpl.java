/*
 * Implements the weekly vitamin item binding by finding the layout's ten views in one pass,
 * handing them to the parent constructor, and then driving the seven nested day bindings alongside
 * itself. The item binds no expressions of its own, so its dirty state is a single flag that
 * invalidateAll sets and executeBindings clears. Calls to invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings on the item are forwarded to day1 through day7 in that
 * order, so the days refresh whenever the item does.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutWeeklyVitaminItemBindingImpl extends LayoutWeeklyVitaminItemBinding  {

    /**
     * Describes the seven includes that sit under the view in slot 1, so that mapBindings creates
     * a day binding in each of slots 2 to 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_each_vitamin_day", "layout_each_vitamin_day", "layout_each_vitamin_day", "layout_each_vitamin_day", "layout_each_vitamin_day", "layout_each_vitamin_day", "layout_each_vitamin_day"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.calvedex.transform.R.layout.layout_each_vitamin_day,
                com.calvedex.transform.R.layout.layout_each_vitamin_day,
                com.calvedex.transform.R.layout.layout_each_vitamin_day,
                com.calvedex.transform.R.layout.layout_each_vitamin_day,
                com.calvedex.transform.R.layout.layout_each_vitamin_day,
                com.calvedex.transform.R.layout.layout_each_vitamin_day,
                com.calvedex.transform.R.layout.layout_each_vitamin_day});
        // Views found by id rather than by binding tag; the header is looked up through
        // R.id.txtWeeklyVitaminHeader and placed in slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvedex.transform.R.id.txtWeeklyVitaminHeader, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * A slot count of 10 covers indices 0 to 9: the outer LinearLayout at 0, the inner
     * LinearLayout at 1, the days at 2 to 8 and the header at 9.
     */
    public LayoutWeeklyVitaminItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutWeeklyVitaminItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot n+1 becomes dayN; for example,
        // day3 is read from bindings[4].
        super(bindingComponent, root, 0
            , (com.calvedex.transform.databinding.LayoutEachVitaminDayBinding) bindings[2]
            , (com.calvedex.transform.databinding.LayoutEachVitaminDayBinding) bindings[3]
            , (com.calvedex.transform.databinding.LayoutEachVitaminDayBinding) bindings[4]
            , (com.calvedex.transform.databinding.LayoutEachVitaminDayBinding) bindings[5]
            , (com.calvedex.transform.databinding.LayoutEachVitaminDayBinding) bindings[6]
            , (com.calvedex.transform.databinding.LayoutEachVitaminDayBinding) bindings[7]
            , (com.calvedex.transform.databinding.LayoutEachVitaminDayBinding) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // mapBindings located these two layouts through their binding tags, and their tags are
        // reset to null once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        // Registers each day as contained by this binding, so a rebind request from a day is
        // routed through this binding's pass.
        setContainedBinding(this.day1);
        setContainedBinding(this.day2);
        setContainedBinding(this.day3);
        setContainedBinding(this.day4);
        setContainedBinding(this.day5);
        setContainedBinding(this.day6);
        setContainedBinding(this.day7);
        // Stores this binding on the root view, so a later bind on the same view finds it again.
        setRootTag(root);
        // Marks the item dirty so the first pending pass runs executeBindings and, with it, every
        // day.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The days are invalidated after the item's own flag is set and before requestRebind, so
        // the scheduled pass finds them all dirty.
        day1.invalidateAll();
        day2.invalidateAll();
        day3.invalidateAll();
        day4.invalidateAll();
        day5.invalidateAll();
        day6.invalidateAll();
        day7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first pending day; a clean item with a dirty day5 still returns
        // true.
        if (day1.hasPendingBindings()) {
            return true;
        }
        if (day2.hasPendingBindings()) {
            return true;
        }
        if (day3.hasPendingBindings()) {
            return true;
        }
        if (day4.hasPendingBindings()) {
            return true;
        }
        if (day5.hasPendingBindings()) {
            return true;
        }
        if (day6.hasPendingBindings()) {
            return true;
        }
        if (day7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        day1.setLifecycleOwner(lifecycleOwner);
        day2.setLifecycleOwner(lifecycleOwner);
        day3.setLifecycleOwner(lifecycleOwner);
        day4.setLifecycleOwner(lifecycleOwner);
        day5.setLifecycleOwner(lifecycleOwner);
        day6.setLifecycleOwner(lifecycleOwner);
        day7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag first and then executes each day in order; because the item has no
     * expressions of its own, the days' bindings make up the whole pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(day1);
        executeBindingsOn(day2);
        executeBindingsOn(day3);
        executeBindingsOn(day4);
        executeBindingsOn(day5);
        executeBindingsOn(day6);
        executeBindingsOn(day7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
