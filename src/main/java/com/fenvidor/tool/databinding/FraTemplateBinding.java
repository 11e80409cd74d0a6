/*
 * Wraps the fra_template layout, whose one referenced view is a RecyclerView, and gives static
 * factories to inflate that layout or bind a view that already contains it. Overloads without a
 * component use DataBindingUtil's default one and delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.fenvidor.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.tool.R;

public abstract class FraTemplateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * recycler is stored once and cannot be reassigned; subclasses supply it.
   */
  protected FraTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FraTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraTemplateBinding>inflateInternal(inflater, R.layout.fra_template, root, attachToRoot, component);
  }

  @NonNull
  public static FraTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root view is left detached.
    return ViewDataBinding.<FraTemplateBinding>inflateInternal(inflater, R.layout.fra_template, null, false, component);
  }

  public static FraTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding returned by ViewDataBinding.bind.
    return (FraTemplateBinding)bind(component, view, R.layout.fra_template);
  }
}
