/*
 * Exposes non-null references to the views of the fra_main_two layout, among them a TabLayout with
 * four TabItem entries, a RecyclerView and a FrameLayout. Static factories inflate the layout or
 * bind an existing view. Calls without a component argument substitute DataBindingUtil's default
 * component and forward to the deprecated overloads. Those use ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fra_main_two, and FraMainTwoBindingImpl fills the final
 * fields through the protected constructor.
 */
package com.fenvidor.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.viterbi.common.widget.view.StatusBarView;
import com.fenvidor.tool.R;

public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StatusBarView statusBarView4;

  @NonNull
  public final TabLayout tabFile;

  @NonNull
  public final TabItem tabItem1;

  @NonNull
  public final TabItem tabItem2;

  @NonNull
  public final TabItem tabItem3;

  @NonNull
  public final TabItem tabItem4;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvWarn;

  /**
   * Subclasses must keep this argument order. The four TabItem parameters share a type, so
   * swapping two would compile but map the tabItem fields to the wrong entries.
   */
  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivList, RecyclerView recycler, StatusBarView statusBarView4,
      TabLayout tabFile, TabItem tabItem1, TabItem tabItem2, TabItem tabItem3, TabItem tabItem4,
      TextView tv1, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivList = ivList;
    this.recycler = recycler;
    this.statusBarView4 = statusBarView4;
    this.tabFile = tabFile;
    this.tabItem1 = tabItem1;
    this.tabItem2 = tabItem2;
    this.tabItem3 = tabItem3;
    this.tabItem4 = tabItem4;
    this.tv1 = tv1;
    this.tvWarn = tvWarn;
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, null, false, component);
  }

  /**
   * For a view that already contains the inflated fra_main_two layout.
   */
  public static FraMainTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that the static bind returns.
    return (FraMainTwoBinding)bind(component, view, R.layout.fra_main_two);
  }
}
