/*
 * Declares the view fields of a community help screen, a pager, a dots row and a forum button,
 * plus the factory methods that inflate or bind its layout. Each overload without a component
 * argument fetches the default component and forwards to a deprecated overload that takes one, and
 * those name R.layout.fragment_community_help when calling into ViewDataBinding.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calvedex.transform.R;

public abstract class FragmentCommunityHelpBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dotsLayout;

    @NonNull
    public final ViewPager imagePager;

    @NonNull
    public final Button openForumBtn;

    @SuppressWarnings("unchecked")
    protected FragmentCommunityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout dotsLayout, ViewPager imagePager, Button openForumBtn) {
        // The three views come from the subclass after it casts its mapped array; they are final,
        // so they keep the instances found when the binding was built.
        super(_bindingComponent, _root, _localFieldCount);
        this.dotsLayout = dotsLayout;
        this.imagePager = imagePager;
        this.openForumBtn = openForumBtn;
    }

    @NonNull
    public static FragmentCommunityHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null unless the app has installed a default component, and
        // null is accepted by the overload it forwards to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static FragmentCommunityHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding the data binding library
        // creates for it, typed to this class.
        return ViewDataBinding.<FragmentCommunityHelpBinding>inflateInternal(inflater, R.layout.fragment_community_help, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCommunityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static FragmentCommunityHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is not added to any view
        // group and gets no layout params from a container.
        return ViewDataBinding.<FragmentCommunityHelpBinding>inflateInternal(inflater, R.layout.fragment_community_help, null, false, bindingComponent);
    }

    public static FragmentCommunityHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}.
     */
    @Deprecated
    public static FragmentCommunityHelpBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast expects the view to be the root of fragment_community_help; if a binding is
        // already stored on that root, it is returned rather than a new one.
        return (FragmentCommunityHelpBinding)bind(bindingComponent, view, R.layout.fragment_community_help);
    }
}
