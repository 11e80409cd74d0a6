/*
 * Typed handle for the activity_video_play layout. It exposes the ivBack and ivShoucang images,
 * the VideoView player, the tvName and tvWatched texts, and two RecyclerViews, rvXuanji and rvTui.
 * Every inflate and bind overload ends in ViewDataBinding with R.layout.activity_video_play.
 * ActivityVideoPlayBindingImpl hands the seven views to the protected constructor.
 */
package com.fenvidor.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import xyz.doikki.videoplayer.player.VideoView;

import com.fenvidor.tool.R;

/**
 * Binding for the activity_video_play layout. Each public field is a view from that layout that has an id.
 */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShoucang;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RecyclerView rvTui;

  @NonNull
  public final RecyclerView rvXuanji;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWatched;

  /**
   * The parameters are in alphabetical order of field name, not layout order, so the subclass must
   * pass each slot to the matching parameter. Two views of the same type, such as rvTui and
   * rvXuanji, would be swapped silently by a wrong order.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivShoucang, VideoView player,
      RecyclerView rvTui, RecyclerView rvXuanji, TextView tvName, TextView tvWatched) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShoucang = ivShoucang;
    this.player = player;
    this.rvTui = rvTui;
    this.rvXuanji = rvXuanji;
    this.tvName = tvName;
    this.tvWatched = tvWatched;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(), which stays null
    // unless the app sets a default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added under root. Otherwise root only decides the
    // layout parameters.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root, typically with
    // setContentView.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the activity_video_play binding for a view that already exists and casts the result
    // to this type.
    return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
  }
}
