/*
 * Binds the layout R.layout.activity_catalogue, exposing two RecyclerViews, two
 * AppCompatImageViews, two RelativeLayouts, three text views and the nested toolbar binding.
 * inflate produces the view tree and forwards its root to bind, which walks ten ids in a fixed
 * order; the first one without a matching view sends control past the return to the code that
 * throws. Once built, the object only hands out the references it was given, and getRoot returns
 * the LinearLayout root.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ActivityCatalogueBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to LinearLayout, so it is the same instance as the inflated
   * layout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView catalogRecycler;

  @NonNull
  public final RecyclerView catalogVideoRecycler;

  /**
   * Unlike the other fields, this holds a binding object built by AppToolbarBinding.bind from the
   * view with id headerBar.
   */
  @NonNull
  public final AppToolbarBinding headerBar;

  @NonNull
  public final AppCompatImageView ivCatlogue;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final RelativeLayout rlCatalog;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final AppCompatTextView tvCatalogue;

  @NonNull
  public final AppCompatTextView tvVideo;

  @NonNull
  public final TextView txtVideonotfound;

  private ActivityCatalogueBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView catalogRecycler, @NonNull RecyclerView catalogVideoRecycler,
      @NonNull AppToolbarBinding headerBar, @NonNull AppCompatImageView ivCatlogue,
      @NonNull AppCompatImageView ivVideo, @NonNull RelativeLayout rlCatalog,
      @NonNull RelativeLayout rlVideo, @NonNull AppCompatTextView tvCatalogue,
      @NonNull AppCompatTextView tvVideo, @NonNull TextView txtVideonotfound) {
    this.rootView = rootView;
    this.catalogRecycler = catalogRecycler;
    this.catalogVideoRecycler = catalogVideoRecycler;
    this.headerBar = headerBar;
    this.ivCatlogue = ivCatlogue;
    this.ivVideo = ivVideo;
    this.rlCatalog = rlCatalog;
    this.rlVideo = rlVideo;
    this.tvCatalogue = tvCatalogue;
    this.tvVideo = tvVideo;
    this.txtVideonotfound = txtVideonotfound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and the root
    // is left detached, so the caller places getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because inflating with true would
    // return the parent instead of the new root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_catalogue, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatalogueBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    // The labelled break lets each failed lookup jump straight to the throw below without nested
    // ifs; the return inside the block is the only way out on success.
    missingId: {
      id = R.id.catalogRecycler;
      RecyclerView catalogRecycler = ViewBindings.findChildViewById(rootView, id);
      if (catalogRecycler == null) {
        break missingId;
      }

      id = R.id.catalogVideoRecycler;
      RecyclerView catalogVideoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (catalogVideoRecycler == null) {
        break missingId;
      }

      id = R.id.headerBar;
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      AppToolbarBinding binding_headerBar = AppToolbarBinding.bind(headerBar);

      // The lookup is typed by the local variable, so a view of an unexpected class under this id
      // throws ClassCastException instead of the missing-view message.
      id = R.id.ivCatlogue;
      AppCompatImageView ivCatlogue = ViewBindings.findChildViewById(rootView, id);
      if (ivCatlogue == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.rlCatalog;
      RelativeLayout rlCatalog = ViewBindings.findChildViewById(rootView, id);
      if (rlCatalog == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tvCatalogue;
      AppCompatTextView tvCatalogue = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogue == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      AppCompatTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.txtVideonotfound;
      TextView txtVideonotfound = ViewBindings.findChildViewById(rootView, id);
      if (txtVideonotfound == null) {
        break missingId;
      }

      return new ActivityCatalogueBinding((LinearLayout) rootView, catalogRecycler,
          catalogVideoRecycler, binding_headerBar, ivCatlogue, ivVideo, rlCatalog, rlVideo,
          tvCatalogue, tvVideo, txtVideonotfound);
    }
    // For example, a missing rlVideo is reported as "com.norlavel.lexcruapp:id/rlVideo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
