/*
 * Holds typed references to the activity_product_catalogue layout: one RecyclerView, two image
 * views, two text views and three containers. Both inflate overloads route into bind, which looks
 * up eight children by id in constructor order. It builds the object only when all of them are
 * present; otherwise it throws, naming the first missing id. The root must be a LinearLayout, and
 * getRoot returns that same view.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ActivityProductCatalogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one list in this layout; its id is category_catalogue_recycler in snake_case while the
   * field is camelCase, so a text search for the field name will not find the id.
   */
  @NonNull
  public final RecyclerView categoryCatalogueRecycler;

  /**
   * The id uses the spelling ivCatlogue, while the container below uses llCatalogue; searching for
   * only one spelling misses the other views.
   */
  @NonNull
  public final AppCompatImageView ivCatlogue;

  @NonNull
  public final AppCompatImageView ivVideo;

  /**
   * A child container found by id, separate from the root, which is also a LinearLayout but has no
   * field of its own besides rootView.
   */
  @NonNull
  public final LinearLayout llCatalogue;

  @NonNull
  public final RelativeLayout rlCatlogue;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final AppCompatTextView tvCatalogue;

  @NonNull
  public final AppCompatTextView tvVideo;

  private ActivityProductCatalogueBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryCatalogueRecycler, @NonNull AppCompatImageView ivCatlogue,
      @NonNull AppCompatImageView ivVideo, @NonNull LinearLayout llCatalogue,
      @NonNull RelativeLayout rlCatlogue, @NonNull RelativeLayout rlVideo,
      @NonNull AppCompatTextView tvCatalogue, @NonNull AppCompatTextView tvVideo) {
    this.rootView = rootView;
    this.categoryCatalogueRecycler = categoryCatalogueRecycler;
    this.ivCatlogue = ivCatlogue;
    this.ivVideo = ivVideo;
    this.llCatalogue = llCatalogue;
    this.rlCatlogue = rlCatlogue;
    this.rlVideo = rlVideo;
    this.tvCatalogue = tvCatalogue;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned detached, with no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind needs; attaching
    // it afterwards with addView, when asked, keeps that return value.
    View root = inflater.inflate(R.layout.activity_product_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductCatalogueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks follow constructor order; e.g. if both rlVideo and tvVideo are missing, the error
    // names rlVideo because its lookup runs first and tvVideo is never searched.
    missingId: {
      id = R.id.category_catalogue_recycler;
      RecyclerView categoryCatalogueRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryCatalogueRecycler == null) {
        break missingId;
      }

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

      id = R.id.llCatalogue;
      LinearLayout llCatalogue = ViewBindings.findChildViewById(rootView, id);
      if (llCatalogue == null) {
        break missingId;
      }

      id = R.id.rlCatlogue;
      RelativeLayout rlCatlogue = ViewBindings.findChildViewById(rootView, id);
      if (rlCatlogue == null) {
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

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after all eight children have been found.
      return new ActivityProductCatalogueBinding((LinearLayout) rootView, categoryCatalogueRecycler,
          ivCatlogue, ivVideo, llCatalogue, rlCatlogue, rlVideo, tvCatalogue, tvVideo);
    }
    // The message uses the resource name of the failing id, e.g. one ending in id/tvVideo when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
