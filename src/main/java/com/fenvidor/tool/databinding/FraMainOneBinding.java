/*
 * Holds non-null references to the views of the fra_main_one layout and offers static factories
 * that inflate that layout or attach to a view that already holds it. The inflate and bind
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fra_main_one. FraMainOneBindingImpl supplies every view through the protected
 * constructor, and the final fields keep those references for the binding's lifetime.
 */
package com.fenvidor.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.widget.view.StatusBarView;
import com.fenvidor.tool.R;

/**
 * Abstract, so any instance is a subclass; callers reach the views only through these fields.
 */
public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conTitleSearch;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivExcel;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivPpt;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivWord;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rla;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvWarn;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Subclasses must pass views in this parameter order. Five ImageView and three View parameters
   * share a type, so a swap would compile but point fields at the wrong views.
   */
  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conTitleSearch, FrameLayout container, FrameLayout container5,
      ImageView imageView, ImageView ivExcel, ImageView ivList, ImageView ivPpt, ImageView ivVideo,
      ImageView ivWord, LinearLayout linearLayout2, LinearLayout linearLayout3,
      RecyclerView recycler, RelativeLayout rla, StatusBarView statusBarView, TextView textView,
      TextView textView3, TextView tvWarn, View view, View view2, View view3) {
    // The local field count tells the base class how many observable fields to track;
    // FraMainOneBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.conTitleSearch = conTitleSearch;
    this.container = container;
    this.container5 = container5;
    this.imageView = imageView;
    this.ivExcel = ivExcel;
    this.ivList = ivList;
    this.ivPpt = ivPpt;
    this.ivVideo = ivVideo;
    this.ivWord = ivWord;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.recycler = recycler;
    this.rla = rla;
    this.statusBarView = statusBarView;
    this.textView = textView;
    this.textView3 = textView3;
    this.tvWarn = tvWarn;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no container layout parameters until it is added somewhere.
   */
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, null, false, component);
  }

  /**
   * For a view that already contains the inflated fra_main_one layout.
   */
  public static FraMainOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, hence the cast.
    return (FraMainOneBinding)bind(component, view, R.layout.fra_main_one);
  }
}
