/*
 * Binds the catalog item layout, an expandable section with a card, an image, a recycler list and
 * a no-data text, to typed fields under a LinearLayout root. inflate builds the view tree from its
 * layout and passes the root to bind, which can also wrap a view inflated elsewhere. bind finds
 * six children in a fixed order and stops with a NullPointerException at the first one absent. It
 * shares ids for the card, list, no-data text, category layout and expand container with the
 * monthly reward binding, but each lookup is limited to the given root.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class LayoutCatalogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView catalogCardview;

  @NonNull
  public final RecyclerView catalogDataList;

  @NonNull
  public final TextView catalogNodata;

  @NonNull
  public final ImageView ivCatalog;

  @NonNull
  public final LinearLayout llCategoryLayout;

  @NonNull
  public final RelativeLayout rlExpand;

  private LayoutCatalogItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView catalogCardview, @NonNull RecyclerView catalogDataList,
      @NonNull TextView catalogNodata, @NonNull ImageView ivCatalog,
      @NonNull LinearLayout llCategoryLayout, @NonNull RelativeLayout rlExpand) {
    this.rootView = rootView;
    this.catalogCardview = catalogCardview;
    this.catalogDataList = catalogDataList;
    this.catalogNodata = catalogNodata;
    this.ivCatalog = ivCatalog;
    this.llCategoryLayout = llCategoryLayout;
    this.rlExpand = rlExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned standalone and its placement is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; addView runs below only if
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_catalog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCatalogItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.catalog_cardview;
      CardView catalogCardview = ViewBindings.findChildViewById(rootView, id);
      if (catalogCardview == null) {
        break missingId;
      }

      // The same literal id serves the recycler list in the monthly reward binding, so both
      // layouts must give their list this id.
      id = 2131362034;
      RecyclerView catalogDataList = ViewBindings.findChildViewById(rootView, id);
      if (catalogDataList == null) {
        break missingId;
      }

      id = R.id.catalog_nodata;
      TextView catalogNodata = ViewBindings.findChildViewById(rootView, id);
      if (catalogNodata == null) {
        break missingId;
      }

      // Literal id for the catalog image; if it is missing, the first three views were found and
      // the exception names this one.
      id = 2131362309;
      ImageView ivCatalog = ViewBindings.findChildViewById(rootView, id);
      if (ivCatalog == null) {
        break missingId;
      }

      id = R.id.ll_categoryLayout;
      LinearLayout llCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryLayout == null) {
        break missingId;
      }

      id = R.id.rl_expand;
      RelativeLayout rlExpand = ViewBindings.findChildViewById(rootView, id);
      if (rlExpand == null) {
        break missingId;
      }

      // All six children exist at this point; the root is cast to LinearLayout, so a different
      // root type fails here with ClassCastException.
      return new LayoutCatalogItemBinding((LinearLayout) rootView, catalogCardview, catalogDataList,
          catalogNodata, ivCatalog, llCategoryLayout, rlExpand);
    }
    // Example: when the card, list and no-data text are found but the image is not, id holds the
    // image's id and the three later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
