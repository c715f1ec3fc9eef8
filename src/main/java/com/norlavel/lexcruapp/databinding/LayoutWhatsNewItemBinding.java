/*
 * Binds a what's-new list item whose CardView root contains an image, a description text and a
 * title text. inflate builds the card and hands it to bind, which resolves the three children in
 * order and passes them to the private constructor. getRoot then returns the card itself.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class LayoutWhatsNewItemBinding implements ViewBinding {
  /**
   * Typed as CardView, so callers of getRoot can use card-specific setters without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgNewsImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private LayoutWhatsNewItemBinding(@NonNull CardView rootView, @NonNull ImageView imgNewsImage,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgNewsImage = imgNewsImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhatsNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhatsNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the card; if attachToParent is true the card is added below, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_whats_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhatsNewItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Layout ids here use underscores while the fields use camel case, so img_news_image is held
      // as imgNewsImage; renaming either side means editing this lookup.
      id = R.id.img_news_image;
      ImageView imgNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsImage == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView.
      return new LayoutWhatsNewItemBinding((CardView) rootView, imgNewsImage, tvDescription,
          tvTitle);
    }
    // id is the first of the three, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
